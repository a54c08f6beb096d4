/*
 * Tests the monthly attendance archive. Monthly entries for ZHANG and LI are agreed, then HR opens
 * the month summaries, drills into one month's entries, searches them by name, and searches the
 * summaries by date. archiveRow and searchNovember are shared with the piece-count tests, so
 * changes to them affect both.
 */
package com.elmera.hr.home3.attendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.elmera.hr.R;
import com.elmera.hr.home3.ArchiveTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AttendanceArchiveJobsTest extends ArchiveTest {

    /** Opens a business-archive row from the HR home. */
    public static Activity archiveRow(Activity hr, int row) throws Exception {
        Activity archive = openFromTab(hr, "Home3Fragment", R.id.tv3);
        // The row must be one of the business archive screen's row ids.
        archive.findViewById(row).performClick();
        return start(shadowOf(archive).getNextStartedActivity());
    }

    /** Opens the date search of a list and picks a day of November 2026. */
    public static Activity searchNovember(Activity list) throws Exception {
        list.findViewById(R.id.layout_search).performClick();
        Activity search = start(shadowOf(list).getNextStartedActivity());
        // The search screen opens with a date picker already shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 10 selects the eleventh month.
        picker.updateDate(2026, 10, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the picked date reach the search text before the search is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(R.id.tv_search).performClick();
        return search;
    }

    @Test
    public void monthlyAttendanceSummariesTheirEntriesAndSearches() throws Exception {
        submit("attendance", ZHANG, "year", "2026", "month", "10", "should_hours", "168", "late_hours", "0");
        submit("attendance", ZHANG, "year", "2026", "month", "11", "should_hours", "176", "late_hours", "2");
        submit("attendance", LI, "year", "2026", "month", "11", "should_hours", "176", "late_hours", "1");
        agreeAll();
        // Submitted after agreeAll, so this later month stays unagreed and must not appear among
        // the summaries.
        submit("attendance", LI, "year", "2026", "month", "12", "should_hours", "160");

        Activity summaries = archiveRow(start(logIn(HR, "123456")), R.id.layout_archive_apply_attendance);
        // One summary per agreed month, newest first.
        assertEquals("[11月份月度考勤, 10月份月度考勤]", rows(summaries, R.id.tv_left1).toString());
        Activity november = start(tapRow(summaries, 0, R.id.layout_item));
        await(() -> text(november, R.id.tv_date).equals("2026.11"));
        // The summary adds its month's entries: should hours 176 + 176 = 352 and late hours 2 + 1
        // = 3. The earlier month's entry stays out.
        assertEquals("352/3", text(november, R.id.tv_should_hours) + "/" + text(november, R.id.tv_late_hours));

        november.findViewById(R.id.tv_date).performClick();
        Activity entries = start(shadowOf(november).getNextStartedActivity());
        // Entries list LI before ZHANG, so row 0 is LI's, with late hours 1.
        assertEquals("[11月份月度考勤/李四, 11月份月度考勤/张三]", rows(entries, R.id.tv_left1, R.id.tv_left3).toString());
        Activity li = start(tapRow(entries, 0, R.id.layout_item));
        await(() -> text(li, R.id.tv_late_hours).equals("1"));
        assertEquals("2026.11", text(li, R.id.tv_date));

        entries.findViewById(R.id.layout_search).performClick();
        Activity byName = start(shadowOf(entries).getNextStartedActivity());
        search(byName, "张");
        assertEquals("[11月份月度考勤/张三]", rows(byName, R.id.tv_left1, R.id.tv_left3).toString());
        // ZHANG's entry shows his 176 should hours.
        detail(tapRow(byName, 0, R.id.layout_item), "176");

        Activity byDate = searchNovember(summaries);
        // The date search returns one row per person for that month, and opening row 1 shows the
        // month's summed 352.
        assertEquals("[李四, 张三]", rows(byDate, R.id.tv_left1).toString());
        Activity summary = start(tapRow(byDate, 1, R.id.layout_item));
        await(() -> text(summary, R.id.tv_should_hours).equals("352"));
    }
}
