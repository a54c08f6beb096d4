/*
 * Tests the monthly salary archive from HR's tv4 tab. Salary items for ZHANG and LI are agreed,
 * and then HR checks the month totals, the breakdown by pay mode, one mode's staff list with its
 * slip, and the date search on that list.
 */
package com.elmera.hr.home3.salary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmera.hr.R;
import com.elmera.hr.home3.ArchiveTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SalaryArchiveJobsTest extends ArchiveTest {

    @Test
    public void monthlySalaryArchiveByMonthPayModeAndStaff() throws Exception {
        submit("salary", ZHANG, "year", "2026", "month", "10", "base_salary", "4500", "actual_salary", "4800");
        submit("salary", ZHANG, "year", "2026", "month", "11", "base_salary", "4500", "actual_salary", "5000.5");
        submit("salary", LI, "year", "2026", "month", "11", "base_salary", "5000", "actual_salary", "6000");
        agreeAll();
        // Submitted after agreeAll, yet its month still shows in the list below with 6100.
        submit("salary", LI, "year", "2026", "month", "12", "actual_salary", "6100");

        Activity months = openFromTab(start(logIn(HR, "123456")), "Home3Fragment", R.id.tv4);
        // Month totals add actual salaries, for example 5000.5 + 6000 = 11000.5. Months are listed
        // newest first.
        assertEquals("[12月份工资支出/2026-12/¥ 6100.0, 11月份工资支出/2026-11/¥ 11000.5, 10月份工资支出/2026-10/¥ 4800.0]",
                rows(months, R.id.tv_left1, R.id.tv_left2, R.id.tv_right1).toString());
        Activity month = start(tapRow(months, 1, R.id.layout_item));
        await(() -> text(month, R.id.tv_month).equals("11月份收入"));
        // The month screen shows its total with two decimals.
        assertEquals("合计 ¥ 11000.50", text(month, R.id.tv_total));
        ViewGroup modes = month.findViewById(R.id.layout_salaries);
        // The month has two pay-mode rows, and child 1 is piece-rate with LI's 6000.
        assertEquals(2, modes.getChildCount());
        assertEquals("计件", ((TextView) modes.getChildAt(1).findViewById(R.id.tv_left)).getText().toString());
        assertEquals("¥ 6000.0", ((TextView) modes.getChildAt(1).findViewById(R.id.tv_right)).getText().toString());

        // Child 0 is ZHANG's mode, so its staff list holds only him.
        modes.getChildAt(0).performClick();
        Activity staff = start(shadowOf(month).getNextStartedActivity());
        assertEquals("[张三/¥ 5000.5]", rows(staff, R.id.tv_left1, R.id.tv_left2).toString());
        Activity slip = detail(tapRow(staff, 0, R.id.layout_item), "张三");
        // The slip shows base 4500 and actual 5000.5, as submitted.
        assertEquals("11月份收入/¥ 4500/¥ 5000.5", text(slip, R.id.tv_month) + "/" + text(slip, R.id.tv_base_salary) + "/" + text(slip, R.id.tv_actual_salary));

        staff.findViewById(R.id.layout_search).performClick();
        Activity search = start(shadowOf(staff).getNextStartedActivity());
        // Dismisses the dialog the search screen shows on start, so the empty search can be tried.
        ShadowDialog.getLatestDialog().cancel();
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入日期", lastToast());
        search.findViewById(R.id.tv_search_txt).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from zero, so 10 picks the eleventh month, the one with both salaries.
        picker.updateDate(2026, 10, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(R.id.tv_search).performClick();
        // The date search lists both people of that month, LI first.
        assertEquals("[李四/¥ 6000, 张三/¥ 5000.5]", rows(search, R.id.tv_left1, R.id.tv_left2).toString());
        detail(tapRow(search, 0, R.id.layout_item), "李四");
    }
}
