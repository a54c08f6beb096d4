/*
 * Turns imports() on, so the seeded server holds an imported month. The test then follows that
 * month from the boss's to-do list and salary totals, and from one staff member's slip. Opening
 * the salary to-do marks the month as handled, so the to-do list shows one row fewer when it is
 * opened again.
 */
package com.elmera.hr.home2.salary;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.elmera.hr.R;

import java.util.Map;

import org.junit.Test;

/** The month the backend imported (seed "imports", 2026-11), as each role meets it from the app's start. */
public class ImportedMonthTest extends AreaScreens {

    @Override
    protected boolean imports() {
        // Returning true makes the base class seed the server with the imported month.
        return true;
    }

    @Test
    public void bossReadsTheImportedMonthsTotalsAndTheStaffConfirmsTheirSlip() throws Exception {
        // The month's attendance and piece counts wait for the boss; its salaries are a to-do that opens the month's totals.
        Activity todo = open(start(logIn(BOSS, "123456")), R.id.iv_right);
        assertEquals("[工资确认, 计件确认, 考勤确认]", rows(todo.getWindow().getDecorView(), 3, R.id.tv_left1).toString());
        Activity month = tapRow(todo, todo.getWindow().getDecorView(), 0);
        assertEquals(SalaryTotalInfoActivity.class, month.getClass());
        await(month, R.id.tv_total, "合计 ¥ 9109.75");
        // After the month has been opened, its salary to-do is gone and only the attendance and
        // piece-count to-dos are left.
        Activity again = open(start(logIn(BOSS, "123456")), R.id.iv_right);
        assertEquals("[计件确认, 考勤确认]", rows(again.getWindow().getDecorView(), 2, R.id.tv_left1).toString());
        Activity totals = open(openFromHome(BOSS, "Home2Fragment", R.id.tv2), R.id.layout_salary_total);
        assertEquals("[2026.11/¥ 9109.75]", rows(totals.getWindow().getDecorView(), 1, R.id.tv_left1, R.id.tv_left2).toString());

        Activity slip = start(firstTodo("13800000003", 1, "工资确认"));
        await(slip, R.id.tv_actual_salary, "¥ 4212.5");
        slip.findViewById(R.id.tv_submit).performClick();
        // Waits until the server shows user 3's salary item as verified 1, once the slip has been
        // confirmed.
        await(() -> {
            for (Map<String, Object> apply : server.applications()) {
                if ("salary".equals(apply.get("tp")) && number(apply, "user_info_id") == 3) return number(apply, "verified") == 1;
            }
            return false;
        });
    }
}
