/*
 * Walks the boss's monthly salary totals, the pay-mode and salary change requests, and the
 * attendance, piece-count and contribution sums. Sheets and requests the app has no form for are
 * sent through made, which logs in as HR and returns the new item's id. The tests then open the
 * boss's pages through Home2Fragment's tv2 entry. Server items come newest first, so the first
 * to-do and list rows reflect the last item filed. Tab 0 holds items still to decide and tab 1 the
 * decided ones. Staff confirmations are sent straight through RequestManager, logged in as the
 * member, and their effect is read from the server's user record.
 */
package com.elmera.hr.home2.salary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.elmera.common.api.RequestManager;
import com.elmera.hr.R;

import java.util.Map;

import org.junit.Test;

public class SalaryJobsTest extends AreaScreens {

    /** A month's salary sheet for a staff member, as the backend imports it (it has no form in the app). */
    void salary(int uid, int month, String actual) throws Exception {
        // Every sheet has the same year, base salary, should-pay and tax, and only the actual
        // salary differs. The boss's totals are therefore sums of actual salaries: May is 4500 +
        // 5000.5 = 9500.5.
        made(HR, "apply_tp", "salary", "user_info_id", "" + uid, "year", "2025", "month", "" + month,
                "base_salary", "4000", "should_salary", "5000", "tax", "45", "actual_salary", actual);
    }

    @Test
    public void bossReadsMonthlySalaryTotalsByPayModeAndStaff() throws Exception {
        salary(3, 5, "4500");
        salary(4, 5, "5000.5");
        salary(3, 4, "4300");
        // Each month's sheets are a to-do of the boss's, done once the month is opened.
        Intent todo = firstTodo(BOSS, 2, "工资确认");
        // The first to-do is April's, the month of the last sheet filed, and it opens that month's
        // totals screen with year and month as extras.
        assertEquals(SalaryTotalInfoActivity.class.getName() + "/2025.4", todo.getComponent().getClassName() + "/" + todo.getStringExtra("year") + "." + todo.getStringExtra("month"));
        // The totals screen shows two decimals, while the totals list below shows the stored
        // number, for example 4300.0.
        await(start(todo), R.id.tv_total, "合计 ¥ 4300.00");
        // Exactly one monthly total, April's, is marked verified once its screen has been shown.
        await(() -> server.applications().stream().filter(apply -> "salary_sum".equals(apply.get("tp")) && number(apply, "verified") == 1).count() == 1);

        Activity mgt = openFromHome(BOSS, "Home2Fragment", R.id.tv2);
        Activity totals = open(mgt, R.id.layout_salary_total);
        // The newest month comes first, with May's total of 4500 + 5000.5.
        assertEquals("[2025.5/¥ 9500.5, 2025.4/¥ 4300.0]", rows(totals.getWindow().getDecorView(), 2, R.id.tv_left1, R.id.tv_left2).toString());

        Activity search = open(totals, R.id.layout_search);
        // The search screen opens a date picker at once. Any day in April picks that month.
        pickDate(2025, 4, 15);
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("[2025.4/¥ 4300.0]", rows(search.getWindow().getDecorView(), 1, R.id.tv_left1, R.id.tv_left2).toString());

        Activity month = tapRow(totals, totals.getWindow().getDecorView(), 0);
        await(month, R.id.tv_total, "合计 ¥ 9500.50");
        // There is one child per pay mode. The first shows 4500, which is 张三's May sheet.
        ViewGroup modes = month.findViewById(R.id.layout_salaries);
        assertEquals(2, modes.getChildCount());
        assertEquals("¥ 4500.0", ((TextView) modes.getChildAt(0).findViewById(R.id.tv_right)).getText().toString());

        modes.getChildAt(0).performClick();
        Activity staff = start(shadowOf(month).getNextStartedActivity());
        assertEquals("[张三的月度工资表]", rows(staff.getWindow().getDecorView(), 1, R.id.tv_left1).toString());
        Activity names = open(staff, R.id.layout_search);
        // An empty name search is refused with a toast.
        names.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入姓名", lastToast());
        ((TextView) names.findViewById(R.id.et_search_txt)).setText("张");
        names.findViewById(R.id.tv_search).performClick();
        assertEquals("[张三的月度工资表]", rows(names.getWindow().getDecorView(), 1, R.id.tv_left1).toString());

        Activity sheet = tapRow(staff, staff.getWindow().getDecorView(), 0);
        await(sheet, R.id.tv_username, "张三");
        assertEquals("¥ 4500", text(sheet, R.id.tv_actual_salary));
        assertEquals("¥ 45", text(sheet, R.id.tv_tax));
    }

    @Test
    public void hrRequestsPayModeChangesTheBossDecidesAndTheStaffConfirms() throws Exception {
        Activity set = open(openFromHome(HR, "Home2Fragment", R.id.tv2), R.id.layout_salary_set);
        Activity add = open(set, R.id.right_tv);
        Activity staff = open(add, R.id.layout_username);
        // This overload returns the intent, which is not used here. The pick sends the member back
        // to the form, whose current pay mode then shows.
        tapRow(staff, staff.getWindow().getDecorView(), R.id.tv_name, "张三");
        await(add, R.id.tv_payed_mode, "计时");
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请完善计薪方式调整信息", lastToast());
        add.findViewById(R.id.layout_to_payed_mode).performClick();
        // The position picked in the dialog becomes to_payed_mode, so position 2 is stored as 2
        // and shown as 计件.
        pick(2);
        assertEquals("计件", text(add, R.id.tv_to_payed_mode));
        add.findViewById(R.id.tv_submit).performClick();
        confirm(null);
        await(() -> add.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        Map<String, Object> asked = server.applications().get(0);
        // mode 1 marks a pay-mode change request, here for user 3 from position 2.
        assertEquals("salary_adjust/1/2/3", asked.get("tp") + "/" + asked.get("mode") + "/" + asked.get("to_payed_mode") + "/" + number(asked, "user_info_id"));
        // Two more requests for user 4 follow: a base-salary change, mode 2, and a pay-mode
        // change, mode 1.
        made(HR, "apply_tp", "salary_adjust", "mode", "2", "submit", "1", "to_base_salary", "6000", "user_info_id", "4");
        made(HR, "apply_tp", "salary_adjust", "mode", "1", "submit", "1", "to_payed_mode", "1", "user_info_id", "4");

        // All three requests are to-dos. The first one, the newest pay-mode change, opens
        // SalaryModeCheckActivity.
        assertEquals(SalaryModeCheckActivity.class.getName(), firstTodo(BOSS, 3, "薪酬模式变更").getComponent().getClassName());
        Activity boss = open(openFromHome(BOSS, "Home2Fragment", R.id.tv2), R.id.layout_salary_set);
        // Only mode 1 requests appear on this page, newest first, so the base-salary request is
        // left out.
        assertEquals("[李四/计薪方式变更为:计时, 张三/计薪方式变更为:计件]", rows(tab(boss, 0), 2, R.id.tv_left1, R.id.tv_left3).toString());
        Activity check = tapRow(boss, tab(boss, 0), 1);
        await(check, R.id.tv_to_payed_mode, "计件");
        // The boss picks position 4 before approving, which overrides the requested mode.
        check.findViewById(R.id.layout_to_payed_mode).performClick();
        pick(4);
        check.findViewById(R.id.tv_yes).performClick();
        confirm("改为年薪制");
        await(() -> check.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        // asked is the server's own map, so it already holds the boss's override.
        assertEquals(4, number(asked, "to_payed_mode"));

        Activity done = open(openFromHome(BOSS, "Home2Fragment", R.id.tv2), R.id.layout_salary_set);
        assertEquals("[张三/计薪方式变更为:年薪制]", rows(tab(done, 1), 1, R.id.tv_left1, R.id.tv_left3).toString());
        Activity info = tapRow(done, tab(done, 1), 0);
        await(info, R.id.tv_to_payed_mode, "年薪制");
        assertEquals("改为年薪制", ((TextView) info.findViewById(R.id.layout_verify_process).findViewById(R.id.tv_option)).getText().toString());

        logIn("13800000003", "123456");
        // The member confirms the approved change directly, and the user record's payed_mode then
        // becomes 4.
        RequestManager.getInstance().verifyUser("salary_adjust", form("apply_id", "" + asked.get("id"), "verified", "1"));
        await(() -> number(server.userByPhone("13800000003"), "payed_mode") == 4);
    }

    @Test
    public void hrRequestsSalaryChangesTheBossDecidesAndTheStaffConfirms() throws Exception {
        Activity add = open(open(openFromHome(HR, "Home2Fragment", R.id.tv2), R.id.layout_salary_change), R.id.right_tv);
        Activity staff = open(add, R.id.layout_username);
        tapRow(staff, staff.getWindow().getDecorView(), R.id.tv_name, "张三");
        // The form shows the member's current base salary before the new one is typed.
        await(add, R.id.tv_base_salary, "4500");
        ((TextView) add.findViewById(R.id.et_to_base_salary)).setText("5200");
        ((TextView) add.findViewById(R.id.et_c_gjj_m)).setText("7");
        ((TextView) add.findViewById(R.id.et_trans_allowance)).setText("300");
        add.findViewById(R.id.tv_submit).performClick();
        confirm(null);
        await(() -> add.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        Map<String, Object> asked = server.applications().get(0);
        // Two requests for user 4 are sent in turn, so the base-salary change to 6000 is the
        // newest.
        made(HR, "apply_tp", "salary_adjust", "mode", "1", "submit", "1", "to_payed_mode", "1", "user_info_id", "4");
        made(HR, "apply_tp", "salary_adjust", "mode", "2", "submit", "1", "to_base_salary", "6000", "user_info_id", "4");

        // The first to-do is that newest 6000 request, and it opens SalaryChangeCheckActivity.
        Activity check = start(firstTodo(BOSS, 3, "薪酬变更"));
        await(check, R.id.tv_to_base_salary, "6000");
        assertEquals(SalaryChangeCheckActivity.class, check.getClass());
        Activity boss = open(openFromHome(BOSS, "Home2Fragment", R.id.tv2), R.id.layout_salary_change);
        // Only mode 2 requests are listed, showing each new base salary.
        assertEquals("[李四/变更为:6000, 张三/变更为:5200]", rows(tab(boss, 0), 2, R.id.tv_left1, R.id.tv_left3).toString());
        Activity decide = tapRow(boss, tab(boss, 0), 0);
        await(decide, R.id.tv_to_base_salary, "6000");
        // Refusing asks for a reason, which confirm types in.
        decide.findViewById(R.id.tv_no).performClick();
        confirm("超出预算");
        await(() -> decide.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        logIn(BOSS, "123456");
        // 张三's request is approved directly with verify 1 and an option, and the test waits for
        // its step to reach 1.
        RequestManager.getInstance().submitApplyVerify("salary_adjust", "" + asked.get("id"), "1", "同意");
        await(() -> number(asked, "step") == 1);

        Activity done = open(openFromHome(BOSS, "Home2Fragment", R.id.tv2), R.id.layout_salary_change);
        // Tab 1 lists both decided requests, refused and approved, newest first.
        assertEquals("[李四/变更为:6000, 张三/变更为:5200]", rows(tab(done, 1), 2, R.id.tv_left1, R.id.tv_left3).toString());
        Activity info = tapRow(done, tab(done, 1), 1);
        await(info, R.id.tv_to_base_salary, "5200");
        // The provident fund rate typed as 7 is shown with a percent sign.
        assertEquals("7 %", text(info, R.id.tv_c_gjj_m));
        assertEquals("300", text(info, R.id.tv_trans_allowance));
        logIn("13800000003", "123456");
        RequestManager.getInstance().verifyUser("salary_adjust", form("apply_id", "" + asked.get("id"), "verified", "1"));
        // String.valueOf lets the check pass whether base_salary is stored as a number or a
        // string.
        await(() -> "5200".equals(String.valueOf(server.userByPhone("13800000003").get("base_salary"))));
    }

    /** HR files a staff member's monthly attendance (hours should/late) as its import sends it. */
    int attendance(int uid, int month, String should, String late) throws Exception {
        // all_hours is sent equal to should_hours. The new item's id is returned so the tests can
        // read it back later.
        return made(HR, "apply_tp", "attendance", "user_info_id", "" + uid, "year", "2025", "month", "" + month,
                "should_hours", should, "late_hours", late, "all_hours", should);
    }

    @Test
    public void bossApprovesMonthlyAttendanceSumsAndReadsTheirStaffRows() throws Exception {
        // Keeps the id of 张三's May attendance, so the effect of the boss's decision on the monthly
        // sum can be read from it.
        int zhang = attendance(3, 5, "176", "2");
        attendance(4, 5, "168", "1.5");
        attendance(3, 4, "160", "0");
        Activity todo = start(firstTodo(BOSS, 2, "考勤确认"));
        assertEquals(AttendanceInfoActivity.class, todo.getClass());
        // The first to-do is April's, the month filed last, and it opens AttendanceInfoActivity.
        await(todo, R.id.tv_date, "2025.4");

        Activity months = open(openFromHome(BOSS, "Home2Fragment", R.id.tv2), R.id.layout_check_in);
        assertEquals("月度考勤需员工确认。", tip(months, R.id.right_iv));
        Activity sums = open(months, R.id.layout_attendance);
        // This list shows the oldest month first.
        assertEquals("[4月份月度考勤, 5月份月度考勤]", rows(tab(sums, 0), 2, R.id.tv_left1).toString());
        tab(sums, 0).findViewById(R.id.layout_search).performClick();
        Activity search = start(shadowOf(sums).getNextStartedActivity());
        search.findViewById(R.id.tv_search).performClick();
        // Searching with no date is refused with a toast.
        assertEquals("请输入日期", lastToast());
        pickDate(2025, 5, 20);
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("[5月份月度考勤]", rows(search.getWindow().getDecorView(), 1, R.id.tv_left1).toString());

        Activity sum = tapRow(search, search.getWindow().getDecorView(), 0);
        // May's sum adds both members: should hours 176 + 168 = 344, late hours 2 + 1.5 = 3.5.
        await(sum, R.id.tv_should_hours, "344");
        assertEquals("3.5", text(sum, R.id.tv_late_hours));
        // Tapping the sum's date opens the list of the staff rows behind it.
        Activity staff = open(sum, R.id.tv_date);
        assertEquals("[李四的月度考勤, 张三的月度考勤]", rows(staff.getWindow().getDecorView(), 2, R.id.tv_left1).toString());
        Activity named = open(staff, R.id.layout_search);
        ((TextView) named.findViewById(R.id.et_search_txt)).setText("张三");
        named.findViewById(R.id.tv_search).performClick();
        assertEquals("[张三的月度考勤]", rows(named.getWindow().getDecorView(), 1, R.id.tv_left1).toString());
        Activity one = tapRow(named, named.getWindow().getDecorView(), 0);
        await(one, R.id.tv_should_hours, "176");
        // A single member's row is read-only, with its edit controls hidden.
        assertEquals(View.GONE, one.findViewById(R.id.layout_edit).getVisibility());

        // Approving the sum also sets step 1 on 张三's own May item.
        sum.findViewById(R.id.tv_yes).performClick();
        confirm(null);
        await(() -> sum.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        assertEquals(1, number(apply(zhang), "step"));
        Activity done = open(open(openFromHome(BOSS, "Home2Fragment", R.id.tv2), R.id.layout_check_in), R.id.layout_attendance);
        // April is still pending and May has moved to the decided tab.
        assertEquals("[4月份月度考勤]", rows(tab(done, 0), 1, R.id.tv_left1).toString());
        assertEquals("[5月份月度考勤]", rows(tab(done, 1), 1, R.id.tv_left1).toString());
        Activity info = tapRow(done, tab(done, 1), 0);
        await(info, R.id.tv_should_hours, "344");
        assertEquals(View.GONE, info.findViewById(R.id.layout_edit).getVisibility());
    }

    /** HR files a staff member's monthly piece counts (mode 0) or contribution (mode 1). */
    int pieces(int uid, String mode, String product, String count) throws Exception {
        // Builds a one-element JSON array that uses the product as both name and product_name.
        String row = "[{\"name\":\"" + product + "\",\"product_name\":\"" + product + "\",\"count\":\"" + count + "\"}]";
        return made(HR, "apply_tp", "m_pieces", "mode", mode, "user_info_id", "" + uid, "year", "2025", "month", "5", "list", row);
    }

    @Test
    public void bossDecidesMonthlyPieceCountAndContributionSums() throws Exception {
        // Keeps the id of 张三's piece count, so the refusal can be checked on it.
        int screws = pieces(3, "0", "螺丝", "100");
        pieces(4, "0", "螺丝", "80");
        pieces(3, "1", "销售额", "2000");
        pieces(4, "1", "销售额", "3000");
        Activity todo = start(firstTodo(BOSS, 2, "计件确认"));
        assertEquals(ContributionInfoActivity.class, todo.getClass());

        Activity months = open(openFromHome(BOSS, "Home2Fragment", R.id.tv2), R.id.layout_check_in);
        Activity counts = open(months, R.id.layout_m_pieces);
        Activity sum = tapRow(counts, tab(counts, 0), 0);
        await(sum, R.id.tv_date, "2025.5");
        ViewGroup products = sum.findViewById(R.id.layout_contribution);
        // The last child of the product block holds the total, 100 + 80 = 180.
        assertEquals("180", ((TextView) products.getChildAt(products.getChildCount() - 1).findViewById(R.id.tv_right2)).getText().toString());
        Activity staff = open(sum, R.id.tv_date);
        assertEquals("[李四的月度计件统计信息, 张三的月度计件统计信息]", rows(staff.getWindow().getDecorView(), 2, R.id.tv_left1).toString());
        Activity named = open(staff, R.id.layout_search);
        ((TextView) named.findViewById(R.id.et_search_txt)).setText("张三");
        named.findViewById(R.id.tv_search).performClick();
        Activity one = tapRow(named, named.getWindow().getDecorView(), 0);
        await(one, R.id.tv_date, "计件月度:2025.5");
        assertEquals("100", ((TextView) ((ViewGroup) one.findViewById(R.id.layout_data)).getChildAt(0).findViewById(R.id.tv_data)).getText().toString());
        // Refusing the piece-count sum sets verified 2 on 张三's item.
        sum.findViewById(R.id.tv_no).performClick();
        confirm("数量有误");
        await(() -> number(apply(screws), "verified") == 2);

        // Mode 1 items are listed under layout_m_pieces2 and give one month of contribution sums.
        Activity share = open(months, R.id.layout_m_pieces2);
        assertEquals("[5月份 月度业绩提成统计]", rows(tab(share, 0), 1, R.id.tv_left1).toString());
        Activity contribution = tapRow(share, tab(share, 0), 0);
        await(contribution, R.id.tv_date, "2025.5");
        Activity sellers = open(contribution, R.id.tv_date);
        assertEquals(2, rows(sellers.getWindow().getDecorView(), 2, R.id.tv_left1).size());
        Activity found = open(sellers, R.id.layout_search);
        ((TextView) found.findViewById(R.id.et_search_txt)).setText("李四");
        found.findViewById(R.id.tv_search).performClick();
        assertEquals("[李四的月度业绩提成统计信息]", rows(found.getWindow().getDecorView(), 1, R.id.tv_left1).toString());
        Activity seller = tapRow(found, found.getWindow().getDecorView(), 0);
        await(seller, R.id.tv_date, "提成月度:2025.5");
        // The contribution filed for 李四 shows as their single data value.
        assertEquals("3000", ((TextView) ((ViewGroup) seller.findViewById(R.id.layout_data)).getChildAt(0).findViewById(R.id.tv_data)).getText().toString());
        contribution.findViewById(R.id.tv_yes).performClick();
        confirm(null);
        await(() -> contribution.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        Activity decided = open(months, R.id.layout_m_pieces2);
        // After approval the month moves to the decided tab.
        assertEquals("[5月份 月度业绩提成统计]", rows(tab(decided, 1), 1, R.id.tv_left1).toString());
    }
}
