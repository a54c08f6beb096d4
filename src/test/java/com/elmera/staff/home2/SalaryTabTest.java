/*
 * Drives the staff app's salary tab end to end. The made helper creates attendance, piece-count or
 * salary records through RequestManager under the HR account and, when asked, passes them under
 * the boss account. The tests then log in as the first staff account, open a screen from the tab
 * and act on its rows and dialogs. The record maps that made returns are the server's own, so
 * tests poll their "step" and "verified" fields to see each answer land. The order open, then
 * rows, then tap matters, because each step reads the activity the previous screen started. pick
 * and answer act on the latest dialog, so they must follow the click that opens it.
 */
package com.elmera.staff.home2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The staff home's 工资 tab: monthly attendance, piece counts and salary slips made by HR and passed by the boss. */
public class SalaryTabTest extends StandInTest {

    /**
     * HR submits an item for a staff member as its app does; the boss passes it when asked (a
     * monthly item through its month's sum, as the boss's app does). Salary sheets need no pass.
     */
    Map<String, Object> made(boolean passed, String... fields) throws Exception {
        // fields alternate key and value, as every call in this file passes them.
        Map<String, String> params = params(fields);
        // The count is taken before submitting, so the await below can tell when the asynchronous
        // submit has added the new item.
        int before = server.applications().size();
        logIn("13800000001", "123456");
        RequestManager.getInstance().submitApply(params);
        await(() -> server.applications().size() > before);
        Map<String, Object> item = null;
        // The first item with the same tp is taken. When several items share a tp, this returns
        // the new one only if the server lists newest first, which the distinct May and June maps
        // in the first test depend on.
        for (Map<String, Object> apply : server.applications()) if (item == null && params.get("tp").equals(apply.get("tp"))) item = apply;
        // An unpassed item is returned while still logged in as HR, with its step unchanged.
        if (!passed) return item;
        logIn("13800000002", "123456");
        // Items that carry a sum_id are passed through their month's summary. All others are
        // verified one by one with "1" and the option "同意".
        if (item.get("sum_id") != null) {
            RequestManager.getInstance().fetchVerifySummary(params("tp", params.get("tp"), "apply_id", "" + item.get("sum_id"), "verified", "1"), "h6");
        } else {
            RequestManager.getInstance().submitApplyVerify(params.get("tp"), "" + item.get("id"), "1", "同意");
        }
        // item is reassigned in the loop above, so the lambda needs this effectively final copy.
        Map<String, Object> passedItem = item;
        // A pass moves step to 1. Waiting on the live map keeps the next login from racing the
        // verify request.
        await(() -> ((Number) passedItem.get("step")).intValue() == 1);
        return item;
    }

    /** Logs in as 张三, taps the tab's entry and opens the screen it starts. */
    static Activity open(Class<? extends Fragment> tab, int entry) throws Exception {
        // The cast is needed to reach the support fragment manager that holds the home's tabs.
        FragmentActivity home = (FragmentActivity) start(logIn("13800000003", "123456"));
        home.findViewById(R.id.salary_item_layout).performClick();
        // Only fragments of the given class get the click. If none is attached, nothing is clicked
        // and no activity is started.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) fragment.getView().findViewById(entry).performClick();
        }
        // The entry's click starts the list screen, which is read back from the home's shadow and
        // then started.
        return start(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Waits until the adapter holds exactly count rows, so calling it also checks the row count.
     */
    public static ListView rows(Activity screen, int count) throws Exception {
        ListView list = screen.findViewById(R.id.list_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    /** Taps a row of the list and opens the detail screen it starts. */
    public static Activity tap(Activity list, int position) throws Exception {
        answered();
        ListView rows = list.findViewById(R.id.list_view);
        // A fresh row view is built from the adapter instead of reading an on-screen child. This
        // works before layout, as long as getView sets the layout_item click listener.
        rows.getAdapter().getView(position, null, rows).findViewById(R.id.layout_item).performClick();
        return start(shadowOf(list).getNextStartedActivity());
    }

    /** Types into the input dialog the screen opened and submits it. */
    static void answer(String text) {
        // Assumes the latest dialog is an AlertDialog that has an EditText somewhere in its decor
        // view.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Picks the date (year, month, day; none: the day the picker offers) on the date dialog showing. */
    static void pick(int... date) {
        // If several date pickers were shown, the last one still showing wins; dismissed ones are
        // skipped by isShowing.
        android.app.DatePickerDialog picker = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.app.DatePickerDialog && dialog.isShowing()) picker = (android.app.DatePickerDialog) dialog;
        }
        // Months are passed 1-based, but DatePickerDialog counts from 0. For example, pick(2001,
        // 1, 1) sets month 0, which is January.
        if (date.length > 0) picker.updateDate(date[0], date[1] - 1, date[2]);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the date callback and any posted UI work before the test
        // clicks search.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The tests below read 1 as confirmed, 2 as refused and 3 as disputed.
     */
    static int verified(Map<String, Object> item) {
        return ((Number) item.get("verified")).intValue();
    }

    @Test
    public void staffConfirmsOneMonthsAttendanceAndDisputesAnother() throws Exception {
        // Staff user 3 gets passed items for May and June. User 4's item and user 3's unpassed
        // July item must stay out of the list, which is why rows expects 2 rows.
        Map<String, Object> may = made(true, "tp", "attendance", "user_info_id", "3", "year", "2025", "month", "5", "should_hours", "168", "late_hours", "1");
        Map<String, Object> june = made(true, "tp", "attendance", "user_info_id", "3", "year", "2025", "month", "6", "should_hours", "176", "late_hours", "0");
        made(true, "tp", "attendance", "user_info_id", "4", "year", "2025", "month", "6", "should_hours", "176");
        made(false, "tp", "attendance", "user_info_id", "3", "year", "2025", "month", "7", "should_hours", "184");

        Activity list = open(com.elmera.staff.fragment.AttendanceFragment.class, R.id.tv_1);
        ListView rows = rows(list, 2);
        View first = rows.getAdapter().getView(0, null, rows);
        // Row 0 is June's, so the later month is listed first.
        assertEquals("2025年6月", text(first, R.id.tv_date));
        assertEquals("未确认", text(first, R.id.tv_status));
        assertEquals("月度考勤", text(first, R.id.tv_desc));

        // Tapping row 0 opens June's detail. The await below waits for its hours to load before
        // the date is checked.
        Activity juneShown = tap(list, 0);
        await(() -> "176".equals(text(juneShown.getWindow().getDecorView(), R.id.tv_should_hours)));
        assertEquals("2025.6", text(juneShown.getWindow().getDecorView(), R.id.tv_date));
        // Confirming sets verified to 1 on the server map and hides the edit bar.
        juneShown.findViewById(R.id.tv_yes).performClick();
        await(() -> verified(june) == 1);
        await(() -> juneShown.findViewById(R.id.layout_edit).getVisibility() == View.GONE);

        Activity mayShown = tap(list, 1);
        await(() -> "168".equals(((TextView) mayShown.findViewById(R.id.tv_should_hours)).getText().toString()));
        // Disputing opens an input dialog. Its text becomes the option of the first verify_process
        // entry, and verified becomes 3.
        mayShown.findViewById(R.id.tv_no).performClick();
        answer("迟到记录有误");
        await(() -> verified(may) == 3);
        assertEquals("迟到记录有误", ((Map<?, ?>) ((java.util.List<?>) may.get("verify_process")).get(0)).get("option"));

        // The list is reopened so the statuses are reloaded from the server.
        Activity again = open(com.elmera.staff.fragment.AttendanceFragment.class, R.id.tv_1);
        ListView now = rows(again, 2);
        assertEquals("已确认", text(now.getAdapter().getView(0, null, now), R.id.tv_status));
        assertEquals("有异议", text(now.getAdapter().getView(1, null, now), R.id.tv_status));
        Activity done = tap(again, 0);
        await(() -> "176".equals(((TextView) done.findViewById(R.id.tv_should_hours)).getText().toString()));
        // A confirmed item opens without the edit bar.
        assertEquals(View.GONE, done.findViewById(R.id.layout_edit).getVisibility());
    }

    @Test
    public void staffConfirmsPieceCountsFoundByDate() throws Exception {
        // May carries two pieces as a JSON list string, while June's list is empty.
        Map<String, Object> may = made(true, "tp", "m_pieces", "user_info_id", "3", "year", "2025", "month", "5",
                "list", "[{\"number\":\"A01\",\"name\":\"螺栓\",\"count\":\"120\"},{\"number\":\"B02\",\"name\":\"垫片\",\"count\":\"80\"}]");
        made(true, "tp", "m_pieces", "user_info_id", "3", "year", "2025", "month", "6", "list", "[]");

        Activity list = open(com.elmera.staff.fragment.AttendanceFragment.class, R.id.tv_2);
        ListView rows = rows(list, 2);
        assertEquals("月度统计/提成统计", text(rows.getAdapter().getView(1, null, rows), R.id.tv_desc));
        list.findViewById(R.id.layout_search).performClick();
        Activity search = start(shadowOf(list).getNextStartedActivity());
        // A date with no items makes the search show the "无更多数据" toast and no rows.
        pick(2001, 1, 1);
        search.findViewById(R.id.tv_search).performClick();
        awaitToast("无更多数据");
        // Clicking the date text reopens the picker. Accepting its offered day then finds both
        // months.
        search.findViewById(R.id.tv_search_txt).performClick();
        pick();
        search.findViewById(R.id.tv_search).performClick();
        rows(search, 2);

        // Row 1 of the search results is May's, the item with two pieces.
        Activity mayShown = tap(search, 1);
        ViewGroup pieces = mayShown.findViewById(R.id.layout_pieces);
        await(() -> pieces.getChildCount() == 2);
        // Each piece row joins number and name with a hyphen.
        assertEquals("A01-螺栓", text(pieces.getChildAt(0), R.id.tv_name));
        assertEquals("80", text(pieces.getChildAt(1), R.id.tv_count));
        mayShown.findViewById(R.id.tv_yes).performClick();
        await(() -> verified(may) == 1);
        await(() -> mayShown.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
    }

    @Test
    public void staffConfirmsTheLatestSlipAndAPastOne() throws Exception {
        // The latest is June's, though May's was made after it.
        Map<String, Object> june = made(false, "tp", "salary", "user_info_id", "3", "year", "2025", "month", "6", "base_salary", "4500", "actual_salary", "5200", "tax", "35");
        // Salary slips are left unpassed; the staff confirmation is the only step.
        Map<String, Object> may = made(false, "tp", "salary", "user_info_id", "3", "year", "2025", "month", "5", "base_salary", "4500", "actual_salary", "5100", "tax", "30");

        Activity latest = open(com.elmera.staff.fragment.AttendanceFragment.class, R.id.tv_3);
        // The latest-slip screen shows the actual salary with a "¥ " prefix.
        await(() -> "¥ 5200".equals(text(latest.getWindow().getDecorView(), R.id.tv_actual_salary)));
        assertEquals("6月份收入", text(latest.getWindow().getDecorView(), R.id.tv_date));
        assertEquals("¥ 35", text(latest.getWindow().getDecorView(), R.id.tv_tax));
        // Submitting confirms the slip (verified becomes 1) and hides the submit button.
        latest.findViewById(R.id.tv_submit).performClick();
        await(() -> verified(june) == 1);
        await(() -> latest.findViewById(R.id.tv_submit).getVisibility() == View.GONE);

        // History lists both slips, including June's, which is already confirmed.
        Activity history = open(com.elmera.staff.fragment.AttendanceFragment.class, R.id.tv_4);
        ListView rows = rows(history, 2);
        assertEquals("2025年5月", text(rows.getAdapter().getView(0, null, rows), R.id.tv_date));
        assertEquals("¥ 5100", text(rows.getAdapter().getView(0, null, rows), R.id.tv_status));
        Activity mayShown = tap(history, 0);
        await(() -> "¥ 5100".equals(text(mayShown.getWindow().getDecorView(), R.id.tv_income)));
        // A past slip can still be confirmed from its detail screen, which then shows the "确认成功"
        // toast.
        mayShown.findViewById(R.id.tv_submit).performClick();
        await(() -> verified(may) == 1);
        awaitToast("确认成功");
    }
}
