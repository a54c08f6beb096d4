/*
 * Checks the HR staff screens: the department list with staff counts, each department's staff, a
 * staff profile, calling a staff member behind the phone permission, searching staff by name and
 * listing birthdays by month. It builds on ArchiveTest's helpers for opening a tab's entry,
 * tapping rows and reading row texts. The birthday test reads the seeded users back from the
 * server to build the rows it expects.
 */
package com.elmera.hr.home1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.elmera.hr.R;
import com.elmera.hr.home3.ArchiveTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Extending ArchiveTest brings its helpers and its server setup, including its choice of
 * imports().
 */
public class StaffJobsTest extends ArchiveTest {

    /** Waits for a staff profile to show the name, and returns it. */
    static Activity profile(Intent intent, String name) throws Exception {
        Activity profile = start(intent);
        // Waits for this exact name rather than any text, so a profile still showing nothing, or a
        // different person, does not pass.
        await(() -> text(profile, R.id.tv_username).equals(name));
        return profile;
    }

    @Test
    public void departmentsTheirStaffAndAProfile() throws Exception {
        Activity hr = start(logIn("13800000001", "123456"));
        Activity departments = openFromTab(hr, "Home1Fragment", R.id.tv1);
        // Each row reads as name/count, in the list's order.
        assertEquals("[行政部/2, 生产部/1, 销售部/1]", rows(departments, R.id.tv_name, R.id.tv_count).toString());
        Activity staff = start(tapRow(departments, 0, R.id.layout_item));
        assertEquals("行政部", text(staff, R.id.title_tv));
        // The two staff of 行政部, each as name/phone.
        assertEquals("[王建国/13800000002, 李人事/13800000001]", rows(staff, R.id.tv_name, R.id.tv_phone_num).toString());
        Activity profile = profile(tapRow(staff, 1, R.id.layout_item), "李人事");
        assertEquals("员工名册信息", text(profile, R.id.title_tv));
        profile.findViewById(R.id.iv_user_attr).performClick();
        // The tip appears as a popup window and is read from the application's latest one.
        android.widget.PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(com.elmera.hr.home3.ArchiveTest.shows(tip.getContentView(), "员工属性，是否全日制员工"));
        assertEquals("行政部/人事专员/1990-12-05/13800000001", text(profile, R.id.tv_department) + "/" + text(profile, R.id.tv_post)
                + "/" + text(profile, R.id.tv_birthday) + "/" + text(profile, R.id.tv_phone_num));
    }

    @Test
    public void theArrowCallsAStaffMemberOnceAllowed() throws Exception {
        logIn("13800000001", "123456");
        // The department list is started directly after login, without the home screen.
        Activity departments = start(new Intent(RuntimeEnvironment.getApplication(), DepartmentNamesActivity.class));
        rows(departments, R.id.tv_name);
        Activity staff = start(tapRow(departments, 2, R.id.layout_item));
        assertEquals("[李四]", rows(staff, R.id.tv_name).toString());
        // The arrow at the row's right leads to a confirm dialog whose title names the number.
        tapRow(staff, 0, R.id.iv_right_img);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否呼叫13800000004？", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(staff).getLastRequestedPermission().requestedPermissions[0]);
        // Discards any started intent so that the one read after the grant is the call.
        shadowOf(staff).getNextStartedActivity();
        // -1 is PackageManager.PERMISSION_DENIED: the screen answers a refusal with a toast and
        // dials nothing.
        staff.onRequestPermissionsResult(10111, new String[]{Manifest.permission.CALL_PHONE}, new int[]{-1});
        assertEquals("请允许拨号权限后再试", lastToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // 0 is PERMISSION_GRANTED, now also granted on the application, so the screen starts the
        // call.
        staff.onRequestPermissionsResult(10111, new String[]{Manifest.permission.CALL_PHONE}, new int[]{0});
        Intent call = shadowOf(staff).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:13800000004", call.getAction() + " " + call.getData());
    }

    @Test
    public void searchStaffByName() throws Exception {
        Activity departments = openFromTab(start(logIn("13800000002", "123456")), "Home1Fragment", R.id.tv1);
        rows(departments, R.id.tv_name);
        Activity staff = start(tapRow(departments, 1, R.id.layout_item));
        staff.findViewById(R.id.layout_search).performClick();
        Activity search = start(shadowOf(staff).getNextStartedActivity());
        // A single space counts as no name and brings the same toast.
        search(search, " ");
        assertEquals("请输入员工姓名", lastToast());
        search(search, "李");
        // The search is not limited to the department opened: from 生产部's staff it finds 李人事 and 李四
        // of other departments.
        assertEquals("[李人事/13800000001, 李四/13800000004]", rows(search, R.id.tv_name, R.id.tv_phone_num).toString());
        profile(tapRow(search, 1, R.id.layout_item), "李四");
    }

    @Test
    public void birthdaysOfThisMonthAndOfAChosenMonth() throws Exception {
        Activity hr = start(logIn("13800000001", "123456"));
        Activity birthdays = openFromTab(hr, "Home1Fragment", R.id.tv2);
        // Calendar months count from 0, hence the +1; in April this gives -04-.
        String month = String.format("-%02d-", java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1);
        List<String> expected = new ArrayList<>();
        // The expected rows keep this order of the four users, with those born this month shown as
        // name/birthday.
        for (String phone : new String[]{"13800000002", "13800000001", "13800000003", "13800000004"}) {
            Map<String, Object> user = server.userByPhone(phone);
            if (((String) user.get("birthday")).contains(month)) expected.add(user.get("username") + "/" + user.get("birthday"));
        }
        // A month with no birthdays shows no rows, only the toast.
        if (expected.isEmpty()) {
            awaitToast("无更多数据！");
        } else {
            assertEquals(expected, rows(birthdays, R.id.tv_name, R.id.tv_phone_num));
        }

        birthdays.findViewById(R.id.layout_search).performClick();
        Activity search = start(shadowOf(birthdays).getNextStartedActivity());
        // The search screen opens with a month dialog already shown.
        androidx.appcompat.app.AlertDialog months = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = months.getListView();
        // Item 11 of the zero-based list is the twelfth month, shown as 12月.
        choices.performItemClick(choices.getChildAt(11), 11, 11);
        assertEquals("12月", text(search, R.id.tv_search_txt));
        search.findViewById(R.id.tv_search).performClick();
        // 李人事, born 1990-12-05, and 张三 are the December birthdays.
        assertEquals("[李人事/13800000001, 张三/13800000003]", rows(search, R.id.tv_name, R.id.tv_phone_num).toString());
        Activity profile = profile(tapRow(search, 1, R.id.layout_item), "张三");
        assertEquals("员工生日信息", text(profile, R.id.title_tv));
        // A profile opened from the birthday search is the birthday info screen, not the roster
        // profile of the first test.
        assertTrue(profile instanceof StaffBirthdayInfoActivity);
    }
}
