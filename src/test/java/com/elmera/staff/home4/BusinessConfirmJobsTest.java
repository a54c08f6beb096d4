/*
 * Tests each entry of the staff home's business-confirm tab. made files an item as HR and then
 * walks it through each role's to-do check screen, so the item reaches the state a test needs. The
 * staff account then opens a list from ManagementFragment, reads its rows, opens details, confirms
 * or refuses, and searches by today's date. tab chooses which view a helper reads: -1 means the
 * whole window, and other values pick a pager fragment by index. tapRow, searchToday and
 * openFirstTodo each start the activity that the previous click launched. Server items are maps
 * looked up by id and polled through number().
 */
package com.elmera.staff.home4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmera.StandInTest;
import com.elmera.common.api.RequestManager;
import com.elmera.staff.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The staff home's business-confirm tab (jobs D1-D25 of staff-mine.md). */
public class BusinessConfirmJobsTest extends StandInTest {

    /**
     * Linear scan by id. It returns null when no item matches, so number() on an unknown id throws
     * NullPointerException.
     */
    Map<String, Object> apply(int id) {
        for (Map<String, Object> apply : server.applications()) if (((Number) apply.get("id")).intValue() == id) return apply;
        return null;
    }

    int number(int id, String key) {
        return ((Number) apply(id).get(key)).intValue();
    }

    /**
     * HR files an item as its app sends it; each given role then agrees (or, with "2:", refuses
     * with the reason after it) on the check screen that the first row of its to-do list opens.
     */
    int made(String[] verdicts, String... form) throws Exception {
        // Even an item with no verdicts is filed while logged in as the HR account.
        logIn("13800000001", "123456");
        int count = server.applications().size();
        RequestManager.getInstance().submitApply(params(form));
        await(() -> server.applications().size() == count + 1);
        // Index 0 is taken as the new item, which relies on the server listing newest first.
        int id = ((Number) server.applications().get(0).get("id")).intValue();
        for (String verdict : verdicts) {
            // Each verdict is "role:decision" with an optional ":reason". For example,
            // "boss:2:证据不足" logs in as the boss, taps no and types that reason.
            String[] who = verdict.split(":");
            // step is read before acting so the await can see it advance.
            int step = number(id, "step");
            // "boss" selects the boss account; any other role selects the HR account.
            Activity check = openFirstTodo("boss".equals(who[0]) ? "13800000002" : "13800000001", null);
            await(() -> check.findViewById(R.id.layout_edit).getVisibility() == View.VISIBLE);
            check.findViewById("1".equals(who[1]) ? R.id.tv_yes : R.id.tv_no).performClick();
            // The opinion dialog is answered after either button. An agreement without a reason
            // sends "同意".
            answerDialog(who.length > 2 ? who[2] : "同意");
            // A refusal may not advance step, so the wait also ends once verified becomes 2.
            await(() -> number(id, "step") == step + 1 || number(id, "verified") == 2);
        }
        return id;
    }

    /**
     * A single verdict: the boss agrees.
     */
    static final String[] BOSS_AGREES = {"boss:1"};

    /** Logs the staff member in and taps a row of the business-confirm tab. */
    static Activity open(String phone, int view) throws Exception {
        FragmentActivity home = (FragmentActivity) start(logIn(phone, "123456"));
        // Switches the home to the business-confirm tab before its row views exist to be clicked.
        home.findViewById(R.id.business_confirm_layout).performClick();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.elmera.staff.fragment.ManagementFragment) fragment.getView().findViewById(view).performClick();
        }
        return start(shadowOf(home).getNextStartedActivity());
    }

    /** The root view of a screen, or of its pager's tab. */
    static View tab(Activity screen, int index) {
        // A negative index means the screen has no pager, so the window's decor view is returned.
        // Otherwise the index follows the fragment manager's list order.
        if (index < 0) return screen.getWindow().getDecorView();
        return ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(index).getView();
    }

    /** Taps a row and returns the screen it opens. */
    static Activity tapRow(Activity screen, View root, int index) throws Exception {
        ListView list = root.findViewById(R.id.list_view);
        shownRows(root);
        // Uses a fresh adapter row view, as SalaryTabTest.tap does, so it works before layout.
        list.getAdapter().getView(index, null, list).findViewById(R.id.layout_item).performClick();
        return start(shadowOf(screen).getNextStartedActivity());
    }

    /** Opens a list's search, takes today in its date picker and searches. */
    static Activity searchToday(Activity screen, View root) throws Exception {
        answered();
        root.findViewById(R.id.layout_search).performClick();
        Activity search = start(shadowOf(screen).getNextStartedActivity());
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shown(search, R.id.tv_search_txt);
        search.findViewById(R.id.tv_search).performClick();
        return search;
    }

    /**
     * Row field ids in the order the tests join them. ROW is used for item layouts, and LINES for
     * the four-line rows of search results and to-do lists.
     */
    static final int[] ROW = {R.id.tv_user_name, R.id.tv_vacation_type, R.id.tv_reason, R.id.tv_submited};
    static final int[] LINES = {com.elmera.common.R.id.tv_left1, com.elmera.common.R.id.tv_left2, com.elmera.common.R.id.tv_left3, com.elmera.common.R.id.tv_right2};

    /** Opens the to-do list from the bell of the home and taps its first row (of that title, when given). */
    static Activity openFirstTodo(String phone, String title) throws Exception {
        Activity home = start(logIn(phone, "123456"));
        // iv_right on the home opens the to-do list.
        home.findViewById(R.id.iv_right).performClick();
        Activity todo = start(shadowOf(home).getNextStartedActivity());
        // When a title is given, the first row's first line must match it before the row is
        // tapped.
        if (title != null) assertEquals(title, shownRows(tab(todo, -1), LINES[0]).get(0));
        return tapRow(todo, tab(todo, -1), 0);
    }

    /** The verify process a detail screen shows, once loaded: "node/name" each. */
    static List<String> nodes(Activity screen) throws Exception {
        ViewGroup layout = screen.findViewById(com.elmera.common.R.id.layout_node);
        // Waits for the verify process to load. The result keeps the layout order, and each node
        // is "node name/person name".
        await(() -> layout.getChildCount() > 0);
        List<String> nodes = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View node = layout.getChildAt(i);
            nodes.add(((TextView) node.findViewById(com.elmera.common.R.id.tv_node_name)).getText() + "/"
                    + ((TextView) node.findViewById(com.elmera.common.R.id.tv_name)).getText());
        }
        return nodes;
    }

    /** Types into the text dialog the screen shows and submits it. */
    static void answerDialog(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A breadth-first walk: each view's children are appended to the same list, which grows
        // while it is read. Every EditText met gets the text.
        List<View> views = new ArrayList<>(Collections.singletonList(dialog.getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof EditText) ((EditText) views.get(i)).setText(text);
            for (int j = 0; views.get(i) instanceof ViewGroup && j < ((ViewGroup) views.get(i)).getChildCount(); j++) views.add(((ViewGroup) views.get(i)).getChildAt(j));
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void regularisationNoticesListAndShowTheReasonWhenRefused() throws Exception {
        // Three regularisation items are made: one passed for user 3, one never verified for user
        // 4, and one refused for user 3 with a reason.
        made(BOSS_AGREES, "apply_tp", "zz", "user_info_id", "3", "option", "同意", "submit", "1", "verified", "1");
        made(new String[]{}, "apply_tp", "zz", "user_info_id", "4", "option", "同意", "submit", "1", "verified", "1");
        made(new String[]{"boss:2:试用期考核未通过"}, "apply_tp", "zz", "user_info_id", "3", "option", "考核合格", "submit", "1", "verified", "1");

        Activity list = open("13800000003", R.id.tv_1);
        // Only user 3's two items appear, with the refused, later one first. The empty third line
        // is the unshown reason column.
        assertEquals("[张三/操作工//审核不通过, 张三/操作工//审核通过]", shownRows(tab(list, -1), LINES).toString());
        Activity refused = tapRow(list, tab(list, -1), 0);
        assertEquals("张三", shown(refused, R.id.tv_username));
        assertEquals("2026-02-19", text(refused, R.id.tv_entry_end_date));
        // The refusal reason is prefixed with "不予转正原因：".
        assertEquals("不予转正原因：试用期考核未通过", text(refused, R.id.tv_zz_reason));
        assertEquals("员工", text(refused, R.id.tv_attr));
    }

    @Test
    public void arrangedOvertimeIsConfirmedByEachNamedStaffMember() throws Exception {
        // One overtime arrangement names users 3 and 4. It has one period and total_hours "4", and
        // the boss passes it.
        int id = made(BOSS_AGREES, "apply_tp", "gs_overtime", "uids", "3,4", "dids", "2,3", "time_type", "1", "total_hours", "4", "option", "同意", "submit", "1",
                "items", "[{\"fr\":\"2025-01-04 09:00\",\"to\":\"2025-01-04 13:00\",\"reason\":\"赶工\"}]", "reason", "赶工");
        // This item is never passed, so the lists below leave it out.
        int unapproved = made(new String[]{}, "apply_tp", "gs_overtime", "uids", "3", "dids", "2", "time_type", "1", "total_hours", "2", "option", "同意",
                "submit", "1", "items", "[]", "reason", "盘点");
        made(BOSS_AGREES, "apply_tp", "gs_overtime", "uids", "3", "dids", "2", "time_type", "0", "total_hours", "3", "option", "同意", "submit", "1",
                "items", "[]", "reason", "夜班");

        Activity list = open("13800000003", R.id.tv_2);
        // The pending tab holds the two passed items, the later one first, and the counter shows
        // 2.
        assertEquals("[张三/生产部/夜班/未确认, 张三/生产部/赶工/未确认]", shownRows(tab(list, 0), ROW).toString());
        assertEquals("待审核(2)", text(list, com.elmera.common.R.id.tv_await_verify));
        // Row 1 is the first item, the one that names both staff members.
        Activity check = tapRow(list, tab(list, 0), 1);
        assertEquals("张三", shown(check, R.id.tv_name));
        assertEquals("休息日加班/4", text(check, R.id.tv_workover_type) + "/" + text(check, R.id.tv_hours));
        assertEquals(1, ((ViewGroup) check.findViewById(R.id.layout_dates)).getChildCount());
        check.findViewById(R.id.tv_yes).performClick();
        await(() -> check.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        // One staff confirmation is not enough; verified stays 0 until every named member agrees.
        assertEquals(0, number(id, "verified"));
        // Opened (as a to-do row would) before the boss agreed: shown without the confirm bar.
        Activity early = start(new Intent(check, ArrangeOvertimeCheckActivity.class).putExtra("applyId", "" + unapproved).putExtra("path", "gs_overtime"));
        assertEquals("张三", shown(early, R.id.tv_name));
        assertEquals(View.GONE, early.findViewById(R.id.layout_edit).getVisibility());

        // The second staff account confirms the same item, which completes it (verified 1).
        Activity other = open("13800000004", R.id.tv_2);
        Activity otherCheck = tapRow(other, tab(other, 0), 0);
        assertEquals("李四", shown(otherCheck, R.id.tv_name));
        otherCheck.findViewById(R.id.tv_yes).performClick();
        await(() -> number(id, "verified") == 1);

        Activity again = open("13800000003", R.id.tv_2);
        // The item moves to the handled tab (index 1) of the first staff member's list.
        assertEquals("[张三/生产部/赶工/确认通过]", shownRows(tab(again, 1), ROW).toString());
        Activity search = searchToday(again, tab(again, 1));
        assertEquals("[张三/生产部/赶工/审核通过]", shownRows(tab(search, -1), ROW).toString());
        // The process lists the second staff answer first, then the first, and the boss's
        // agreement last.
        assertEquals("[员工同意/李四, 员工同意/张三, 企业负责人同意/王建国]", nodes(tapRow(search, tab(search, -1), 0)).toString());
    }

    @Test
    public void arrangedTimeOffNoticesListShowAndSearch() throws Exception {
        // Two time-off items for users 3 and 4 pass through HR and then the boss. The 16-hour item
        // uses vacation_type "1" and the 4-hour item uses "2".
        for (String hours : new String[]{"16", "4"}) {
            made(new String[]{"hr:1", "boss:1"}, "apply_tp", "gs_vacation", "uids", "3,4", "dids", "2,3", "vacation_type", hours.equals("4") ? "2" : "1", "total_hours", hours,
                    "option", "同意", "submit", "1", "items", "[{\"fr\":\"2025-02-01 09:00\",\"to\":\"2025-02-01 13:00\",\"reason\":\"设备检修\"}]");
        }
        // An unverified item for user 4 only, which stays out of the list.
        made(new String[]{}, "apply_tp", "gs_vacation", "uids", "4", "dids", "3", "vacation_type", "1", "total_hours", "8", "option", "同意", "submit", "1", "items", "[]");

        Activity list = open("13800000004", R.id.tv_25);
        assertEquals(2, shownRows(tab(list, -1), LINES[0]).size());
        // Row 0 is the 4-hour item, the one made last.
        Activity notice = tapRow(list, tab(list, -1), 0);
        assertEquals("李四", shown(notice, R.id.tv_username));
        assertEquals("调休假/休假总时长(小时)/4", text(notice, R.id.tv_vacation_type) + "/" + text(notice, R.id.tv_vacation_days_title)
                + "/" + text(notice, R.id.tv_vacation_days));
        assertEquals("设备检修", ((TextView) notice.findViewById(R.id.tv_apply_vocation_reason)).getText().toString());
        Activity search = searchToday(list, tab(list, -1));
        assertEquals(2, shownRows(tab(search, -1), LINES[0]).size());
        assertEquals("李四", shown(tapRow(search, tab(search, -1), 1), R.id.tv_username));
    }

    @Test
    public void warningsListShowTheirEvidenceAndSearch() throws Exception {
        // Two warnings are passed: content "0" with no evidence and content "1" with two evidence
        // URLs. The third warning is refused by the boss.
        made(BOSS_AGREES, "apply_tp", "warn", "user_info_id", "3", "content", "0", "option", "同意", "submit", "1", "reason", "未戴安全帽", "date", "2025-03-01");
        made(BOSS_AGREES, "apply_tp", "warn", "user_info_id", "3", "content", "1", "evidence", "http://127.0.0.1/a.jpg**http://127.0.0.1/b.jpg", "option", "同意",
                "submit", "1", "reason", "多次迟到", "date", "2025-03-02");
        made(new String[]{"boss:2:证据不足"}, "apply_tp", "warn", "user_info_id", "3", "content", "0", "option", "同意", "submit", "1", "reason", "顶撞主管", "date", "2025-03-05");

        Activity list = open("13800000003", R.id.tv_3);
        // The refused warning is absent, and the later date is listed first.
        assertEquals("[张三/多次迟到/2025-03-02, 张三/未戴安全帽/2025-03-01]", shownRows(tab(list, 0), R.id.tv_user_name, R.id.tv_reason, R.id.tv_vacation_type).toString());
        Activity warning = tapRow(list, tab(list, 0), 0);
        assertEquals("警告处分", shown(warning, R.id.tv_evidence_content));
        assertEquals("多次迟到/已上传2张", text(warning, R.id.tv_reason) + "/" + text(warning, R.id.tv_evidence_proof));
        ((View) warning.findViewById(R.id.tv_evidence_proof).getParent()).performClick();
        assertEquals("com.elmera.common.activity.PhotoViewActivity", shadowOf(warning).getNextStartedActivity().getComponent().getClassName());
        // Opening the warning records the staff member's read ahead of the boss's agreement.
        assertEquals("[员工已阅/张三, 企业负责人同意/王建国]", nodes(warning).toString());
        Activity search = searchToday(list, tab(list, 0));
        assertEquals("[张三/未戴安全帽]", shownRows(tab(search, -1), LINES[0], LINES[2]).toString());
        assertEquals("未戴安全帽", shown(tapRow(search, tab(search, -1), 0), R.id.tv_reason));
    }

    @Test
    public void rewardsListShowAndSearch() throws Exception {
        // User 4's reward must not appear in user 3's list.
        made(BOSS_AGREES, "apply_tp", "reward", "user_info_id", "3", "option", "同意", "reason", "技术革新", "reward_date", "2025-04-01", "submit", "1");
        made(BOSS_AGREES, "apply_tp", "reward", "user_info_id", "3", "option", "同意", "reason", "全勤", "reward_date", "2025-04-30", "submit", "1");
        made(BOSS_AGREES, "apply_tp", "reward", "user_info_id", "4", "option", "同意", "reason", "销售冠军", "reward_date", "2025-04-30", "submit", "1");

        Activity list = open("13800000003", R.id.tv_4);
        assertEquals("[张三/全勤, 张三/技术革新]", shownRows(tab(list, 0), R.id.tv_user_name, R.id.tv_reason).toString());
        // Row 1 is the older reward, dated 2025-04-01.
        Activity reward = tapRow(list, tab(list, 0), 1);
        assertEquals("2025-04-01", shown(reward, R.id.tv_reward_date));
        assertEquals("技术革新/生产部", text(reward, R.id.tv_reason) + "/" + text(reward, R.id.tv_department));
        assertEquals("[员工已阅/张三, 企业负责人同意/王建国]", nodes(reward).toString());
        Activity search = searchToday(list, tab(list, 0));
        assertEquals("[张三/全勤]", shownRows(tab(search, -1), LINES[0], LINES[2]).toString());
        assertEquals("全勤", shown(tapRow(search, tab(search, -1), 0), R.id.tv_reason));
    }

    @Test
    public void postAdjustmentsAreAcceptedOrRefusedAndThenShownAsHandled() throws Exception {
        // Never passed by the boss. It is opened directly below to check what the server answers.
        int early = made(new String[]{}, "apply_tp", "post_adjust", "reason", "业务调整", "submit", "1", "to_department_id", "1", "to_post", "文员", "user_info_id", "3");
        int refused = made(BOSS_AGREES, "apply_tp", "post_adjust", "reason", "业务调整", "submit", "1", "to_department_id", "3", "to_post", "销售代表", "user_info_id", "3");
        int agreed = made(BOSS_AGREES, "apply_tp", "post_adjust", "reason", "车间扩编", "submit", "1", "to_department_id", "2", "to_post", "班组长", "user_info_id", "3");

        Activity list = open("13800000003", R.id.tv_5);
        assertEquals("[张三/原:操作工/调整:班组长, 张三/原:操作工/调整:销售代表]", shownRows(tab(list, 0), R.id.tv_user_name, R.id.tv_vacation_type, R.id.tv_reason).toString());
        // Row 0 is the last adjustment made, the one the test accepts.
        Activity check = tapRow(list, tab(list, 0), 0);
        assertEquals("班组长/生产部/车间扩编", shown(check, R.id.tv_to_post) + "/" + text(check, R.id.tv_to_department) + "/" + text(check, R.id.tv_post_desc));
        check.findViewById(R.id.tv_yes).performClick();
        await(() -> check.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        assertEquals(1, number(agreed, "verified"));

        // The pending tab reloads without it.
        await(() -> shownRows(tab(list, 0), R.id.tv_reason).toString().equals("[调整:销售代表]"));
        Activity refuse = tapRow(list, tab(list, 0), 0);
        assertEquals("销售部", shown(refuse, R.id.tv_to_department));
        // Refusing asks for a reason in a dialog and sets verified to 2.
        refuse.findViewById(R.id.tv_no).performClick();
        answerDialog("暂不考虑调岗");
        await(() -> refuse.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        assertEquals(2, number(refused, "verified"));

        // Opened before the boss agreed (as an early to-do would): the server refuses, the bar stays.
        Activity tooEarly = start(new Intent(check, PostAdjustCheckActivity.class).putExtra("applyId", "" + early).putExtra("path", "post_adjust"));
        assertEquals("文员", shown(tooEarly, R.id.tv_to_post));
        tooEarly.findViewById(R.id.tv_yes).performClick();
        awaitToast("当前无需您审批");
        assertEquals(View.VISIBLE, tooEarly.findViewById(R.id.layout_edit).getVisibility());

        Activity again = open("13800000003", R.id.tv_5);
        // The handled tab now holds both answered adjustments; the early one is not among them.
        assertEquals("[张三/调整:班组长, 张三/调整:销售代表]", shownRows(tab(again, 1), R.id.tv_user_name, R.id.tv_reason).toString());
        Activity handled = tapRow(again, tab(again, 1), 1);
        assertEquals("[员工不同意/张三, 企业负责人同意/王建国]", nodes(handled).toString());
        // The refusal reason is the option of the first process node.
        assertEquals("暂不考虑调岗", ((TextView) ((ViewGroup) handled.findViewById(com.elmera.common.R.id.layout_node)).getChildAt(0)
                .findViewById(com.elmera.common.R.id.tv_option)).getText().toString());
        assertEquals(View.GONE, handled.findViewById(R.id.layout_edit).getVisibility());
        Activity search = searchToday(again, tab(again, 1));
        assertEquals("[张三/调整:班组长, 张三/调整:销售代表]", shownRows(tab(search, -1), LINES[0], LINES[2]).toString());
        // Search results open the read-only detail screen, not the check screen.
        assertEquals(PostAdjustDetailActivity.class, tapRow(search, tab(search, -1), 0).getClass());
    }

    @Test
    public void salaryChangesListShowSearchAndOpenFromTheTodoList() throws Exception {
        // mode "1" items change the pay mode and mode "2" items change the salary, so only the two
        // mode "2" items appear in this list.
        made(BOSS_AGREES, "apply_tp", "salary_adjust", "mode", "1", "option", "同意", "submit", "1", "to_payed_mode", "2", "user_info_id", "3");
        made(BOSS_AGREES, "apply_tp", "salary_adjust", "mode", "2", "option", "同意", "submit", "1", "user_info_id", "3", "to_base_salary", "4800");
        made(BOSS_AGREES, "apply_tp", "salary_adjust", "mode", "2", "option", "同意", "submit", "1", "user_info_id", "3", "to_base_salary", "5200",
                "to_sb_base", "5200", "to_c_yalbx", "16", "to_y_yalbx", "8", "to_c_gjj", "7", "to_y_gjj", "7", "to_post_allowance", "300");

        Activity list = open("13800000003", R.id.tv_6);
        assertEquals("[张三/原薪酬:4500/变更为:5200, 张三/原薪酬:4500/变更为:4800]", shownRows(tab(list, 0), R.id.tv_user_name, R.id.tv_vacation_type, R.id.tv_reason).toString());
        Activity change = tapRow(list, tab(list, 0), 0);
        assertEquals("4500/5200/5200/300", shown(change, R.id.tv_base_salary) + "/" + text(change, R.id.tv_to_base_salary) + "/"
                + text(change, R.id.tv_sb_base) + "/" + text(change, R.id.tv_post_allowance));
        // The company pension rate is shown with " %", and the fund amount is shown bare.
        assertEquals("16 %/7", text(change, R.id.tv_c_yalbx_m) + "/" + text(change, R.id.tv_c_gjj_m));
        // Here the search starts from tab 1 and finds only the 5200 change.
        Activity search = searchToday(list, tab(list, 1));
        assertEquals("[张三/原薪酬:4500/变更为:5200]", shownRows(tab(search, -1), LINES[0], LINES[1], LINES[2]).toString());
        assertEquals("5200", shown(tapRow(search, tab(search, -1), 0), R.id.tv_to_base_salary));

        // The to-do list's first row is titled "薪酬变更" and opens the 4800 change.
        assertEquals("4800", shown(openFirstTodo("13800000003", "薪酬变更") , R.id.tv_to_base_salary));
    }

    @Test
    public void payModeChangesListShowSearchAndOpenFromTheTodoList() throws Exception {
        // The mode "2" item must stay out of this pay-mode list.
        made(BOSS_AGREES, "apply_tp", "salary_adjust", "mode", "2", "option", "同意", "submit", "1", "to_base_salary", "6000", "user_info_id", "4");
        made(BOSS_AGREES, "apply_tp", "salary_adjust", "mode", "1", "option", "同意", "submit", "1", "to_payed_mode", "2", "user_info_id", "4");
        made(BOSS_AGREES, "apply_tp", "salary_adjust", "mode", "1", "option", "同意", "submit", "1", "to_payed_mode", "3", "user_info_id", "4");

        Activity list = open("13800000004", R.id.tv_7);
        assertEquals("[李四/原计薪方式:计件/计薪方式变更为:业绩提成, 李四/原计薪方式:计件/计薪方式变更为:计件]",
                shownRows(tab(list, 0), R.id.tv_user_name, R.id.tv_vacation_type, R.id.tv_reason).toString());
        Activity info = tapRow(list, tab(list, 0), 0);
        assertEquals("李四/女/计件/业绩提成", shown(info, R.id.tv_username) + "/" + text(info, R.id.tv_sex) + "/" + text(info, R.id.tv_payed_mode)
                + "/" + text(info, R.id.tv_to_payed_mode));
        // The search from tab 1 finds a single pay-mode change.
        Activity search = searchToday(list, tab(list, 1));
        assertEquals(1, shownRows(tab(search, -1), LINES[0]).size());
        assertEquals("业绩提成", shown(tapRow(search, tab(search, -1), 0), R.id.tv_to_payed_mode));

        assertEquals("计件", shown(openFirstTodo("13800000004", "薪酬模式变更"), R.id.tv_to_payed_mode));
    }

    @Test
    public void contractTerminationShowsOnceTheBossAgreed() throws Exception {
        // One termination is passed for user 3, and one for user 4 is left unverified.
        made(BOSS_AGREES, "apply_tp", "terlabor", "option", "同意", "situation", "协商一致解除", "submit", "1", "dep_date", "2025-06-30",
                "draft_dep_date", "2025-07-15", "user_info_id", "3");
        made(new String[]{}, "apply_tp", "terlabor", "option", "同意", "situation", "另案", "submit", "1", "dep_date", "2025-08-31", "user_info_id", "4");

        // tv_8 opens the termination detail directly rather than a list.
        Activity termination = open("13800000003", R.id.tv_8);
        assertEquals("张三", shown(termination, R.id.tv_username));
        assertEquals("2025-06-30/2025-07-15/协商一致解除/2023-02-20", text(termination, R.id.tv_terlabor_date) + "/"
                + text(termination, R.id.tv_draft_dep_date) + "/" + text(termination, R.id.tv_situation) + "/" + text(termination, R.id.tv_entry_date));
        // Opening it is the staff member's answer.
        assertEquals("[员工已阅/张三, 企业负责人同意/王建国]", nodes(termination).toString());

        Activity notYet = open("13800000004", R.id.tv_8);
        // Until the boss agrees, the second staff member gets an empty screen that stays open
        // rather than finishing.
        await(() -> "".equals(text(notYet, R.id.tv_username)) && !notYet.isFinishing());
        assertEquals("", text(notYet, R.id.tv_situation));
    }
}
