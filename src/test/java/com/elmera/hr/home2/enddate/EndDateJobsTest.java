/*
 * Drives the contract end-date pages first as HR and then as the boss. It checks that an entry
 * contract and a renewal contract are filed, that each kind reaches the boss's own review screen,
 * and that a probation regularisation is passed on to the boss. endDates opens one row of the home
 * tab's end-date page, and submitContract fills and sends a contract form. The tests then read the
 * server's applications to see what was stored. Each later screen is opened only after the server
 * shows the earlier submission, so the steps must run in this order.
 */
package com.elmera.hr.home2.enddate;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elmera.hr.R;
import com.elmera.hr.home2.salary.AreaScreens;

import java.util.Map;

import org.junit.Test;

public class EndDateJobsTest extends AreaScreens {

    /**
     * Casts the found view to TextView, so the id must name a text view or an edit text. setText
     * replaces whatever the field held before.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void date(Activity form, int rowId, int year, int month, int day) {
        // The tap opens the date picker, and pickDate works on whichever dialog was shown last, so
        // the tap must come first; month is 1-based here because pickDate shifts it down.
        form.findViewById(rowId).performClick();
        pickDate(year, month, day);
    }

    static Activity endDates(String phone, int rowId) throws Exception {
        // Each call logs in again and starts new screens. It taps tv4 of Home2Fragment, then rowId
        // on the page that opens.
        return open(openFromHome(phone, "Home2Fragment", R.id.tv4), rowId);
    }

    /** Fills the contract form that is open: hours, salary and the term (type 1, open-ended, or 0, fixed). */
    Map<String, Object> submitContract(Activity form, int term) throws Exception {
        type(form, R.id.et_day_hours, "8");
        type(form, R.id.et_week_hours, "40");
        type(form, R.id.et_yifang_salary, "4600");
        // The term must be chosen before any date. Term 1 uses only the start row layout_st2,
        // while term 0 uses layout_st1 and also the end row layout_ed1, for example 2026-02-20 to
        // 2029-02-19.
        form.findViewById(R.id.layout_end_type).performClick();
        pick(term);
        date(form, term == 1 ? R.id.layout_st2 : R.id.layout_st1, 2026, 2, 20);
        if (term == 0) date(form, R.id.layout_ed1, 2029, 2, 19);
        form.findViewById(R.id.tv_submit).performClick();
        // Passing null presses the dialog's positive button without typing an option.
        confirm(null);
        // The form hides layout_edit once the submission has been answered, so waiting on it keeps
        // the server read below from running too early.
        await(() -> form.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        // Index 0 is taken to be the item just sent. The renewal below also reads index 0 and
        // finds for_type 3, so the server lists the newest item first.
        return server.applications().get(0);
    }

    @Test
    public void hrFilesEntryAndRenewalContractsTheBossReviewsEachKind() throws Exception {
        Activity entry = endDates(HR, R.id.layout_contract_entry_date);
        assertEquals("入职合同到期前三十日提醒。", tip(entry, R.id.right_iv));
        assertEquals("[张三/计薪方式:计时, 李四/计薪方式:计件]", rows(entry.getWindow().getDecorView(), 2, R.id.tv_left1, R.id.tv_left2).toString());
        Activity form = tapRow(entry, entry.getWindow().getDecorView(), 0);
        await(form, R.id.tv_username, "张三");
        // With nothing chosen, the submit is refused with a toast asking for the term type.
        // Picking open-ended without a start date gives a second toast, so the type is checked
        // before the dates.
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择期限类型", lastToast());
        form.findViewById(R.id.layout_end_type).performClick();
        pick(1);
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请完善无固定期限起信息", lastToast());
        Map<String, Object> first = submitContract(form, 1);
        // for_type 1 marks the entry contract here, against 3 for the renewal below. end_type 1
        // records the open-ended term.
        assertEquals("1/1/2026-02-20/4600", first.get("for_type") + "/" + first.get("end_type") + "/" + first.get("st") + "/" + first.get("base_salary"));

        Activity renewals = endDates(HR, R.id.layout_contract_again_date);
        // This overload of tapRow finds the row by its shown name and returns the intent it
        // started, so the caller must start it.
        Activity renewal = start(tapRow(renewals, renewals.getWindow().getDecorView(), R.id.tv_left1, "张三"));
        await(renewal, R.id.tv_username, "张三");
        // The renewal form hides the entry-date section that the entry form uses.
        assertEquals(View.GONE, renewal.findViewById(R.id.layout_entry_dates).getVisibility());
        Map<String, Object> second = submitContract(renewal, 0);
        assertEquals("3/0/2029-02-19", second.get("for_type") + "/" + second.get("end_type") + "/" + second.get("ed"));

        Activity page = endDates(BOSS, R.id.layout_contract_entry_date);
        assertEquals("入职合同到期前三十日提醒。", tip(page, R.id.right_iv));
        Activity check = tapRow(page, tab(page, 0), 0);
        assertEquals(EntryContractCheckBossActivity.class, check.getClass());
        await(check, R.id.et_yifang_salary, "4600");
        check.findViewById(R.id.tv_submit).performClick();
        confirm(null);
        // first is the map the server holds, so polling its step sees the boss's decision without
        // reading the list again.
        await(() -> number(first, "step") == 1);
        Activity checked = endDates(BOSS, R.id.layout_contract_entry_date);
        // Tab 1 lists decided items, and their detail screen hides layout_edit.
        Activity info = tapRow(checked, tab(checked, 1), 0);
        await(info, R.id.tv_username, "张三");
        assertEquals(View.GONE, info.findViewById(R.id.layout_edit).getVisibility());

        Activity continued = endDates(BOSS, R.id.layout_contract_again_date);
        // Only the one renewal filed above is waiting for the boss.
        assertEquals(1, rows(tab(continued, 0), 1, R.id.tv_left1).size());
        Activity again = tapRow(continued, tab(continued, 0), 0);
        assertEquals(ContractContinueCheckActivity.class, again.getClass());
        again.findViewById(R.id.tv_submit).performClick();
        confirm(null);
        await(() -> number(second, "step") == 1);
    }

    @Test
    public void hrRegularisesAStaffMemberForTheBossToApprove() throws Exception {
        Activity due = endDates(HR, R.id.layout_zz_date);
        assertEquals("[张三/试用期到期日:2026-02-19, 李四/试用期到期日:2027-05-05]",
                rows(due.getWindow().getDecorView(), 2, R.id.tv_left1, R.id.tv_left3).toString());
        Activity check = tapRow(due, due.getWindow().getDecorView(), 0);
        await(check, R.id.tv_entry_end_date, "2026-02-19");
        // Approving asks for an option, which confirm types before pressing the positive button.
        check.findViewById(R.id.tv_yes).performClick();
        confirm("表现良好");
        await(() -> check.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        Map<String, Object> zz = server.applications().get(0);
        // HR's approval leaves the item at step 1 with verified still 0.
        assertEquals("zz/1/0", zz.get("tp") + "/" + zz.get("step") + "/" + zz.get("verified"));
        Activity left = endDates(HR, R.id.layout_zz_date);
        // The handled member drops off HR's due list and shows up in the boss's first tab.
        assertEquals("[李四]", rows(left.getWindow().getDecorView(), 1, R.id.tv_left1).toString());
        Activity boss = endDates(BOSS, R.id.layout_zz_date);
        assertEquals("[张三]", rows(tab(boss, 0), 1, R.id.tv_left1).toString());
    }
}
