/*
 * These Robolectric tests drive the attendance area's leave, overtime, reward and warning
 * approvals from start to finish. Each test logs in as HR or as the boss, moves through screens
 * with the static helpers, and checks both screen texts and the application maps the test server
 * records. Every helper follows one pattern: click a view, idle the main looper or await a
 * condition, then hand the next started activity to start so the following screen is live. When a
 * test needs a second application, it files it directly through RequestManager. The step and
 * verified fields of server.applications() then show how far each approval has gone.
 */
package com.elmera.hr.home2.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmera.StandInTest;
import com.elmera.common.api.RequestManager;
import com.elmera.hr.home2.salary.AreaScreens;
import com.elmera.hr.R;
import com.wildma.pictureselector.PictureBean;

import java.io.File;
import java.io.FileOutputStream;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AttendanceJobsTest extends StandInTest {
    /**
     * These are the login phones for the four roles the tests switch between, and all of them use
     * password PW. ZHANG and LI are the staff members whose applications and arrangements appear
     * in the lists.
     */
    public static final String HR = "13800000001", BOSS = "13800000002", ZHANG = "13800000003", LI = "13800000004", PW = "123456";

    /**
     * Pairs are read as alternating key and value, so form("a", "1", "b", "2") gives {a=1, b=2}. A
     * repeated key keeps its last value.
     */
    public static Map<String, String> form(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    /**
     * The cast means id must name an EditText on the screen itself, not one inside a fragment.
     */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps a view of the screen, or of one of its fragments, and starts the screen it opens. */
    public static Activity open(Activity from, int id) throws Exception {
        // The screen's own views are searched first. Fragments are searched only when that misses,
        // which is how ids on the tabs of a two-tab screen are reached.
        View view = from.findViewById(id);
        if (view == null && from instanceof FragmentActivity) {
            for (Fragment tab : ((FragmentActivity) from).getSupportFragmentManager().getFragments()) {
                // The loop does not stop at the first hit, so if several fragments hold the id,
                // the last one in the manager's list is used.
                if (tab.getView() != null && tab.getView().findViewById(id) != null) view = tab.getView().findViewById(id);
            }
        }
        answered();
        view.performClick();
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** The list of a screen, or of tab i of a two-tab screen. */
    public static ListView list(Activity screen, int tab) {
        // A negative tab selects the screen's own list_view. The pickers and search screens use -1
        // this way.
        if (tab < 0) return screen.findViewById(R.id.list_view);
        // The tab index is the fragment's position in the support manager's list. The tests use 0
        // for the pending tab and 1 for the done tab.
        return ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.list_view);
    }

    /** Waits for the list to hold count rows; returns each row's texts of the given views. */
    public static List<String> rows(ListView list, int count, int... views) throws Exception {
        // The wait needs the exact count, not just at least that many, so a list that still holds
        // stale rows keeps the test waiting. The tests compare the result against texts like
        // "[name/type, ...]".
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return rowTexts(list, views);
    }

    /** Taps row i of the list and starts the screen it opens. */
    public static Activity tap(Activity screen, ListView list, int i) throws Exception {
        answered();
        // A fresh row view is built with getView and a null convertView, and its layout_item is
        // clicked. This only works because the adapter attaches the row's click listener inside
        // getView.
        list.getAdapter().getView(i, null, list).findViewById(R.id.layout_item).performClick();
        return start(shadowOf(screen).getNextStartedActivity());
    }

    /** Confirms the open input dialog with its text (同意 or 不同意 as prefilled). */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work that the positive button posts before the test
        // reads the dialog's result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void choose(int index) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // A null view is passed, and index is used as both position and id. choose(3) therefore
        // picks the fourth entry of the dialog's list.
        items.performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String dialogMessage() {
        // The tests read the names dialog through this to check which staff an arrangement covers.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString();
    }

    public static String popup() {
        // The popup is taken from the application's shadow rather than from the screen, so it
        // finds the window that a right_iv tap shows.
        return ((TextView) shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_content)).getText().toString();
    }

    public static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are 1-based here but 0-based in DatePickerDialog, so pickDate(2025, 4, 1) sets
        // April 1 and the form shows 2025-04-01.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pickTime(int hour) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Minutes are always 0, so pickTime(9) sets 09:00.
        dialog.updateTime(hour, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds one period on the time screen that the form's tv_new_add opens. */
    static void addPeriod(Activity form, int day, int from, int to, String reason) throws Exception {
        // Start and end both fall on the given day of March 2025. For example, addPeriod(add, 10,
        // 9, 17, reason) adds 2025-03-10 09:00 to 17:00.
        Activity period = open(form, R.id.tv_new_add);
        period.findViewById(R.id.layout_start_time).performClick();
        pickDate(2025, 3, day);
        pickTime(from);
        period.findViewById(R.id.layout_end_time).performClick();
        pickDate(2025, 3, day);
        pickTime(to);
        type(period, R.id.et_apply_vocation_reason, reason);
        period.findViewById(R.id.tv_save).performClick();
        // The period screen finishes only if it accepted the start, end and reason, so this
        // assertion catches a refused save.
        assertTrue(period.isFinishing());
    }

    /** Picks departments and all their staff on the department screen the form opens. */
    static void pickStaff(Activity form, int... departments) throws Exception {
        // The department list must hold exactly 3 rows before any is tapped. The given indexes are
        // row positions in that list.
        Activity names = open(form, R.id.layout_department);
        ListView list = list(names, -1);
        rows(list, 3, R.id.tv_name);
        for (int department : departments) {
            Activity staff = tap(names, list, department);
            // Each department's staff screen is expected to hold one row. Select-all takes it, and
            // right_tv returns to the department screen.
            rows(list(staff, -1), 1, R.id.tv_name);
            staff.findViewById(R.id.tv_select_all).performClick();
            staff.findViewById(R.id.right_tv).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final right_tv on the department screen sends the whole choice back to the form's
        // department and persons fields.
        names.findViewById(R.id.right_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    Map<String, Object> apply(int index) {
        // Index 0 is the most recent application, and after another one is filed the earlier one
        // moves to index 1. The later assertions on apply(0) and apply(1) rely on that order.
        return server.applications().get(index);
    }

    static int number(Map<String, Object> apply, String key) {
        // Values may arrive as any Number width, so they are read through intValue.
        return ((Number) apply.get(key)).intValue();
    }

    /** Logs in and opens 考勤奖惩 from the home's first tab. */
    static Activity attendance(String phone) throws Exception {
        // The three steps are: log in with PW, start the home screen that logIn returns, then tap
        // tv3.
        return open(start(logIn(phone, PW)), R.id.tv3);
    }

    @Test
    public void staffLeaveIsListedReviewedByHrThenDecidedByTheBoss() throws Exception {
        // The two leave requests are filed as the staff member directly through RequestManager.
        // Waiting on the count after each one fixes their order: the 16-hour request ends at index
        // 1, and the 4-hour one at index 0.
        logIn(ZHANG, PW);
        String span = "[{\"fr\":\"2025-03-03 09:00\",\"to\":\"2025-03-04 18:00\",\"reason\":\"探亲\"}]";
        RequestManager.getInstance().submitVacationApply(form("vacation_type", "1", "items", span, "total_hours", "16", "submited", "1"), "vacation");
        await(() -> server.applications().size() == 1);
        RequestManager.getInstance().submitVacationApply(form("vacation_type", "3", "items", "[]", "total_hours", "4", "submited", "1"), "vacation");
        await(() -> server.applications().size() == 2);

        Activity leave = open(open(attendance(HR), R.id.layout_apply_vacation), R.id.layout_vacation_staff);
        leave.findViewById(R.id.right_iv).performClick();
        assertEquals("员工休假须经人事审批。", popup());
        ListView pending = list(leave, 0);
        // Rows are listed newest first, so row 1 is the 16-hour request that HR reviews next.
        assertEquals("[张三/事假, 张三/有薪年假]", rows(pending, 2, R.id.tv_left1, R.id.tv_left2).toString());
        Activity check = tap(leave, pending, 1);
        await(() -> text(check, R.id.tv_username).equals("张三"));
        assertEquals("操作工", text(check, R.id.tv_post));
        assertEquals("5/0", text(check, R.id.tv_right1) + "/" + text(check, R.id.tv_right2));
        check.findViewById(R.id.tv_yes).performClick();
        // Approving before a total is typed is refused with a toast, and nothing is sent.
        assertEquals("请完善休假总时长信息", lastToast());
        type(check, R.id.et_vacation_days, "12");
        check.findViewById(R.id.tv_yes).performClick();
        confirm();
        await(() -> check.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        // Step 1 means the request passed HR and now waits for the boss, with verified unchanged.
        // HR's 12 replaces the requested 16 hours.
        assertEquals(1, number(apply(1), "step"));
        assertEquals(12, number(apply(1), "total_hours"));
        Activity other = tap(leave, pending, 0);
        await(() -> text(other, R.id.tv_vacation_type).equals("事假"));
        other.findViewById(R.id.tv_no).performClick();
        confirm();
        // A refusal at the HR stage sets verified to 2 straight away. The option of the first
        // verify_process entry keeps the dialog's prefilled text.
        await(() -> number(apply(0), "verified") == 2);
        assertEquals("不同意", ((List<Map<String, Object>>) apply(0).get("verify_process")).get(0).get("option"));
        // Both requests now sit in HR's done tab, whether passed or refused.
        assertEquals("[张三/事假, 张三/有薪年假]", rows(list(leave, 1), 2, R.id.tv_left1, R.id.tv_left2).toString());

        Activity boss = open(open(attendance(BOSS), R.id.layout_apply_vacation), R.id.layout_vacation_staff);
        // The boss's pending tab shows only the request HR passed, because the refused one never
        // reaches the boss.
        assertEquals("[张三/有薪年假]", rows(list(boss, 0), 1, R.id.tv_left1, R.id.tv_left2).toString());
        Activity decide = tap(boss, list(boss, 0), 0);
        await(() -> text(decide, R.id.et_vacation_days).equals("12"));
        // The boss sees HR's hours but cannot change them.
        assertFalse(decide.findViewById(R.id.et_vacation_days).isEnabled());
        decide.findViewById(R.id.tv_yes).performClick();
        confirm();
        await(() -> number(apply(1), "verified") == 1);
        assertEquals("[张三/事假, 张三/有薪年假]", rows(list(boss, 1), 2, R.id.tv_left1, R.id.tv_left2).toString());
        Activity info = tap(boss, list(boss, 1), 1);
        await(() -> text(info, R.id.tv_vacation_days).equals("12"));
        // The same two counters read 5/0 on HR's check screen before the approval.
        assertEquals("4/1", text(info, R.id.tv_right1) + "/" + text(info, R.id.tv_right2));
    }

    @Test
    public void companyLeaveIsArrangedCheckedByHrDecidedByTheBossAndReadByItsStaff() throws Exception {
        Activity leave = open(open(attendance(HR), R.id.layout_apply_vacation), R.id.layout_vacation_company);
        Activity add = open(leave, R.id.right_tv);
        // Submitting the empty form first checks the department rule before anything else is
        // filled.
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择部门", lastToast());
        pickStaff(add, 1, 2);
        assertEquals("生产部,销售部", text(add, R.id.tv_department));
        add.findViewById(R.id.layout_vacation_persons).performClick();
        assertEquals("张三,李四", dialogMessage());
        add.findViewById(R.id.layout_vacation_type).performClick();
        // The fourth type retitles the duration field in hours, and it is recorded as
        // vacation_type 3.
        choose(3);
        assertEquals("休假时长(小时)", text(add, R.id.tv_vacation_duration_title));
        type(add, R.id.et_vacation_duration, "8");
        addPeriod(add, 10, 9, 17, "停电检修");
        add.findViewById(R.id.tv_submit).performClick();
        confirm();
        answered(); // the form's answer and the list's reload that it starts
        // The form joins both chosen staff into uids "3,4", and the reason comes from the added
        // period.
        assertEquals("gs_vacation/3,4/3/停电检修", apply(0).get("tp") + "/" + apply(0).get("uids") + "/" + apply(0).get("vacation_type") + "/"
                + ((Map<?, ?>) ((List<?>) apply(0).get("items")).get(0)).get("reason"));
        // A second arrangement is filed directly for one staff member, and it becomes row 0 and
        // apply(0).
        RequestManager.getInstance().submitApply(form("apply_tp", "gs_vacation", "dids", "2", "uids", "3", "vacation_type", "1",
                "total_hours", "16", "items", "[]", "option", "同意", "submit", "1"));
        assertEquals("[张三/有薪年假, 张三,李四/事假]", rows(list(leave, 0), 2, R.id.tv_left1, R.id.tv_left2).toString());
        // HR checks first: 6 hours for the first, no to the other.
        Activity check = tap(leave, list(leave, 0), 1);
        await(() -> text(check, R.id.et_vacation_duration).equals("8"));
        type(check, R.id.et_vacation_duration, "6");
        check.findViewById(R.id.tv_yes).performClick();
        confirm();
        // The form's arrangement is now apply(1) because the direct one was filed after it.
        await(() -> number(apply(1), "step") == 1);
        Activity refuse = tap(leave, list(leave, 0), 0);
        await(() -> text(refuse, R.id.et_vacation_duration).equals("16"));
        refuse.findViewById(R.id.tv_no).performClick();
        confirm();
        await(() -> number(apply(0), "verified") == 2);

        Activity boss = open(open(attendance(BOSS), R.id.layout_apply_vacation), R.id.layout_vacation_company);
        // Only the arrangement HR passed reaches the boss.
        assertEquals("[张三,李四/事假]", rows(list(boss, 0), 1, R.id.tv_left1, R.id.tv_left2).toString());
        Activity decide = tap(boss, list(boss, 0), 0);
        await(() -> text(decide, R.id.et_vacation_duration).equals("6"));
        assertFalse(decide.findViewById(R.id.et_vacation_duration).isEnabled());
        decide.findViewById(R.id.tv_yes).performClick();
        confirm();
        // For company leave the boss's approval moves step to 2 and leaves verified as it was,
        // because the arrangement still waits for its staff.
        await(() -> number(apply(1), "step") == 2);
        // The second text in the done tab is the first period's reason. The directly filed
        // arrangement had no periods, so its text is empty.
        assertEquals("[张三/, 张三,李四/停电检修]", rows(list(boss, 1), 2, R.id.tv_left1, R.id.tv_left2).toString());
        Activity info = tap(boss, list(boss, 1), 1);
        await(() -> text(info, R.id.tv_vacation_type).equals("事假"));
        assertEquals("6", text(info, R.id.tv_vacation_duration));
        info.findViewById(R.id.layout_vacation_persons).performClick();
        assertEquals("张三,李四", dialogMessage());

        // Each named staff member opens it from their to-do list; once both have, it is done.
        for (String staff : new String[]{ZHANG, LI}) {
            Activity notice = start(AreaScreens.firstTodo(staff, 1, "企业安排休假"));
            await(() -> text(notice, R.id.tv_vacation_days).equals("6"));
        }
        await(() -> number(apply(1), "verified") == 1);
    }

    @Test
    public void companyOvertimeIsArrangedAndDecidedByTheBoss() throws Exception {
        Activity overtime = open(open(attendance(HR), R.id.layout_overtime), R.id.layout_overtime_company);
        Activity add = open(overtime, R.id.right_tv);
        pickStaff(add, 1);
        add.findViewById(R.id.tv_submit).performClick();
        // The overtime type is checked after the staff, so this toast appears once staff are
        // chosen.
        assertEquals("请选择加班类型", lastToast());
        add.findViewById(R.id.layout_overtime_type).performClick();
        choose(1);
        type(add, R.id.et_overtime_duration, "6");
        addPeriod(add, 8, 9, 15, "赶工");
        // The edit bar is still shown while the form has not been submitted.
        assertEquals(View.VISIBLE, add.findViewById(R.id.layout_edit).getVisibility());
        add.findViewById(R.id.tv_submit).performClick();
        confirm();
        answered(); // the form's answer and the list's reload that it starts
        // choose(1) is recorded as time_type 1, and the hours typed become total_hours 6.
        assertEquals("gs_overtime/3/1/6", apply(0).get("tp") + "/" + apply(0).get("uids") + "/" + apply(0).get("time_type") + "/" + apply(0).get("total_hours"));
        RequestManager.getInstance().submitApply(form("apply_tp", "gs_overtime", "dids", "3", "uids", "4", "time_type", "0",
                "total_hours", "2", "items", "[]", "option", "同意", "submit", "1"));
        // Company overtime skips the HR stage. Both arrangements appear at once in HR's and the
        // boss's pending tabs, newest first.
        assertEquals("[李四, 张三]", rows(list(overtime, 0), 2, R.id.tv_left1).toString());
        Activity mine = tap(overtime, list(overtime, 0), 1);
        await(() -> text(mine, R.id.tv_overtime_type).equals("休息日加班"));
        assertEquals("6/张三/生产部", text(mine, R.id.tv_overtime_duration) + "/" + text(mine, R.id.tv_vacation_persons) + "/" + text(mine, R.id.tv_department));

        Activity boss = open(open(attendance(BOSS), R.id.layout_overtime), R.id.layout_overtime_company);
        rows(list(boss, 0), 2, R.id.tv_left1);
        // Refusing row 0 sets verified 2 on apply(0), the directly filed arrangement, and moves
        // only that one to the done tab.
        Activity check = tap(boss, list(boss, 0), 0);
        await(() -> check.findViewById(R.id.layout_edit).getVisibility() == View.VISIBLE);
        check.findViewById(R.id.tv_no).performClick();
        confirm();
        await(() -> number(apply(0), "verified") == 2);
        assertEquals("[李四]", rows(list(boss, 1), 1, R.id.tv_left1).toString());
        Activity info = tap(boss, list(boss, 1), 0);
        // The directly filed time_type 0 is shown with this label.
        await(() -> text(info, R.id.tv_overtime_type).equals("工作日加班"));
        assertEquals("李四", text(info, R.id.tv_vacation_persons));
    }

    @Test
    public void staffOvertimeIsReviewedByHrThenDecidedByTheBoss() throws Exception {
        logIn(ZHANG, PW);
        // The waits key on the count taken before each call, so the 3-hour request ends at index 1
        // and the 5-hour one at index 0.
        for (String hours : new String[]{"3", "5"}) {
            int count = server.applications().size();
            RequestManager.getInstance().submitOvertimeApply(form("time_type", "2", "total_hours", hours, "submited", "1",
                    "items", "[{\"fr\":\"2025-05-01 09:00\",\"to\":\"2025-05-01 12:00\",\"reason\":\"盘点\"}]"));
            await(() -> server.applications().size() > count);
        }
        Activity overtimes = open(attendance(HR), R.id.layout_overtime);
        overtimes.findViewById(R.id.right_iv).performClick();
        assertEquals("加班须事先申请并经审批。", popup());
        Activity staff = open(overtimes, R.id.layout_overtime_staff);
        assertEquals("[张三, 张三]", rows(list(staff, 0), 2, R.id.tv_left1).toString());
        Activity check = tap(staff, list(staff, 0), 1);
        // Both requests use time_type 2, which the check screen shows with this label.
        await(() -> text(check, R.id.tv_overtime_type).equals("法定节假日加班"));
        check.findViewById(R.id.tv_yes).performClick();
        // HR must enter hours before approving, and the 3 typed here become what the boss sees.
        assertEquals("请输入加班时长", lastToast());
        type(check, R.id.et_overtime_duration, "3");
        check.findViewById(R.id.tv_yes).performClick();
        confirm();
        await(() -> number(apply(1), "step") == 1);
        Activity other = tap(staff, list(staff, 0), 0);
        await(() -> text(other, R.id.tv_name).equals("张三"));
        other.findViewById(R.id.tv_no).performClick();
        confirm();
        await(() -> number(apply(0), "verified") == 2);

        Activity boss = open(open(attendance(BOSS), R.id.layout_overtime), R.id.layout_overtime_staff);
        // The HR-refused request never reaches the boss, so the pending tab holds only one row.
        rows(list(boss, 0), 1, R.id.tv_left1);
        Activity decide = tap(boss, list(boss, 0), 0);
        await(() -> text(decide, R.id.et_overtime_duration).equals("3"));
        decide.findViewById(R.id.tv_yes).performClick();
        confirm();
        await(() -> number(apply(1), "verified") == 1);
        // The done tab lists both requests: the HR-refused one and the one the boss approved.
        rows(list(boss, 1), 2, R.id.tv_left1);
        Activity info = tap(boss, list(boss, 1), 1);
        await(() -> text(info, R.id.tv_overtime_duration).equals("3"));
        // layout_dates holds one child per period in items, so child 0 is the only period filed.
        assertEquals("盘点", ((TextView) ((android.view.ViewGroup) info.findViewById(R.id.layout_dates)).getChildAt(0).findViewById(R.id.tv_reason)).getText().toString());
    }

    /** Picks the staff member on the staff screen the form's row opens. */
    public static void pickOne(Activity form, int row, int index) throws Exception {
        // The staff picker must list exactly 4 people. Index 2 is the staff member the server
        // records as user_info_id 3.
        Activity staff = open(form, row);
        rows(list(staff, -1), 4, R.id.tv_name);
        list(staff, -1).getAdapter().getView(index, null, list(staff, -1)).findViewById(R.id.layout_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a row closes the picker, and the picked staff member is sent back to the form's
        // name and department fields.
        assertTrue(staff.isFinishing());
    }

    @Test
    public void rewardIsFiledForOneStaffMemberAndDecidedByTheBoss() throws Exception {
        Activity rewards = open(open(attendance(HR), R.id.layout_reward_warn), R.id.layout_reward);
        Activity add = open(rewards, R.id.right_tv);
        pickOne(add, R.id.layout_username, 2);
        assertEquals("张三/生产部", text(add, R.id.tv_name) + "/" + text(add, R.id.tv_department));
        type(add, R.id.et_reason, "提出改进建议");
        add.findViewById(R.id.tv_submit).performClick();
        // The reward date is checked at submit, after the reason has been typed.
        assertEquals("请选择奖励日期", lastToast());
        add.findViewById(R.id.layout_reward_date).performClick();
        pickDate(2025, 4, 1);
        add.findViewById(R.id.tv_submit).performClick();
        confirm();
        answered(); // the form's answer and the list's reload that it starts
        // The date comes back in the picker's 2025-04-01 form.
        assertEquals("reward/3/2025-04-01", apply(0).get("tp") + "/" + number(apply(0), "user_info_id") + "/" + apply(0).get("reward_date"));
        RequestManager.getInstance().submitApply(form("apply_tp", "reward", "user_info_id", "4", "reason", "业绩突出",
                "reward_date", "2025-04-02", "option", "同意", "submit", "1"));
        assertEquals("[李四/业绩突出, 张三/提出改进建议]", rows(list(rewards, 0), 2, R.id.tv_left1, R.id.tv_left3).toString());
        Activity mine = tap(rewards, list(rewards, 0), 1);
        await(() -> text(mine, R.id.tv_reward_date).equals("2025-04-01"));
        // HR sees its own reward without approval controls.
        assertEquals(View.GONE, mine.findViewById(R.id.layout_edit).getVisibility());

        Activity boss = open(open(attendance(BOSS), R.id.layout_reward_warn), R.id.layout_reward);
        rows(list(boss, 0), 2, R.id.tv_left1);
        Activity check = tap(boss, list(boss, 0), 0);
        await(() -> text(check, R.id.tv_reason).equals("业绩突出"));
        check.findViewById(R.id.tv_no).performClick();
        confirm();
        // The boss refuses the newest reward, the directly filed one, which is apply(0).
        await(() -> number(apply(0), "verified") == 2);
        Activity agree = tap(boss, list(boss, 0), 0); // the refused one has left the pending list
        await(() -> text(agree, R.id.tv_name).equals("张三"));
        agree.findViewById(R.id.tv_yes).performClick();
        confirm();
        // For rewards the boss's approval sets step to 1, not verified.
        await(() -> number(apply(1), "step") == 1);
        assertEquals("[李四, 张三]", rows(list(boss, 1), 2, R.id.tv_left1).toString());
        // Row 0 of the done tab is the refused, directly filed reward with its own date.
        Activity info = tap(boss, list(boss, 1), 0);
        await(() -> text(info, R.id.tv_reward_date).equals("2025-04-02"));
    }

    @Test
    public void warningWithAnEvidencePhotoIsFiledAndDecidedByTheBoss() throws Exception {
        Activity warns = open(open(attendance(HR), R.id.layout_reward_warn), R.id.layout_warn);
        Activity add = open(warns, R.id.right_tv);
        add.findViewById(R.id.right_iv).performClick();
        // The tip text is read from RequestManager's options, so the check follows whatever that
        // value holds.
        assertEquals(RequestManager.getInstance().options.xzcfTips, popup());
        add.findViewById(R.id.layout_evidence_history).performClick(); // no staff member chosen yet
        assertNull(shadowOf(add).getNextStartedActivity());
        pickOne(add, R.id.layout_name, 2);
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入警告与处罚时间", lastToast());
        add.findViewById(R.id.layout_evidence_date).performClick();
        pickDate(2025, 4, 3);
        add.findViewById(R.id.layout_evidence_content).performClick();
        // Content index 1 is stored as content 1 on the filed warning.
        choose(1);
        Activity photo = open(add, R.id.layout_evidence_proof);
        photo.findViewById(R.id.layout_iv_doc_pic_front).performClick();
        Intent picker = shadowOf(photo).getNextStartedActivity();
        // A real 64x40 JPEG is written to a temp file so the upload has a readable image.
        File file = File.createTempFile("proof", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The file is returned to the photo screen as a PictureBean under picture_result, the
        // result the screen waits for.
        shadowOf(photo).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("picture_result", new PictureBean(file.getPath())));
        await(() -> text(add, R.id.tv_evidence_proof).equals("已上传1张"));
        type(add, R.id.et_reason, "多次迟到");
        add.findViewById(R.id.tv_submit).performClick();
        confirm();
        answered(); // the form's answer and the list's reload that it starts
        assertEquals("warn/1/2025-04-03", apply(0).get("tp") + "/" + apply(0).get("content") + "/" + apply(0).get("date"));
        // The direct warning reuses the first one's evidence value, so both carry the same photo.
        RequestManager.getInstance().submitApply(form("apply_tp", "warn", "user_info_id", "3", "reason", "脱岗", "content", "0",
                "date", "2025-04-04", "evidence", (String) apply(0).get("evidence"), "option", "同意", "submit", "1"));
        Activity history = open(add, R.id.layout_evidence_history);
        // The history opened from the form lists every warning of the chosen staff member,
        // including the one just filed.
        assertEquals(2, rows(list(history, -1), 2, R.id.tv_left1).size());
        assertEquals("[张三/2025-04-04/脱岗, 张三/2025-04-03/多次迟到]", rows(list(warns, 0), 2, R.id.tv_left1, R.id.tv_left2, R.id.tv_left3).toString());
        Activity mine = tap(warns, list(warns, 0), 0);
        await(() -> text(mine, R.id.tv_evidence_content).equals("严重违反公司制度"));
        assertEquals(View.GONE, mine.findViewById(R.id.layout_edit).getVisibility());

        Activity boss = open(open(attendance(BOSS), R.id.layout_reward_warn), R.id.layout_warn);
        rows(list(boss, 0), 2, R.id.tv_left1);
        // Row 1 is the form's older warning, whose photo the boss opens before approving.
        Activity check = tap(boss, list(boss, 0), 1);
        await(() -> text(check, R.id.tv_evidence_proof).equals("已上传1张"));
        Activity photos = open(check, R.id.layout_evidence_proof);
        // The photo screen counts one photo of one.
        assertEquals("1/1", text(photos, R.id.text));
        check.findViewById(R.id.tv_yes).performClick();
        confirm();
        // The boss's approval sets step 1 on the older warning, now at index 1.
        await(() -> number(apply(1), "step") == 1);
        rows(list(boss, 1), 1, R.id.tv_left1);
        Activity info = tap(boss, list(boss, 1), 0);
        await(() -> text(info, R.id.tv_reason).equals("多次迟到"));
        Activity past = open(info, R.id.layout_evidence_history);
        rows(list(past, -1), 2, R.id.tv_left1);
        // In the history, row 1 is the older warning, dated 2025-04-03.
        Activity first = tap(past, list(past, -1), 1);
        await(() -> text(first, R.id.tv_evidence_date).equals("2025-04-03"));
    }

    @Test
    public void tabListsAreSearchedByDateAndByName() throws Exception {
        logIn(HR, PW);
        // HR files two rewards directly, first for user_info_id 3 and then for 4. The older one
        // therefore ends at index 1.
        for (String who : new String[]{"3", "4"}) {
            int count = server.applications().size();
            RequestManager.getInstance().submitApply(form("apply_tp", "reward", "user_info_id", who, "reason", "全勤", "option", "同意", "submit", "1"));
            await(() -> server.applications().size() > count);
        }
        logIn(BOSS, PW);
        // The boss approves the older one through the verify API. This leaves only the newer one
        // pending and the older one done.
        RequestManager.getInstance().submitApplyVerify("reward", "" + number(apply(1), "id"), "1", "同意");
        await(() -> number(apply(1), "step") == 1);

        Activity rewards = open(open(attendance(BOSS), R.id.layout_reward_warn), R.id.layout_reward);
        ((FragmentActivity) rewards).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.layout_search).performClick();
        Activity byDate = start(shadowOf(rewards).getNextStartedActivity());
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        byDate.findViewById(R.id.tv_search).performClick();
        assertEquals("[李四]", rows(list(byDate, -1), 1, R.id.tv_left1).toString());
        Activity check = tap(byDate, list(byDate, -1), 0);
        // A pending result opens the check screen, and the applyId extra is the id of apply(0).
        assertEquals("RewardCheckActivity/" + number(apply(0), "id"), check.getClass().getSimpleName() + "/" + check.getIntent().getStringExtra("applyId"));

        ((FragmentActivity) rewards).getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.layout_search).performClick();
        Activity byName = start(shadowOf(rewards).getNextStartedActivity());
        // Searching with an empty name is refused with a toast that repeats the field's hint.
        byName.findViewById(R.id.tv_search).performClick();
        assertEquals(((EditText) byName.findViewById(R.id.et_search_txt)).getHint().toString(), lastToast());
        type(byName, R.id.et_search_txt, "张");
        byName.findViewById(R.id.tv_search).performClick();
        // A one-character query matches the staff member in the done tab.
        assertEquals("[张三]", rows(list(byName, -1), 1, R.id.tv_left1).toString());
        Activity info = tap(byName, list(byName, -1), 0);
        await(() -> text(info, R.id.tv_name).equals("张三"));
        // A done result opens the info screen instead of the check screen.
        assertEquals("RewardInfoActivity", info.getClass().getSimpleName());
    }
}
