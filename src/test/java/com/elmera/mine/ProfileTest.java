/*
 * Drives the profile tab of the staff, HR and boss homes and the screens its rows open, then
 * checks what each screen shows and what the server holds afterwards. Each test logs in through
 * the inherited helpers, taps a row and starts the intent that the tap recorded. fromProfile and
 * profile find the profile fragment by its simple class name, and type fills an EditText directly.
 * Several tests switch accounts partway through, and the account logged in last is the one the
 * following RequestManager calls go out as.
 */
package com.elmera.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmera.StandInTest;
import com.elmera.hr.home2.verify.VerifyJobsTest;
import com.elmera.common.api.RequestManager;
import com.elmera.common.network.ApiClient;
import com.elmera.common.storage.BooleanSetting;
import com.elmera.common.storage.UserStore;
import com.elmera.staff.home2.SalaryTabTest;
import com.wildma.pictureselector.PictureBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The profile tab of each home and the mine screens it opens. */
public class ProfileTest extends StandInTest {

    /** Logs in, opens the profile tab and taps one of its rows; returns the screen the row opens. */
    static Activity fromProfile(String phone, int tab, int row) throws Exception {
        FragmentActivity home = (FragmentActivity) start(logIn(phone, "123456"));
        home.findViewById(tab).performClick();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Matching by simple name lets the helper serve each home's profile fragment without
            // referring to its class, and every match gets the click.
            if (fragment.getClass().getSimpleName().equals("ProfileFragment")) fragment.getView().findViewById(row).performClick();
        }
        return start(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Returns the root view of the first fragment named ProfileFragment, or null when the home
     * holds none.
     */
    static View profile(FragmentActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getSimpleName().equals("ProfileFragment")) return fragment.getView();
        }
        return null;
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void staffSeesOwnInfoHandbookPrivacyAndSetsPopUps() throws Exception {
        // The staff account's tab shows the name with the department and the company, and it hides
        // the supplement row.
        FragmentActivity home = (FragmentActivity) start(logIn("13800000003", "123456"));
        home.findViewById(R.id.mine_layout).performClick();
        View tab = profile(home);
        assertEquals("张三/生产部", text(tab, R.id.tv_user_name));
        assertEquals("示例科技有限公司", text(tab, R.id.tv_company_name));
        assertEquals(View.GONE, tab.findViewById(R.id.layout_info_supplement).getVisibility());

        tab.findViewById(R.id.iv_head).performClick();
        Activity info = start(shadowOf(home).getNextStartedActivity());
        // The info screen fills its fields after it opens, so the test waits for the name and then
        // reads the other fields from the same decor view.
        await(() -> "张三".equals(text(info.getWindow().getDecorView(), R.id.tv_username)));
        assertEquals("生产部", text(info.getWindow().getDecorView(), R.id.tv_department));
        assertEquals("操作工", text(info.getWindow().getDecorView(), R.id.tv_post));
        assertEquals("13800000003", text(info.getWindow().getDecorView(), R.id.tv_phone_num));

        tab.findViewById(R.id.layout_enterprise_system).performClick();
        Activity handbook = start(shadowOf(home).getNextStartedActivity());
        // The handbook text arrives later, so the test checks only its opening article once that
        // article shows.
        await(() -> text(handbook.getWindow().getDecorView(), R.id.tv_regulation).startsWith("第一条 员工应按时上下班"));

        tab.findViewById(R.id.layout_privacy).performClick();
        Activity privacy = start(shadowOf(home).getNextStartedActivity());
        // Privacy loads the page bundled in the app's assets.
        assertEquals("file:///android_asset/policy.html", shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());

        // The application object itself holds the pop-up setting. The test reads the setting
        // before and after the toggle, so it passes whichever state the setting starts in.
        BooleanSetting setting = (BooleanSetting) RuntimeEnvironment.getApplication();
        boolean before = setting.isEnabled();
        tab.findViewById(R.id.layout_new_info_notification).performClick();
        Activity popUps = start(shadowOf(home).getNextStartedActivity());
        Switch toggle = popUps.findViewById(R.id.switch_notification_detail);
        assertEquals(before, toggle.isChecked());
        toggle.performClick();
        // The switch writes straight to the setting, and a freshly started screen reads it back,
        // so the value outlives the screen that changed it.
        assertEquals(!before, setting.isEnabled());
        assertEquals(!before, ((Switch) start(NewNotificationActivity.class, new Intent()).findViewById(R.id.switch_notification_detail)).isChecked());
    }

    @Test
    public void importedStaffSupplementsInfoThatBecomesTheirProfileOnceAgreed() throws Exception {
        // Another staff account first sends a submitted supplement application. HR's pending list
        // therefore already has one row, and the later draft-then-submit checks count against that
        // row.
        VerifyJobsTest.staffSends("13800000003", "add", "username", "张三", "sex", "1", "doc_type", "1", "bank", "建设银行", "submited", "1");
        await(() -> server.applications().size() == 1);
        // This account's supplement row becomes visible only after its profile loads, which is why
        // the test waits for it.
        FragmentActivity home = (FragmentActivity) start(logIn("13800000004", "123456"));
        home.findViewById(R.id.mine_layout).performClick();
        View tab = profile(home);
        await(() -> tab.findViewById(R.id.layout_info_supplement).getVisibility() == View.VISIBLE);
        tab.findViewById(R.id.layout_info_supplement).performClick();
        Activity form = start(shadowOf(home).getNextStartedActivity());
        // The form comes prefilled from this account's server record, department included.
        await(() -> "李四".equals(((EditText) form.findViewById(R.id.et_username)).getText().toString()));
        assertEquals("销售部", text(form.getWindow().getDecorView(), R.id.tv_department));

        form.findViewById(R.id.tv_submit).performClick();
        // Submit is refused on the device until ID photos exist, so the test reads the toast right
        // away.
        assertEquals("请完善证件照片信息", lastToast());
        type(form, R.id.et_doc_num, "310101199804120044");
        // Typing the ID number fills the birthday from the eight digits that follow the first six,
        // formatted as year-month-day.
        assertEquals("1998-04-12", text(form.getWindow().getDecorView(), R.id.tv_birthday));
        form.findViewById(R.id.layout_doc_pic).performClick();
        Activity photos = start(shadowOf(form).getNextStartedActivity());
        // A small real JPEG is written so that the picked file can be read and uploaded like a
        // photo.
        File picture = File.createTempFile("doc", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        for (int side : new int[]{R.id.layout_iv_doc_pic_front, R.id.layout_iv_doc_pic_behind}) {
            photos.findViewById(side).performClick();
            // The picker never runs. Its result is handed straight back with the file wrapped in a
            // PictureBean under picture_result.
            shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("picture_result", new PictureBean(picture.getPath())));
            shadowOf(photos).getNextStartedActivity();
        }
        // The count on the form updates once both uploads are in.
        await(() -> "已上传2张".equals(text(form.getWindow().getDecorView(), R.id.tv_doc_pic)));
        String[][] fields = {{"et_bank", "工商银行"}, {"et_bank_account", "6222000011112222"}, {"et_sscard_num", "SS0044"},
                {"et_gjj_bank", "建设银行"}, {"et_gjj_account", "GJJ0044"}, {"et_wechat_account", "lisi_wx"},
                {"et_emer_name", "李父"}, {"et_emer_phone_num", "13700000044"}};
        // Field ids are looked up by name at runtime, so the table can list them as strings.
        for (String[] field : fields) type(form, form.getResources().getIdentifier(field[0], "id", form.getPackageName()), field[1]);
        // Saved as a draft it is in no HR list; reopened, it shows what was saved with 保存 and 提交, and 提交 sends it to HR.
        form.findViewById(R.id.tv_save).performClick();
        await(() -> form.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        // A saved draft adds nothing to HR's list, which still has one pending row, the other
        // staff's.
        assertEquals("建设银行", shown(VerifyJobsTest.hrPending(R.id.layout_staff_addition, 1), R.id.tv_bank));
        // Reopened through the profile, the form shows the saved values and keeps the edit bar
        // with save and submit.
        Activity draft = fromProfile("13800000004", R.id.mine_layout, R.id.layout_info_supplement);
        await(() -> "6222000011112222".equals(((EditText) draft.findViewById(R.id.et_bank_account)).getText().toString()));
        assertEquals(View.VISIBLE, draft.findViewById(R.id.layout_edit).getVisibility());
        draft.findViewById(R.id.tv_submit).performClick();
        await(() -> draft.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        // After submit, HR's list has two rows, and this account's application, the newest, is
        // shown first.
        assertEquals("工商银行", shown(VerifyJobsTest.hrPending(R.id.layout_staff_addition, 2), R.id.tv_bank));
        Map<String, Object> supplement = server.applications().get(0);
        assertEquals("add", supplement.get("tp"));
        // Photo addresses are joined by two asterisks, so two uploads split into two parts.
        assertEquals(2, ((String) supplement.get("doc_pic")).split("\\*\\*").length);

        // Approval takes two steps. After HR agrees, the step moves to 1 and the user record is
        // unchanged. Only the boss's agreement copies the supplement into the user record.
        logIn("13800000001", "123456");
        RequestManager.getInstance().submitApplyVerify("add", "" + supplement.get("id"), "1", "同意");
        await(() -> ((Number) supplement.get("step")).intValue() == 1);
        assertNull(server.userByPhone("13800000004").get("bank"));
        logIn("13800000002", "123456");
        RequestManager.getInstance().submitApplyVerify("add", "" + supplement.get("id"), "1", "同意");
        await(() -> "工商银行".equals(server.userByPhone("13800000004").get("bank")));

        // The info screen now reads the approved values from the profile, including the photo
        // count and the derived birthday.
        Activity info = fromProfile("13800000004", R.id.mine_layout, R.id.layout_head);
        await(() -> "6222000011112222".equals(text(info.getWindow().getDecorView(), R.id.tv_bank_account)));
        assertEquals("已上传2张", text(info.getWindow().getDecorView(), R.id.tv_doc_pic));
        assertEquals("1998-04-12", text(info.getWindow().getDecorView(), R.id.tv_birthday));
    }

    @Test
    public void staffChangesPasswordAfterTwoSlips() throws Exception {
        // Submits three times. Mismatched new passwords are caught on the device. A wrong old
        // password is refused by the server and leaves the screen open. A correct pair closes the
        // screen.
        Activity safety = fromProfile("13800000003", R.id.mine_layout, R.id.layout_account_safety);
        safety.findViewById(R.id.layout_update_password).performClick();
        Activity change = start(shadowOf(safety).getNextStartedActivity());
        type(change, R.id.et_old_password, "123456");
        type(change, R.id.et_new_password, "abc123");
        type(change, R.id.et_new_password2, "abc124");
        change.findViewById(R.id.tv_submit).performClick();
        assertEquals("两次输入的新密码不一致", lastToast());
        type(change, R.id.et_old_password, "654321");
        type(change, R.id.et_new_password2, "abc123");
        change.findViewById(R.id.tv_submit).performClick();
        awaitToast("原密码错误");
        assertFalse(change.isFinishing());
        type(change, R.id.et_old_password, "123456");
        change.findViewById(R.id.tv_submit).performClick();
        await(change::isFinishing);
        // The server stores the value that ApiClient.md5 gives for the new password, and that
        // password then logs in to the staff home.
        assertEquals(ApiClient.md5("abc123"), server.userByPhone("13800000003").get("password"));
        assertEquals("com.elmera.staff.MainAct", logIn("13800000003", "abc123").getComponent().getClassName());
    }

    @Test
    public void staffMovesTheAccountToANewPhoneWithTheCodeSentThere() throws Exception {
        Activity safety = fromProfile("13800000003", R.id.mine_layout, R.id.layout_account_safety);
        safety.findViewById(R.id.layout_update_account).performClick();
        Activity account = start(shadowOf(safety).getNextStartedActivity());
        assertEquals("13800000003", text(account.getWindow().getDecorView(), R.id.tv_phone));
        // With no new phone typed in, no code is requested.
        account.findViewById(R.id.tv_get_msg_code).performClick();
        assertEquals("请输入新手机号", lastToast());
        type(account, R.id.et_new_phone, "13900000003");
        account.findViewById(R.id.tv_get_msg_code).performClick();
        awaitToast("验证码已发送至您手机！");
        // One second of idle on the main looper moves the resend countdown to 59s.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("59s", text(account.getWindow().getDecorView(), R.id.tv_get_msg_code));
        // A code that was never issued is refused, and the issued code is read from the server's
        // record.
        type(account, R.id.et_msg_code, "0");
        account.findViewById(R.id.tv_submit).performClick();
        awaitToast("验证码错误或已过期");
        type(account, R.id.et_msg_code, server.smsCode("13900000003"));
        account.findViewById(R.id.tv_submit).performClick();
        await(account::isFinishing);
        awaitToast("手机号修改成功");
        // The account now answers only to the new phone, and its password stays the same.
        assertNull(server.userByPhone("13800000003"));
        assertEquals("com.elmera.staff.MainAct", logIn("13900000003", "123456").getComponent().getClassName());
    }

    @Test
    public void staffLogsOutToTheLoginScreen() throws Exception {
        Activity safety = fromProfile("13800000003", R.id.mine_layout, R.id.layout_account_safety);
        // Logout asks for confirmation. Only the positive button leads to the login screen and
        // clears the saved user held by the application.
        safety.findViewById(R.id.tv_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent login = await(() -> shadowOf(safety).getNextStartedActivity());
        assertEquals("com.elmera.oaandroid.LoginActivity", login.getComponent().getClassName());
        assertNull(((UserStore) RuntimeEnvironment.getApplication()).getSavedUser());
    }

    @Test
    public void hrAndBossProfileTabsShowTheirRoleAndOpenTheMineScreens() throws Exception {
        // Each row holds the phone, the role title that the tab shows in place of a name, and the
        // name that the info screen loads.
        String[][] roles = {{"13800000001", "人事管理员", "李人事"}, {"13800000002", "企业负责人", "王建国"}};
        for (String[] role : roles) {
            FragmentActivity home = (FragmentActivity) start(logIn(role[0], "123456"));
            // HR and boss homes put the profile on layout4 and the documents on layout3, not on
            // the staff home's mine_layout.
            home.findViewById(R.id.layout4).performClick();
            View tab = profile(home);
            assertEquals(role[1], text(tab, R.id.tv_user_name));
            assertEquals("示例科技有限公司", text(tab, R.id.tv_company_name));
            tab.findViewById(R.id.layout_head).performClick();
            Activity info = start(shadowOf(home).getNextStartedActivity());
            await(() -> role[2].equals(text(info.getWindow().getDecorView(), R.id.tv_username)));
            tab.findViewById(R.id.layout_account_safety).performClick();
            // Only the started class is checked here, and these screens are not run.
            assertEquals(AccountSafetyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            tab.findViewById(R.id.layout_new_info_notification).performClick();
            assertEquals(NewNotificationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            home.findViewById(R.id.layout3).performClick();
            for (Fragment docs : home.getSupportFragmentManager().getFragments()) {
                // The handbook opens from the documents fragment's tv5, and its text must reach
                // the second article.
                if (docs.getClass().getSimpleName().equals("Home3Fragment")) docs.getView().findViewById(R.id.tv5).performClick();
            }
            Activity handbook = start(shadowOf(home).getNextStartedActivity());
            await(() -> text(handbook.getWindow().getDecorView(), R.id.tv_regulation).contains("第二条"));
        }
    }
}
