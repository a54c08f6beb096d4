/*
 * Exercises the boss's authorisation pages: giving one role to chosen users, and choosing which
 * business kinds an HR member handles. Login, list and tap helpers are borrowed from
 * AttendanceJobsTest. Rows are read by asking the list's adapter for a new view rather than a
 * child on screen. The checks therefore hold only because the adapters write checkbox changes back
 * to their data, which the later reads confirm. Results are checked both in the server's user
 * records and by reopening or reloading the screens.
 */
package com.elmera.hr.home2.grant;

import static com.elmera.hr.home2.attendance.AttendanceJobsTest.BOSS;
import static com.elmera.hr.home2.attendance.AttendanceJobsTest.PW;
import static com.elmera.hr.home2.attendance.AttendanceJobsTest.list;
import static com.elmera.hr.home2.attendance.AttendanceJobsTest.open;
import static com.elmera.hr.home2.attendance.AttendanceJobsTest.rows;
import static com.elmera.hr.home2.attendance.AttendanceJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmera.StandInTest;
import com.elmera.hr.R;

import org.junit.Test;

public class GrantJobsTest extends StandInTest {

    /** Logs in as the boss and opens one row of 授权管理 (业务管理 → 授权管理). */
    static Activity grants(int row) throws Exception {
        // Logs in as the boss, taps tv1 on the home screen, then layout_auth_management, and
        // finally the given row.
        return open(open(open(start(logIn(BOSS, PW)), R.id.tv1), R.id.layout_auth_management), row);
    }

    /** Row i's view of the list (each call binds a fresh row to the same item). */
    static View row(ListView list, int i) {
        // A null convertView makes the adapter inflate and bind a new view each time. Two calls
        // for the same index therefore give different views that show the same item state.
        return list.getAdapter().getView(i, null, list);
    }

    static String cell(View row, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void bossGivesOneRoleToChosenUsersAndViewsTheirInfo() throws Exception {
        Activity users = grants(R.id.layout_grant_user);
        ListView list = list(users, -1);
        // Each row pairs a user's name with their department and role, in the order the server
        // lists users.
        assertEquals("[王建国/行政部 企业负责人, 李人事/行政部 人事, 张三/生产部 员工, 李四/销售部 员工]", rows(list, 4, R.id.tv_name, R.id.tv_phone_num).toString());
        // Going on with no user checked is refused with a toast asking for a selection.
        users.findViewById(R.id.right_tv).performClick();
        assertEquals("请选择人员", lastToast());
        ((CheckBox) row(list, 3).findViewById(R.id.checkbox)).setChecked(true);
        // The check on row 3 was kept by the adapter, since the role screen now opens.
        Activity roles = open(users, R.id.right_tv);
        ListView roleList = list(roles, -1);
        assertEquals("[企业负责人, 人事, 员工]", rows(roleList, 3, R.id.tv_name).toString());
        roles.findViewById(R.id.tv_yes).performClick();
        assertEquals("请选择一种角色", lastToast());
        // Choosing a second role while one is already chosen is refused with a toast, because only
        // one role can be granted.
        row(roleList, 0).findViewById(R.id.layout_item).performClick();
        row(roleList, 1).findViewById(R.id.layout_item).performClick();
        assertEquals("只能授权一种角色", lastToast());
        // tv_no clears the current choice, so row 1 can then be chosen alone.
        roles.findViewById(R.id.tv_no).performClick();
        row(roleList, 1).findViewById(R.id.layout_item).performClick();
        roles.findViewById(R.id.tv_yes).performClick();
        await(roles::isFinishing);
        awaitToast("授权成功");
        // The second role in the list is stored on the user as role_id 2.
        assertEquals(2, ((Number) server.userByPhone("13800000004").get("role_id")).intValue());
        // The user list reloads after the role screen finishes, so each row's department-and-role
        // text is polled until it updates.
        await(() -> cell(row(list, 3), R.id.tv_phone_num).equals("销售部 人事"));
        Activity info = tap(users, list, 3);
        await(() -> text(info, R.id.tv_rolename).equals("人事"));
        assertEquals("李四/女/13800000004", text(info, R.id.tv_username) + "/" + text(info, R.id.tv_sex) + "/" + text(info, R.id.tv_phone_num));
    }

    @Test
    public void bossSetsTheBusinessesAnHrMemberHandles() throws Exception {
        Activity hrs = grants(R.id.layout_grant_business);
        ListView list = list(hrs, -1);
        assertEquals("[李人事]", rows(list, 1, R.id.tv_name).toString());
        hrs.findViewById(R.id.right_tv).performClick();
        assertEquals("请选择人员", lastToast());
        ((CheckBox) row(list, 0).findViewById(R.id.checkbox)).setChecked(true);
        Activity businesses = open(hrs, R.id.right_tv);
        ListView grants = list(businesses, -1);
        // The business list loads from the server, so the wait lasts until more than ten kinds are
        // shown.
        await(() -> grants.getAdapter() != null && grants.getAdapter().getCount() > 10);
        assertEquals("应聘审批", cell(row(grants, 0), R.id.tv_name));
        for (int i : new int[]{0, 5, 6}) ((CheckBox) row(grants, i).findViewById(R.id.checkbox)).setChecked(true);
        // tv_no clears every check, as the unchecked row 0 shows, so rows 5 and 6 must be checked
        // again.
        businesses.findViewById(R.id.tv_no).performClick();
        assertFalse(((CheckBox) row(grants, 0).findViewById(R.id.checkbox)).isChecked());
        for (int i : new int[]{5, 6}) ((CheckBox) row(grants, i).findViewById(R.id.checkbox)).setChecked(true);
        businesses.findViewById(R.id.tv_yes).performClick();
        await(businesses::isFinishing);
        // The chosen kinds are saved as keys joined by commas in row order: rows 5 and 6 give
        // vacation then overtime.
        assertEquals("vacation,overtime", server.userByPhone("13800000001").get("grants"));

        // Waits for the HR list to finish reloading before checking the member again.
        await(() -> !((SwipeRefreshLayout) hrs.findViewById(R.id.layout_refresh)).isRefreshing());
        ((CheckBox) row(list, 0).findViewById(R.id.checkbox)).setChecked(true);
        Activity again = open(hrs, R.id.right_tv);
        ListView shown = list(again, -1);
        // On reopening, the screen shows the saved grants as checked, and the rows that were not
        // granted stay unchecked.
        await(() -> shown.getAdapter() != null && ((CheckBox) row(shown, 5).findViewById(R.id.checkbox)).isChecked());
        assertTrue(((CheckBox) row(shown, 6).findViewById(R.id.checkbox)).isChecked());
        assertFalse(((CheckBox) row(shown, 4).findViewById(R.id.checkbox)).isChecked());
    }
}
