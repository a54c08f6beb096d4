/*
 * Tests the HR business archive lists. Each test creates applications for ZHANG and LI, agrees to
 * all of them, then opens each archive row and checks its rows, its name search and its detail
 * screens. The archive screen is opened once per test instance and kept in archive, so later list
 * calls tap rows on the same screen. Rows are asserted in list order, with LI's row first.
 */
package com.elmera.hr.home3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.elmera.hr.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BusinessArchiveJobsTest extends ArchiveTest {
    /**
     * Filled by openArchive. list reads the next started activity from this screen.
     */
    Activity archive;

    /** Opens the business archive from the HR home's documents tab. */
    Activity openArchive() throws Exception {
        // Logs in as HR and taps tv3 on the Home3Fragment tab only on first use. JUnit builds a
        // new instance per test, so each test opens it afresh.
        if (archive == null) archive = openFromTab(start(logIn(HR, "123456")), "Home3Fragment", R.id.tv3);
        return archive;
    }

    /** Taps an archive row and returns the list it opens. */
    Activity list(int row) throws Exception {
        openArchive().findViewById(row).performClick();
        // Uses shadowOf(archive), which is safe only because openArchive above has set the field.
        return start(shadowOf(archive).getNextStartedActivity());
    }

    /** Checks a list: its rows, a name search with a harmless empty try first, and the detail of the search hit. */
    void check(Activity list, String rows, int... views) throws Exception {
        // By default it searches for LI's name.
        check(list, "李四", rows, views);
    }

    void check(Activity list, String name, String rows, int... views) throws Exception {
        // Each row's views are joined with a slash, so the expected string reads name/second
        // view/third view per row.
        assertEquals(rows, rows(list, views).toString());
        list.findViewById(R.id.layout_search).performClick();
        Activity search = start(shadowOf(list).getNextStartedActivity());
        // An empty search must toast the search box's hint text, and leaves the screen ready for
        // the real search.
        search(search, "");
        assertEquals(((TextView) search.findViewById(R.id.et_search_txt)).getHint().toString(), lastToast());
        // Only the first character is typed, and it must match exactly one row.
        search(search, name.substring(0, 1));
        assertEquals(1, rows(search, R.id.tv_left1).size());
        // The search hit and the full list's first row must both open a detail screen showing the
        // name.
        detail(tapRow(search, 0, R.id.layout_item), name);
        detail(tapRow(list, 0, R.id.layout_item), name);
    }

    @Test
    public void hiringEntryAndRegularisationArchives() throws Exception {
        for (String phone : new String[]{ZHANG, LI}) {
            // Each person gets app, acc and zz items. acc's post fills the third column of its
            // list.
            submit("app", phone);
            submit("acc", phone, "post", "操作工", "type", "2");
            submit("zz", phone);
        }
        agreeAll();
        check(list(R.id.layout_archive_apply_app), "[李四/大专/13800000004, 张三/本科/13800000003]", R.id.tv_left1, R.id.tv_left2, R.id.tv_left3);
        check(list(R.id.layout_archive_apply_acc), "[李四/非全日制/操作工, 张三/全日制/操作工]", R.id.tv_left1, R.id.tv_left2, R.id.tv_left3);
        // Regularisation rows show only the name.
        check(list(R.id.layout_archive_apply_zz), "[李四, 张三]", R.id.tv_left1);
    }

    @Test
    public void contractPostLeavingAndSalaryArchives() throws Exception {
        for (String phone : new String[]{ZHANG, LI}) {
            submit("contract", phone);
            submit("post_adjust", phone, "to_post", "主管");
            // dep takes the staff path with a reason and leaving date, while terlabor goes through
            // HR with its own date, which its list shows.
            submit("dep", phone, "reason", "回老家", "dep_date", "2027-01-31");
            submit("terlabor", phone, "dep_date", "2027-02-28");
            // Two salary_adjust items per person with different modes, one changing pay mode and
            // one base salary. The adjust and change lists each show one row per person.
            submit("salary_adjust", phone, "mode", "1", "to_payed_mode", "3");
            submit("salary_adjust", phone, "mode", "2", "to_base_salary", "6000");
            submit("add", phone, "nation", "汉");
        }
        agreeAll();
        check(list(R.id.layout_archive_apply_contract), "[李四/计件, 张三/计时]", R.id.tv_left1, R.id.tv_left2);
        check(list(R.id.layout_archive_apply_post_adjust), "[李四岗位调整审批/原:销售代表/调整:主管, 张三岗位调整审批/原:操作工/调整:主管]",
                R.id.tv_left1, R.id.tv_left2, R.id.tv_left3);
        check(list(R.id.layout_archive_apply_dep), "[李四离职审批/销售代表, 张三离职审批/操作工]", R.id.tv_left1, R.id.tv_left2);
        check(list(R.id.layout_archive_apply_terlabor), "[李四/销售代表/2027-02-28, 张三/操作工/2027-02-28]", R.id.tv_left1, R.id.tv_left2, R.id.tv_left3);
        check(list(R.id.layout_archive_apply_salary_adjust), "[李四, 张三]", R.id.tv_left1);
        check(list(R.id.layout_archive_apply_salary_change), "[李四, 张三]", R.id.tv_left1);

        // The added-info list searches by date rather than name, so it is checked step by step
        // here instead of through check.
        Activity added = list(R.id.layout_archive_apply_add);
        assertEquals("[李四/销售代表, 张三/操作工]", rows(added, R.id.tv_left1, R.id.tv_left2).toString());
        added.findViewById(R.id.layout_search).performClick();
        Activity search = start(shadowOf(added).getNextStartedActivity());
        // The search screen opens with a dialog; cancelling it lets the empty search be tried.
        ShadowDialog.getLatestDialog().cancel();
        search.findViewById(R.id.tv_search).performClick();
        // Searching with no date picked gives this toast.
        assertEquals("请输入日期", lastToast());
        search.findViewById(R.id.tv_search_txt).performClick();
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper so the picked date reaches the text view before
        // it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(java.time.LocalDate.now().toString(), text(search, R.id.tv_search_txt));
        search.findViewById(R.id.tv_search).performClick();
        // Both added items come back for that day, and row 1 opens ZHANG's, following the list
        // order above.
        assertEquals(2, rows(search, R.id.tv_left1).size());
        detail(tapRow(search, 1, R.id.layout_item), "张三");
    }

    @Test
    public void leaveOvertimeRewardAndWarningArchives() throws Exception {
        for (String phone : new String[]{ZHANG, LI}) {
            submit("vacation", phone, "reason", "探亲", "vacation_type", "3", "total_hours", "8", "items", "[]");
            submit("overtime", phone, "reason", "赶工", "total_hours", "4", "items", "[]");
            submit("reward", phone, "reason", "表现突出");
            submit("warn", phone, "reason", "迟到");
        }
        // Company-wide gs_ items go through HR with no phone. uids names one user in the first
        // item and two in the second.
        submit("gs_vacation", null, "uids", "4", "reason", "春节", "items", "[]");
        submit("gs_vacation", null, "uids", "3,4", "reason", "国庆", "items", "[]");
        submit("gs_overtime", null, "uids", "4", "reason", "盘点", "items", "[]");
        submit("gs_overtime", null, "uids", "3,4", "reason", "年终", "items", "[]");
        agreeAll();
        // Each triple holds the archive row, then its staff sub-row and its company sub-row, for
        // vacation and then overtime.
        for (int[] menu : new int[][]{{R.id.layout_archive_apply_vacation, R.id.layout_staff_apply_vacation_archive, R.id.layout_company_apply_vacation_archive},
                {R.id.layout_archive_apply_overtime, R.id.layout_staff_apply_overtime, R.id.layout_company_apply_overtime}}) {
            Activity kinds = list(menu[0]);
            kinds.findViewById(menu[1]).performClick();
            Activity staff = start(shadowOf(kinds).getNextStartedActivity());
            // Staff lists show name and reason per person.
            check(staff, menu[0] == R.id.layout_archive_apply_vacation ? "[李四/探亲, 张三/探亲]" : "[李四/赶工, 张三/赶工]", R.id.tv_left1, R.id.tv_left2);
            kinds.findViewById(menu[2]).performClick();
            Activity company = start(shadowOf(kinds).getNextStartedActivity());
            // Company lists are searched by ZHANG's name, which only the two-user item holds; that
            // row joins both names with a comma.
            check(company, "张三", menu[0] == R.id.layout_archive_apply_vacation ? "[张三,李四/国庆, 李四/春节]" : "[张三,李四/年终, 李四/盘点]", R.id.tv_left1, R.id.tv_left2);
        }
        // Reward and warning rows are read from tv_left1 and tv_left3.
        check(list(R.id.layout_archive_apply_reward), "[李四/表现突出, 张三/表现突出]", R.id.tv_left1, R.id.tv_left3);
        check(list(R.id.layout_archive_apply_warn), "[李四/迟到, 张三/迟到]", R.id.tv_left1, R.id.tv_left3);
    }
}
