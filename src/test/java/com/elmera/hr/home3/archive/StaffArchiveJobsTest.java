/*
 * Tests the staff and contract archives reached from HR's Home3Fragment tab. The staff archive
 * groups seeded users by department with head counts, drills into a department's people and their
 * records, and searches by name. The contract archive lists each person once and opens the
 * contracts agreed for them.
 */
package com.elmera.hr.home3.archive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elmera.hr.R;
import com.elmera.hr.home3.ArchiveTest;

import org.junit.Test;

public class StaffArchiveJobsTest extends ArchiveTest {

    @Test
    public void staffArchiveByDepartmentAndByName() throws Exception {
        Activity hr = start(logIn(HR, "123456"));
        Activity departments = openFromTab(hr, "Home3Fragment", R.id.tv1);
        // Seeded users only: one row per department with its head count, and row 0 holds two
        // people.
        assertEquals("[行政部/2, 生产部/1, 销售部/1]", rows(departments, R.id.tv_name, R.id.tv_count).toString());
        Activity staff = start(tapRow(departments, 0, R.id.layout_item));
        assertEquals("[王建国, 李人事]", rows(staff, R.id.tv_name).toString());
        Intent record = tapRow(staff, 0, R.id.layout_item);
        // The title confirms the staff record screen, and the awaited text its content.
        assertEquals("员工档案详情信息", text(detail(record, "总经理"), R.id.title_tv));

        staff.findViewById(R.id.layout_search).performClick();
        Activity search = start(shadowOf(staff).getNextStartedActivity());
        // An empty name is refused with a toast.
        search(search, "");
        assertEquals("请输入员工姓名", lastToast());
        search(search, "李");
        // Both names holding the character come back, and row 1 is LI's record with department,
        // post and entry date.
        assertEquals("[李人事, 李四]", rows(search, R.id.tv_name).toString());
        Activity li = detail(tapRow(search, 1, R.id.layout_item), "李四");
        assertEquals("销售部/销售代表/2024-05-06", text(li, R.id.tv_department) + "/" + text(li, R.id.tv_post) + "/" + text(li, R.id.tv_entry_date));
    }

    @Test
    public void contractArchiveListsEachStaffMembersContracts() throws Exception {
        submit("contract", ZHANG, "post", "操作工");
        submit("contract", LI, "post", "销售代表");
        // ZHANG gets two contracts, so his own list shows two rows while the contracts list still
        // shows him once.
        submit("contract", ZHANG, "post", "班组长");
        agreeAll();
        Activity contracts = openFromTab(start(logIn(HR, "123456")), "Home3Fragment", R.id.tv2);
        assertEquals("[张三, 李四]", rows(contracts, R.id.tv_name).toString());
        Activity zhang = start(tapRow(contracts, 0, R.id.layout_item));
        assertEquals("张三的档案列表", text(zhang, R.id.title_tv));
        assertEquals("[张三的入职合同, 张三的入职合同]", rows(zhang, R.id.tv_left1).toString());
        // Row 1 holds ZHANG's earlier contract, found by its post, with the salary field read from
        // the loaded record.
        Activity first = detail(tapRow(zhang, 1, R.id.layout_item), "操作工");
        assertEquals("4500", text(first, R.id.et_yifang_salary));

        contracts.findViewById(R.id.layout_search).performClick();
        Activity search = start(shadowOf(contracts).getNextStartedActivity());
        search(search, "四");
        assertEquals("[李四]", rows(search, R.id.tv_name).toString());
        Activity li = start(tapRow(search, 0, R.id.layout_item));
        // LI's list shows his single contract.
        assertEquals("[李四的入职合同]", rows(li, R.id.tv_left1).toString());
    }
}
