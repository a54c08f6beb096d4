/*
 * Drives the app's approval screens end to end under Robolectric against the server that the base
 * class runs. Each test seeds applications, either as raw POSTs in candidateApplies or through
 * RequestManager in staffSends. It then logs in as HR, opens the hub from the work tab and walks
 * the pager's pending and decided tabs and the check screens. The boss's account repeats the
 * steps, and the test asserts on the server's stored application maps. The helpers chain in a
 * fixed order: hub, then open, then list and rows, then tapRow, then verdict. Each row is awaited
 * before it is tapped, because lists fill from asynchronous replies.
 */
package com.elmera.hr.home2.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elmera.StandInTest;
import com.elmera.common.api.RequestManager;
import com.elmera.hr.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Tests share the `server` field and the login, start and await helpers of the base class; the
 * applications list from `server` is read by index, with index 0 the newest.
 */
public class VerifyJobsTest extends StandInTest {

    // ---- helpers ----

    /** HR's pending list of one kind (a row of the hub), once it shows count rows: the check screen its first row opens. */
    public static Activity hrPending(int kind, int count) throws Exception {
        // Logs in as the HR account, because hub is always given that login here, and opens the
        // pager behind the hub row whose view id is `kind`.
        Activity pager = open(hub("13800000001"), kind);
        // Waits for the pending tab to hold exactly `count` rows, so that tapping row 0 does not
        // race the list's load.
        rows(list(pager, 0), count);
        // Row 0 is the newest application, since the lists in these tests show the newest first.
        return tapRow(pager, list(pager, 0), 0);
    }

    /** Logs in and opens the approval hub from the work tab (job 1). */
    public static Activity hub(String phone) throws Exception {
        // Every login here uses the same password; the started screen is cast because its fragment
        // manager is needed to find the work tab.
        FragmentActivity home = (FragmentActivity) start(logIn(phone, "123456"));
        // The work tab is found by simple class name among all attached fragments; if none
        // matches, nothing is clicked and the next started activity below is whatever was queued
        // last.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab.getClass().getSimpleName().equals("Home2Fragment")) tab.getView().findViewById(R.id.tv1).performClick();
        }
        // The hub is the activity that the tv1 click queued on the home screen's shadow.
        return start(shadowOf(home).getNextStartedActivity());
    }

    /** Opens a row of the hub: the pending/decided pager of one kind. */
    public static Activity open(Activity from, int view) throws Exception {
        // Called before the click so that replies still in flight land first, as in staffSends,
        // and the new screen does not load against stale data.
        answered();
        // `view` is the id of a hub row or button, e.g. R.id.layout_app_verified, and the pager it
        // starts is returned.
        from.findViewById(view).performClick();
        return start(shadowOf(from).getNextStartedActivity());
    }

    /**
     * list() reads getView() of the fragment returned here, so getItem must hand back the fragment
     * already shown; a fragment whose view was never created gives null.
     */
    public static Fragment tab(Activity pager, int index) {
        return ((FragmentPagerAdapter) ((ViewPager) pager.findViewById(R.id.viewPager)).getAdapter()).getItem(index);
    }

    /**
     * Index 0 is the pending tab and index 1 the decided tab, as the tests use them.
     */
    public static ListView list(Activity pager, int index) {
        return tab(pager, index).getView().findViewById(R.id.list_view);
    }

    /** The rows of a list once it shows count of them, each as its cells joined by "/". */
    public static List<String> rows(ListView list, int count, int... cells) throws Exception {
        // With count 0 this waits for a list to empty, which is how the boss's pending list is
        // checked after a refusal.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        // With cells R.id.tv_left1 and R.id.tv_left2, a row reads e.g. "张三/本科"; the result is
        // compared with list(...), which works because List.equals compares elements in order.
        return rowTexts(list, cells);
    }

    /** Taps a row and starts the screen it opens. */
    public static Activity tapRow(Activity owner, ListView list, int index) throws Exception {
        answered();
        // Waits only until the row exists, unlike rows(), which needs an exact count.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > index);
        // A fresh row view is built through the adapter, so the row need not be laid out on
        // screen; the tap reaches the listener that getView puts on layout_item.
        list.getAdapter().getView(index, null, list).findViewById(R.id.layout_item).performClick();
        return start(shadowOf(owner).getNextStartedActivity());
    }

    /**
     * Returns the queued intent without starting it, for screens whose target is checked only by
     * class name and extras. It neither waits nor calls answered(), so the list must already be
     * filled.
     */
    static Intent tapRowIntent(Activity screen, int index) {
        ListView list = screen.findViewById(R.id.list_view);
        // Same fresh-view tap as tapRow.
        list.getAdapter().getView(index, null, list).findViewById(R.id.layout_item).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Taps a verdict button and submits the opinion dialog with the given text. */
    static void verdict(Activity check, int button, String opinion) {
        // Tapping tv_yes or tv_no shows the opinion dialog that is read next; on the
        // regularisation add form, tv_no leads to a saved draft rather than a refusal.
        check.findViewById(button).performClick();
        // The dialog is taken as the latest one shown, so no other dialog may open between the
        // click and this line.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A null opinion leaves the field as the screen filled it; otherwise the first EditText in
        // the dialog's view tree gets the text.
        if (opinion != null) edit(dialog.getWindow().getDecorView()).setText(opinion);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Depth-first search in child order, returning the first EditText found; any non-group view
     * that is not an EditText ends its branch.
     */
    static EditText edit(View view) {
        if (view instanceof EditText) return (EditText) view;
        // The instanceof test sits in the loop condition so that plain views skip the loop and
        // fall through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = edit(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        // Null means the subtree holds no EditText.
        return null;
    }

    /**
     * Index 0 is the newest application, so with two applications apply(1) is the one sent first,
     * e.g. 张三's in the first test.
     */
    Map<String, Object> apply(int index) {
        return server.applications().get(index);
    }

    /**
     * Going through Number reads a stored value as an int whether it is held as an Integer, Long
     * or Double; null or a non-number throws.
     */
    static int num(Object value) {
        return ((Number) value).intValue();
    }

    /**
     * A job candidate sends an application (tp app) to the stand-in as the candidate's side would:
     * POST /users/apply/app with the session of their login. No screen of the app makes these.
     */
    void candidateApplies(String phone, String... fields) throws Exception {
        // The login stores the session cookies in the "user" preferences, which are reused below
        // so that the server sees the candidate's session.
        logIn(phone, "123456");
        // If no cookies were stored this is null and the loop below throws.
        Set<String> cookies = RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).getStringSet("cookie", null);
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "users/apply/app").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        // Each stored cookie is sent as its own Cookie header.
        for (String cookie : cookies) http.addRequestProperty("Cookie", cookie);
        // submited=1 always leads the form, so the application is sent as submitted rather than
        // saved.
        StringBuilder body = new StringBuilder("submited=1");
        // `fields` holds name/value pairs; only values are URL-encoded, so "degree","3" appends
        // "&degree=3", and an odd count throws on fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) {
            body.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Anything but 200 fails the test here, before the body is read.
        assertEquals(200, http.getResponseCode());
        http.getInputStream().close();
    }

    /** Logs in as a staff member and sends their application through the RequestManager method their screen uses; returns once it is answered. */
    public static void staffSends(String phone, String tp, String... pairs) throws Exception {
        logIn(phone, "123456");
        Map<String, String> params = new HashMap<>();
        // Pairs go into a HashMap, so a repeated key keeps its last value and the order of pairs
        // is lost; an odd count throws.
        for (int i = 0; i < pairs.length; i += 2) params.put(pairs[i], pairs[i + 1]);
        RequestManager manager = RequestManager.getInstance();
        // "acc" and "add" pick their own submit method; any other tp, not only "dep", goes to
        // submitDepApply.
        if (tp.equals("acc")) manager.submitAccApply(params);
        else if (tp.equals("add")) manager.submitAddApply(params);
        else manager.submitDepApply(params, "dep");
        answered(); // in before the next one is sent, so the order of sending holds
    }

    /** Waits for the open applications' count, then returns the newest. */
    Map<String, Object> awaitApplications(int count) throws Exception {
        // Waits for the exact total, so it must be given the count after the sends, e.g. 2 after
        // two staffSends.
        await(() -> server.applications().size() == count);
        // Returns index 0, the newest of them.
        return apply(0);
    }

    /** Picks today on the date picker shown last. */
    static void pickToday() {
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button keeps the picker's preset date, which today() matches; idling the
        // main looper runs the posted callbacks before the tests read tv_search_txt.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an entry of the list dialog shown last. */
    static void choose(int index) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A null view with position and id both set to index; e.g. choose(2) on the attribute
        // dialog yields "员工", and the server then stores attr 2.
        dialog.getListView().performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Uses the default time zone, the same as the clock the date picker starts from.
     */
    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Taps a title's "?" and returns the tip it pops up. */
    static String tip(Activity screen) {
        // right_iv is the title's "?"; the popup opened by the tap is read from the application's
        // shadow, not the activity's.
        screen.findViewById(R.id.right_iv).performClick();
        // Takes the most recently shown popup, so one tip is read per tap.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return ((TextView) popup.getContentView().findViewById(R.id.tv_content)).getText().toString();
    }

    /**
     * Fixed-size list used only as the expected side of assertEquals.
     */
    static List<String> list(String... items) {
        return Arrays.asList(items);
    }

    // ---- jobs ----

    @Test
    public void jobApplicationsListedDecidedByHrThenTheBoss() throws Exception {
        // 张三 applies first and 李四 second, so the list shows 李四 on top and 张三 is apply(1).
        candidateApplies("13800000003", "degree", "3", "university", "复旦大学", "nation", "汉", "political", "2", "marriage", "1",
                "fertility", "1", "doc_type", "1", "email", "zs@example.com");
        candidateApplies("13800000004", "degree", "4", "university", "同济大学", "political", "2", "marriage", "2",
                "fertility", "2", "doc_type", "1");

        // Opens the job-application row of the hub as HR.
        Activity pager = open(hub("13800000001"), R.id.layout_app_verified);
        assertEquals("应聘审批", text(pager, R.id.title_tv));
        assertEquals(list("李四/大专/13800000004", "张三/本科/13800000003"),
                rows(list(pager, 0), 2, R.id.tv_left1, R.id.tv_left2, R.id.tv_left3));

        // Row 1 is 张三, the older application.
        Activity check = tapRow(pager, list(pager, 0), 1);
        await(() -> text(check, R.id.tv_username).equals("张三"));
        assertEquals("复旦大学", text(check, R.id.tv_university));
        assertEquals("男", text(check, R.id.tv_sex));
        assertEquals(View.VISIBLE, check.findViewById(R.id.layout_edit).getVisibility());
        verdict(check, R.id.tv_yes, "面试通过");
        await(() -> check.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        awaitToast("审批成功");
        // After HR agrees, step becomes 1 and the application leaves HR's pending tab, as the next
        // two asserts show.
        assertEquals(1, num(apply(1).get("step")));

        // Each tab now holds one row: 李四 still pending, 张三 decided.
        assertEquals(list("李四"), rows(list(pager, 0), 1, R.id.tv_left1));
        assertEquals(list("张三"), rows(list(pager, 1), 1, R.id.tv_left1));
        Activity info = tapRow(pager, list(pager, 1), 0);
        await(() -> text(info, R.id.tv_username).equals("张三"));
        assertEquals(View.GONE, info.findViewById(R.id.layout_edit).getVisibility());
        assertEquals("面试通过", text(info, R.id.tv_option));

        // The boss sees what HR agreed to and refuses it; the refusal ends the flow.
        Activity boss = open(hub("13800000002"), R.id.layout_app_verified);
        // The boss's pending tab holds only what HR has agreed, so 李四 is absent.
        assertEquals(list("张三/本科"), rows(list(boss, 0), 1, R.id.tv_left1, R.id.tv_left2));
        Activity bossCheck = tapRow(boss, list(boss, 0), 0);
        await(() -> bossCheck.findViewById(R.id.layout_edit).getVisibility() == View.VISIBLE);
        // Refusing with a null opinion leaves the dialog's text as it was, and the stored opinion
        // is read below.
        verdict(bossCheck, R.id.tv_no, null);
        // A refusal sets verified to 2 and records the option as "不同意" in the first verify_process
        // entry.
        await(() -> num(apply(1).get("verified")) == 2);
        assertEquals("不同意", ((Map<?, ?>) ((List<?>) apply(1).get("verify_process")).get(0)).get("option"));
        assertEquals(list("张三"), rows(list(boss, 1), 1, R.id.tv_left1));
        // The boss's pending tab must drain to zero rows.
        rows(list(boss, 0), 0);
    }

    @Test
    public void pendingSearchedByDateAndDecidedByName() throws Exception {
        candidateApplies("13800000003", "degree", "3");
        candidateApplies("13800000004", "degree", "4");
        logIn("13800000001", "123456");
        // HR agrees application 1 (张三's) directly through RequestManager, so that 张三 is decided
        // and 李四 stays pending before any screen opens.
        RequestManager.getInstance().submitApplyVerify("app", "1", "1", "同意");
        // Waits on step rather than on the call, because the request's reply arrives
        // asynchronously.
        await(() -> num(apply(1).get("step")) == 1);
        Activity pager = open(hub("13800000001"), R.id.layout_app_verified);

        // Pending, by date: the picker opens at once; searching before picking asks for a date.
        tab(pager, 0).getView().findViewById(R.id.layout_search).performClick();
        // The date search screen opens its date picker at once; that dialog is dismissed here so
        // the empty-date case can be tried.
        Activity byDate = start(shadowOf(pager).getNextStartedActivity());
        // Dismissed without picking, so tv_search_txt stays empty and the search asks for a date.
        ShadowDialog.getLatestDialog().dismiss();
        byDate.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入日期", lastToast());
        byDate.findViewById(R.id.tv_search_txt).performClick();
        pickToday();
        assertEquals(today(), text(byDate, R.id.tv_search_txt));
        byDate.findViewById(R.id.tv_search).performClick();
        assertEquals(list("李四/大专"), rows(byDate.findViewById(R.id.list_view), 1, R.id.tv_left1, R.id.tv_left2));
        // The match opens the check screen for 李四, whose applyId is "2" as the second one sent.
        Intent check = tapRowIntent(byDate, 0);
        assertEquals(ApplyVerifiedCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("2", check.getStringExtra("applyId"));

        // Decided, by name: an empty name is refused; a part of one finds it.
        tab(pager, 1).getView().findViewById(R.id.layout_search).performClick();
        // The name search on the decided tab starts with an empty field, so the first search is
        // refused.
        Activity byName = start(shadowOf(pager).getNextStartedActivity());
        // Searching with an empty name shows the "请输入姓名" toast and no list.
        byName.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入姓名", lastToast());
        ((EditText) byName.findViewById(R.id.et_search_txt)).setText("张");
        byName.findViewById(R.id.tv_search).performClick();
        assertEquals(list("张三/本科"), rows(byName.findViewById(R.id.list_view), 1, R.id.tv_left1, R.id.tv_left2));
        Intent info = tapRowIntent(byName, 0);
        assertEquals(ApplyVerifiedInfoActivity.class.getName(), info.getComponent().getClassName());
        // The decided match opens the read-only info screen for application 1.
        assertEquals("1", info.getStringExtra("applyId"));
    }

    @Test
    public void entryCompletedByHrApprovedByTheBossAndCounted() throws Exception {
        // Degree 6 with university 夜大 is what the check screen shows as "其它"; tp and submited go
        // into the params map as ordinary pairs.
        staffSends("13800000003", "acc", "username", "张三", "sex", "1", "doc_type", "1", "degree", "6", "university", "夜大", "tp", "app", "submited", "1");
        staffSends("13800000004", "acc", "username", "李四", "sex", "2", "doc_type", "1", "degree", "4", "tp", "app", "submited", "1");
        // Both entries must reach the server before HR's list is opened.
        awaitApplications(2);

        Activity pager = open(hub("13800000001"), R.id.layout_acc_verified);
        assertEquals(list("李四", "张三"), rows(list(pager, 0), 2, R.id.tv_left1));
        // Row 1 is 张三, sent first.
        Activity check = tapRow(pager, list(pager, 0), 1);
        assertEquals(ApplyAccCheckActivity.class, check.getClass());
        await(() -> text(check, R.id.tv_username).equals("张三"));
        assertEquals("生产部", text(check, R.id.tv_department));
        assertEquals("其它", text(check, R.id.tv_degree));

        // Approving without a staff number is refused by the form.
        check.findViewById(R.id.tv_yes).performClick();
        // The number is checked before the opinion dialog, so no dialog opens and the toast is
        // read instead.
        assertEquals("请完善员工编号信息", lastToast());
        ((EditText) check.findViewById(R.id.et_number)).setText("E003");
        Activity departments = open(check, R.id.layout_department);
        ListView rows = departments.findViewById(R.id.list_view);
        assertEquals(list("行政部", "生产部", "销售部"), rows(rows, 3, R.id.tv_name));
        // Row 2 of the department list is 销售部, which later becomes department_id 3 on 张三's
        // profile.
        rows.getAdapter().getView(2, null, rows).findViewById(R.id.layout_item).performClick();
        assertTrue(departments.isFinishing());
        assertEquals("销售部", text(check, R.id.tv_department));
        check.findViewById(R.id.layout_attr).performClick();
        // Index 2 of the attribute list is "员工"; only after it is picked does layout_user_attr
        // show.
        choose(2);
        assertEquals("员工", text(check, R.id.tv_attr));
        assertEquals(View.VISIBLE, check.findViewById(R.id.layout_user_attr).getVisibility());
        check.findViewById(R.id.layout_user_attr).performClick();
        // Index 2 gives "非全日制", and user_attr is then stored as 2.
        choose(2);
        assertEquals("非全日制", text(check, R.id.tv_user_attr));
        verdict(check, R.id.tv_yes, null);
        // HR's completion reaches the server only with the agree; number, department, attr and
        // user_attr are checked on the stored map.
        await(() -> num(apply(1).get("step")) == 1);
        assertEquals("E003", apply(1).get("number"));
        assertEquals("销售部", apply(1).get("department"));
        assertEquals(2, num(apply(1).get("attr")));
        assertEquals(2, num(apply(1).get("user_attr")));

        // The boss's list opens the screen that shows HR's completion without letting it change,
        // the boss agrees, and it becomes 张三's profile.
        Activity boss = open(hub("13800000002"), R.id.layout_acc_verified);
        // The boss's pending list opens the boss-only check screen; the activity started here is
        // not used further.
        assertEquals(ApplyAccCheckBossActivity.class, tapRow(boss, list(boss, 0), 0).getClass());
        // ... and so does the boss's to-do item.
        Activity bossHome = start(logIn("13800000002", "123456"));
        bossHome.findViewById(R.id.iv_right).performClick();
        Activity todo = start(shadowOf(bossHome).getNextStartedActivity());
        // The to-do list has one row, the entry HR just completed.
        Activity bossCheck = tapRow(todo, todo.findViewById(R.id.list_view), 0);
        assertEquals(ApplyAccCheckBossActivity.class, bossCheck.getClass());
        await(() -> text(bossCheck, R.id.et_number).equals("E003"));
        // The boss's copy shows HR's choices without letting them be changed, so both rows are
        // disabled.
        assertFalse(bossCheck.findViewById(R.id.layout_department).isEnabled());
        assertFalse(bossCheck.findViewById(R.id.layout_user_attr).isEnabled());
        verdict(bossCheck, R.id.tv_yes, null);
        await(() -> num(apply(1).get("verified")) == 1);
        // Agreeing writes the entry into the staff member's profile, found by phone on the server.
        Map<String, Object> zhang = server.userByPhone("13800000003");
        assertEquals("E003", zhang.get("number"));
        // 3 is the department id the server gives 销售部, matching row 2 of the picker.
        assertEquals(3, num(zhang.get("department_id")));

        Activity hr = open(hub("13800000001"), R.id.layout_acc_verified);
        Activity detail = tapRow(hr, list(hr, 1), 0);
        assertEquals(ApplyAccDetailActivity.class, detail.getClass());
        await(() -> text(detail, R.id.tv_department).equals("销售部"));
        assertEquals("员工", text(detail, R.id.tv_attr));

        // The statistics chart the staff's degrees, 张三's new one (其它, the last kind) among them.
        FragmentActivity home = (FragmentActivity) start(logIn("13800000001", "123456"));
        // The statistics entry is tv3 on the first home tab; tabs are found by simple class name
        // as in hub().
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab.getClass().getSimpleName().equals("Home1Fragment")) tab.getView().findViewById(R.id.tv3).performClick();
        }
        Activity stats = start(shadowOf(home).getNextStartedActivity());
        // Exactly three charts must be listed, with the degree chart last.
        assertEquals(list("员工男女比例分布图", "薪资计算方式比例分布图", "学历比例分布图"),
                rows(stats.findViewById(R.id.lv_percentview), 3, R.id.tv_chart_name));
    }

    @Test
    public void infoSupplementsCompletedByHrAndDecidedByTheBoss() throws Exception {
        // 张三's supplement is sent first, so apply(0) is 李四's.
        staffSends("13800000003", "add", "username", "张三", "sex", "1", "doc_type", "1", "degree", "3", "bank", "工商银行", "submited", "1");
        staffSends("13800000004", "add", "username", "李四", "sex", "2", "doc_type", "1", "degree", "4", "bank", "建设银行",
                "doc_pic", "http://127.0.0.1/a.jpg,http://127.0.0.1/b.jpg", "submited", "1");
        // Both supplements must be stored before HR's list is read.
        awaitApplications(2);

        Activity pager = open(hub("13800000001"), R.id.layout_staff_addition);
        assertEquals(list("李四/销售代表", "张三/操作工"), rows(list(pager, 0), 2, R.id.tv_left1, R.id.tv_left2));
        // Row 0 is 李四, the newest, whose check screen is HR's own.
        Activity check = tapRow(pager, list(pager, 0), 0);
        assertEquals(StaffInfoSupplementCheckHrActivity.class, check.getClass());
        await(() -> text(check, R.id.tv_bank).equals("建设银行"));
        assertEquals("非全日制", text(check, R.id.tv_user_attr));
        ((EditText) check.findViewById(R.id.et_number)).setText("E004");
        verdict(check, R.id.tv_yes, null);
        // Only the number is set by HR; the fields read next must keep the values they were stored
        // with.
        await(() -> num(apply(0).get("step")) == 1);
        // What HR left as it was goes on unchanged.
        assertEquals(2, num(apply(0).get("user_attr")));
        assertEquals(2, num(apply(0).get("payed_mode")));
        // With 李四 decided, only 张三 remains pending for HR.
        assertEquals(list("张三"), rows(list(pager, 0), 1, R.id.tv_left1));

        Activity boss = open(hub("13800000002"), R.id.layout_staff_addition);
        Activity bossCheck = tapRow(boss, list(boss, 0), 0);
        assertEquals(StaffInfoSupplementCheckActivity.class, bossCheck.getClass());
        await(() -> text(bossCheck, R.id.tv_number).equals("E004"));
        assertEquals(View.VISIBLE, bossCheck.findViewById(R.id.layout_edit).getVisibility());
        // Two comma-separated doc_pic links are shown as "已上传2张".
        assertEquals("已上传2张", text(bossCheck, R.id.tv_doc_pic));
        ((View) bossCheck.findViewById(R.id.tv_doc_pic).getParent()).performClick();
        // Tapping the row holding the count starts a viewer with both links in the "imgs" extra.
        assertEquals(2, shadowOf(bossCheck).getNextStartedActivity().getStringArrayExtra("imgs").length);
        verdict(bossCheck, R.id.tv_yes, null);
        await(() -> num(apply(0).get("verified")) == 1);
        // The boss's agreement copies the supplement's bank onto 李四's profile.
        assertEquals("建设银行", server.userByPhone("13800000004").get("bank"));
        Activity decided = tapRow(boss, list(boss, 1), 0);
        await(() -> text(decided, R.id.tv_number).equals("E004"));
        assertEquals(View.GONE, decided.findViewById(R.id.layout_edit).getVisibility());

        // HR's decided list and its name search open the read-only screen.
        Activity hr = open(hub("13800000001"), R.id.layout_staff_addition);
        // HR's decided row opens the read-only HR screen; the search below must open the same
        // class.
        assertEquals(StaffInfoSupplementInfoHrActivity.class, tapRow(hr, list(hr, 1), 0).getClass());
        tab(hr, 1).getView().findViewById(R.id.layout_search).performClick();
        Activity byName = start(shadowOf(hr).getNextStartedActivity());
        ((EditText) byName.findViewById(R.id.et_search_txt)).setText("李");
        byName.findViewById(R.id.tv_search).performClick();
        rows(byName.findViewById(R.id.list_view), 1, R.id.tv_left1);
        assertEquals(StaffInfoSupplementInfoHrActivity.class.getName(), tapRowIntent(byName, 0).getComponent().getClassName());
    }

    /** HR files a regularisation from the staff picker: submitted, or saved as a draft. */
    static void fileRegularisation(Activity zz, int staff, int button) throws Exception {
        // right_tv is the "新增" button of the regularisation list; the add form's layout_username
        // opens the staff picker.
        Activity add = open(zz, R.id.right_tv);
        Activity picker = open(add, R.id.layout_username);
        ListView rows = picker.findViewById(R.id.list_view);
        // The picker lists staff without a regularisation on file, so it holds 2 - staff rows: two
        // for the first filing, one once 张三 has filed.
        rows(rows, 2 - staff, R.id.tv_name);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.layout_item).performClick();
        // Picking finishes the picker and reveals the form's buttons, which the next verdict
        // needs.
        await(() -> picker.isFinishing() && add.findViewById(R.id.layout_edit).getVisibility() == View.VISIBLE);
        // tv_yes submits the filing and tv_no saves it as a draft; in both cases the form hides
        // layout_edit afterwards.
        verdict(add, button, null);
        await(() -> add.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
    }

    @Test
    public void regularisationsFiledByHrAndDecidedByTheBoss() throws Exception {
        // Opened from HR's hub, where the list offers "新增".
        Activity zz = open(hub("13800000001"), R.id.layout_zz_verified);
        assertEquals("新增", text(zz, R.id.right_tv));
        fileRegularisation(zz, 0, R.id.tv_yes);
        Map<String, Object> zhang = awaitApplications(1);
        assertEquals("张三", zhang.get("username"));
        assertEquals(1, num(zhang.get("step")));
        // The draft is 李四's, stored with submited 0 and left in HR's own pending list.
        fileRegularisation(zz, 1, R.id.tv_no);
        Map<String, Object> li = awaitApplications(2);
        // awaitApplications returned the newest, 李四's.
        assertEquals(0, num(li.get("submited")));

        // The saved one waits in HR's own list; agreeing submits it.
        assertEquals(list("李四"), rows(list(zz, 0), 1, R.id.tv_left1));
        // Opening the draft gives the check screen, where agreeing submits it.
        Activity draft = tapRow(zz, list(zz, 0), 0);
        assertEquals(ZzCheckActivity.class, draft.getClass());
        await(() -> text(draft, R.id.tv_username).equals("李四"));
        verdict(draft, R.id.tv_yes, null);
        // Polls the map returned earlier, so it expects the server to update that same map in
        // place.
        await(() -> num(li.get("step")) == 1);
        assertEquals(1, num(li.get("submited")));

        Activity boss = open(hub("13800000002"), R.id.layout_zz_verified);
        // The boss cannot file, so the "新增" button is hidden.
        assertEquals(View.GONE, boss.findViewById(R.id.right_tv).getVisibility());
        assertEquals(list("李四", "张三"), rows(list(boss, 0), 2, R.id.tv_left1));
        // Row 1 is 张三, filed first.
        Activity check = tapRow(boss, list(boss, 0), 1);
        await(() -> text(check, R.id.tv_post).equals("操作工"));
        // Refusing with an opinion sets verified to 2 and removes 张三 from the boss's pending tab.
        verdict(check, R.id.tv_no, "再考察");
        await(() -> num(zhang.get("verified")) == 2);
        assertEquals(list("李四"), rows(list(boss, 0), 1, R.id.tv_left1));
        Activity info = tapRow(boss, list(boss, 1), 0);
        assertEquals(ZzInfoActivity.class, info.getClass());
        await(() -> text(info, R.id.tv_username).equals("张三"));
    }

    @Test
    public void resignationsDecidedByHrThenTheBoss() throws Exception {
        // 张三 sends first, so apply(1) and HR's row 1 are his resignation.
        staffSends("13800000003", "dep", "draft_dep_date", "2030-01-31", "dep_date", "2030-02-28", "reason", "回老家", "submited", "1");
        staffSends("13800000004", "dep", "draft_dep_date", "2030-03-31", "dep_date", "2030-03-31", "reason", "深造", "submited", "1");
        awaitApplications(2);

        Activity pager = open(hub("13800000001"), R.id.layout_dep_verified);
        assertEquals(list("李四/员工/销售代表", "张三/员工/操作工"), rows(list(pager, 0), 2, R.id.tv_left1, R.id.tv_left2, R.id.tv_left3));
        // The check screen shows the draft and final leaving dates side by side.
        Activity check = tapRow(pager, list(pager, 0), 1);
        await(() -> text(check, R.id.tv_dep_reason).equals("回老家"));
        assertEquals("2030-01-31", text(check, R.id.tv_apply_dep_date));
        assertEquals("2030-02-28", text(check, R.id.tv_dep_date));
        verdict(check, R.id.tv_yes, null);
        await(() -> num(apply(1).get("step")) == 1);

        Activity boss = open(hub("13800000002"), R.id.layout_dep_verified);
        // The boss's pending tab holds only 张三's, the one HR agreed.
        Activity bossCheck = tapRow(boss, list(boss, 0), 0);
        await(() -> text(bossCheck, R.id.tv_username).equals("张三"));
        verdict(bossCheck, R.id.tv_yes, null);
        await(() -> num(apply(1).get("verified")) == 1);
        assertEquals(list("张三/员工/操作工"), rows(list(boss, 1), 1, R.id.tv_left1, R.id.tv_left2, R.id.tv_left3));
        Activity info = tapRow(boss, list(boss, 1), 0);
        assertEquals(DepInfoActivity.class, info.getClass());
        await(() -> text(info, R.id.tv_dep_reason).equals("回老家"));
    }

    @Test
    public void approvalScreensExplainThemselves() throws Exception {
        Activity hubScreen = hub("13800000001");
        // Waits until RequestManager has loaded its options, so every screen below opens with them
        // present.
        await(() -> RequestManager.getInstance().options != null);
        assertEquals("应聘审批通过后通知入职。", tip(open(hubScreen, R.id.layout_app_verified)));
        assertEquals("入职审批通过后员工方可签订合同。", tip(open(hubScreen, R.id.layout_acc_verified)));
        assertEquals("补录信息需与证件一致。", tip(open(hubScreen, R.id.layout_staff_addition)));
        assertEquals("离职申请需提前三十日提交。", tip(open(hubScreen, R.id.layout_dep_verified)));
        // The regularisation tip is read on the add form, reached through the list's right_tv.
        assertEquals("试用期满前可提交转正申请。", tip(open(open(hubScreen, R.id.layout_zz_verified), R.id.right_tv)));
    }

    @Test
    public void staffPickersHandTheChoiceBack() throws Exception {
        start(logIn("13800000001", "123456"));
        // The salary-mode form is started directly, without the hub, to reach its staff picker.
        Activity form = start(com.elmera.hr.home2.salary.SalaryModeAddActivity.class, new Intent());
        Activity picker = open(form, R.id.layout_username);
        assertEquals(EventBusStaffsActivity.class, picker.getClass());
        ListView staff = picker.findViewById(R.id.list_view);
        assertEquals(list("王建国/13800000002", "李人事/13800000001", "张三/13800000003", "李四/13800000004"),
                rows(staff, 4, R.id.tv_name, R.id.tv_phone_num));
        // Row 3 is 李四; the tap finishes the picker and fills the form's tv_username.
        staff.getAdapter().getView(3, null, staff).findViewById(R.id.layout_item).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("李四", text(form, R.id.tv_username));

        Activity contracts = open(hub("13800000001"), R.id.layout_contract_sign_verified);
        Activity names = open(contracts, R.id.right_tv);
        assertEquals(StaffsOnlyNameActivity.class, names.getClass());
        assertEquals(list("王建国", "李人事", "张三", "李四"), rows(names.findViewById(R.id.list_view), 4, R.id.tv_left1));
        // Row 2 is 张三, so the contract screen is asked for with userId "3".
        Intent contract = tapRowIntent(names, 2);
        assertEquals("com.elmera.hr.home2.contract.ContractListAddInfoActivity", contract.getComponent().getClassName());
        assertEquals("3", contract.getStringExtra("userId"));
    }
}
