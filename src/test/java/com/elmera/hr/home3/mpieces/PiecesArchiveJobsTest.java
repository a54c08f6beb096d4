/*
 * Tests the piece-count and commission archives. Mode 0 items are piece counts and mode 1 items
 * commissions, and each kind appears under its own archive row. Items are summed per month, broken
 * down per person, and searched by name and by date. archiveRow and searchNovember come from the
 * attendance test.
 */
package com.elmera.hr.home3.mpieces;

import static com.elmera.hr.home3.attendance.AttendanceArchiveJobsTest.archiveRow;
import static com.elmera.hr.home3.attendance.AttendanceArchiveJobsTest.searchNovember;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elmera.hr.R;
import com.elmera.hr.home3.ArchiveTest;

import org.junit.Test;

public class PiecesArchiveJobsTest extends ArchiveTest {

    /**
     * Builds a one-product JSON list that uses the same text for product_name and name and gives
     * the count as a string; ("x", 3) gives [{"product_name":"x","name":"x","count":"3"}].
     */
    static String products(String name, int count) {
        return "[{\"product_name\":\"" + name + "\",\"name\":\"" + name + "\",\"count\":\"" + count + "\"}]";
    }

    @Test
    public void pieceCountAndCommissionArchivesByMonthAndStaff() throws Exception {
        submit("m_pieces", ZHANG, "year", "2026", "month", "11", "mode", "0", "list", products("螺丝", 100));
        submit("m_pieces", LI, "year", "2026", "month", "11", "mode", "0", "list", products("螺丝", 50));
        submit("m_pieces", ZHANG, "year", "2026", "month", "10", "mode", "0", "list", products("螺母", 30));
        submit("m_pieces", LI, "year", "2026", "month", "11", "mode", "1", "list", products("订单提成", 8));
        submit("m_pieces", ZHANG, "year", "2026", "month", "11", "mode", "1", "list", products("订单提成", 3));
        agreeAll();

        Activity hr = start(logIn(HR, "123456"));
        Activity pieces = archiveRow(hr, R.id.layout_archive_apply_m_pieces);
        // Piece months list oldest first, unlike attendance, so the month sought is row 1.
        assertEquals("[10月份月度计件统计, 11月份月度计件统计]", rows(pieces, R.id.tv_left1).toString());
        Activity november = start(tapRow(pieces, 1, R.id.layout_item));
        await(() -> text(november, R.id.tv_date).equals("2026.11"));
        // The month total is 100 + 50 = 150. The other month's 30 and the mode 1 items are not
        // counted.
        assertEquals("150", text(november, R.id.tv_right2));
        november.findViewById(R.id.tv_date).performClick();
        Activity staff = start(shadowOf(november).getNextStartedActivity());
        assertEquals("[11月份计件统计信息/李四, 11月份计件统计信息/张三]", rows(staff, R.id.tv_left1, R.id.tv_left3).toString());
        // Row 1 is ZHANG's 100 pieces.
        detail(tapRow(staff, 1, R.id.layout_item), "100");
        staff.findViewById(R.id.layout_search).performClick();
        Activity byName = start(shadowOf(staff).getNextStartedActivity());
        search(byName, "李");
        assertEquals("[11月份计件统计信息/李四]", rows(byName, R.id.tv_left1, R.id.tv_left3).toString());
        detail(tapRow(byName, 0, R.id.layout_item), "50");
        Activity byDate = searchNovember(pieces);
        assertEquals(2, rows(byDate, R.id.tv_left1).size());
        // A date-search hit opens the month summary showing 150.
        detail(tapRow(byDate, 0, R.id.layout_item), "150");

        Activity commission = archiveRow(hr, R.id.layout_archive_apply_m_pieces2);
        // Both mode 1 items share a month, so there is one commission month.
        assertEquals("[11月份月度业绩提成统计]", rows(commission, R.id.tv_left1).toString());
        Activity month = start(tapRow(commission, 0, R.id.layout_item));
        // The commission total is 8 + 3 = 11.
        await(() -> text(month, R.id.tv_right2).equals("11"));
        month.findViewById(R.id.tv_date).performClick();
        Activity earners = start(shadowOf(month).getNextStartedActivity());
        assertEquals("[11月份业绩提成统计信息/张三, 11月份业绩提成统计信息/李四]", rows(earners, R.id.tv_left1, R.id.tv_left3).toString());
        // Earners list ZHANG first here, the reverse of the piece list, so row 1 is LI's 8.
        detail(tapRow(earners, 1, R.id.layout_item), "8");
        earners.findViewById(R.id.layout_search).performClick();
        Activity earner = start(shadowOf(earners).getNextStartedActivity());
        search(earner, "张");
        assertEquals(1, rows(earner, R.id.tv_left1).size());
        detail(tapRow(earner, 0, R.id.layout_item), "3");
        Activity commissionByDate = searchNovember(commission);
        assertEquals(2, rows(commissionByDate, R.id.tv_left1).size());
        Activity sum = start(tapRow(commissionByDate, 1, R.id.layout_item));
        await(() -> text(sum, R.id.tv_right2).equals("11"));
        // Date-search row 1 opens a confirmation screen with the same total of 11.
        assertEquals("业绩提成确认信息", text(sum, R.id.title_tv));
    }
}
