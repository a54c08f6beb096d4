package com.elmera.common;

import static com.elmera.staff.home1.ApplyJobsTest.back;
import static com.elmera.staff.home1.ApplyJobsTest.cell;
import static com.elmera.staff.home1.ApplyJobsTest.open;
import static com.elmera.staff.home1.ApplyJobsTest.params;
import static com.elmera.staff.home1.ApplyJobsTest.pickDate;
import static com.elmera.staff.home1.ApplyJobsTest.pickTime;
import static com.elmera.staff.home1.ApplyJobsTest.pull;
import static com.elmera.staff.home1.ApplyJobsTest.row;
import static com.elmera.staff.home1.ApplyJobsTest.rows;
import static com.elmera.staff.home1.ApplyJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmera.StandInTest;
import com.elmera.common.api.RequestManager;
import com.elmera.common.bean.UserRoot;
import com.elmera.common.storage.UserStore;
import com.elmera.hr.home2.attendance.OvertimeCompanyAddActivity;
import com.elmera.oaandroid.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs J15-J22 of the shared screens, through the screens of the areas that use them (J15/J16: ApplyJobsTest). */
public class CommonJobsTest extends StandInTest {

    /**
     * Files one leave application of the given hours, with a single span on one day; vacation_type
     * 3 is what the detail screen shows as 事假. It goes around the screens, so callers wait on
     * server.applications() rather than on a screen.
     */
    static void submitVacation(int hours) {
        RequestManager.getInstance().submitVacationApply(params("vacation_type", "3", "total_hours", "" + hours, "submited", "1",
                "items", "[{\"fr\":\"2025-04-01 09:00\",\"to\":\"2025-04-01 17:00\",\"reason\":\"办事\"}]"), "vacation");
    }

    /**
     * Depth-first search for the first EditText under the view, the view itself first, or null.
     * The loop condition stops at once for a view that is not a group.
     */
    static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Scrolls the list to its last row and lets it come to rest there, as a finger would. */
    static void scrollToEnd(ListView list) throws Exception {
        // Waits first so the row count read below includes every page already answered.
        answered();
        // The last row's index is the count minus one: with 10 rows loaded, row 9 is selected.
        list.setSelection(rows(list).getCount() - 1);
        // The app's list must itself be the OnScrollListener for the cast below, and its idle
        // state is the signal this test relies on to ask for the next page.
        shadowOf(Looper.getMainLooper()).idle();
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void listLoadsTheNextPageAtItsEndAndAPullStartsOver() throws Exception {
        Activity home = start(logIn("13800000003", "123456"));
        // Twelve applications are filed so that a second page is needed.
        for (int i = 1; i <= 12; i++) submitVacation(i);
        await(() -> server.applications().size() == 12);
        Activity list = open(home, R.id.apply_vacation_tv);
        ListView rows = list.findViewById(R.id.list_view);
        // The first page shows 10 of the 12 rows; after the scroll, row 11 of 12 carries the
        // span's reason 办事.
        row(list, 0, 10);
        scrollToEnd(rows);
        assertEquals("办事", cell(row(list, 11, 12), R.id.tv_left3));
        // at the end nothing more is asked for
        scrollToEnd(rows);
        // Gives a request set off by the second scroll time to come back before the count is
        // checked, so an extra page would show up here.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, rows(rows).getCount());
        // A 13th application is filed; the pull starts over from a first page of 10, and only a
        // further scroll brings in row 12 of 13.
        submitVacation(13);
        pull(list);
        row(list, 0, 10);
        scrollToEnd(rows);
        row(list, 12, 13);
    }

    @Test
    public void hrOpensALeaveFromTheTodoSeesItsDetailAndRefusesWithAnOpinion() throws Exception {
        // Logging in as the applicant before filing makes the leave that user's, which the detail
        // screen then shows as 张三; the HR login after it acts on it.
        logIn("13800000003", "123456");
        submitVacation(8);
        await(() -> server.applications().size() == 1);
        Activity hr = start(logIn("13800000001", "123456"));
        // The icon on the HR home opens the to-do list; each later screen is started from the
        // intent the one before it issued.
        hr.findViewById(R.id.iv_right).performClick();
        Activity todo = start(shadowOf(hr).getNextStartedActivity());
        row(todo, 0, 1).findViewById(R.id.layout_item).performClick();
        Activity check = start(shadowOf(todo).getNextStartedActivity());
        await(() -> "张三".equals(text(check, R.id.tv_username)));
        assertEquals("事假", text(check, R.id.tv_vacation_type));

        check.findViewById(R.id.tv_no).performClick();
        // The refusal asks for an opinion in an androidx AlertDialog, and its input starts out
        // filled with 不同意.
        AlertDialog opinion = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = editText(opinion.getWindow().getDecorView());
        assertEquals("不同意", input.getText().toString());
        input.setText("人手不足");
        opinion.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The edit area hides once the refusal is answered, and the server then holds verified 2
        // for the application.
        await(() -> check.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        assertEquals(2, ((Number) server.applications().get(0).get("verified")).intValue());
    }

    @Test
    public void timeSpanFormChecksItsInputAndHandsTheSpanBack() throws Exception {
        logIn("13800000001", "123456");
        // The overtime form is started directly, with an empty intent, after the HR login.
        Activity add = start(OvertimeCompanyAddActivity.class, new Intent());
        Activity span = open(add, R.id.tv_new_add);
        assertEquals("加班理由", text(span, R.id.tv_reason_title));
        span.findViewById(R.id.tv_save).performClick();
        // Saving an empty span is refused with a toast naming the missing start time first.
        assertEquals("请选择开始时间", lastToast());
        span.findViewById(R.id.layout_start_time).performClick();
        // Start and end are each picked through a date dialog and then a time dialog: 18:00 to
        // 21:30 on the same day.
        pickDate(2025, 5, 1);
        pickTime(18, 0);
        span.findViewById(R.id.layout_end_time).performClick();
        pickDate(2025, 5, 1);
        pickTime(21, 30);
        type(span, R.id.et_apply_vocation_reason, "发货");
        span.findViewById(R.id.tv_save).performClick();
        assertTrue(span.isFinishing());
        // back() brings the overtime form back, which then lists one span whose end time reads
        // 2025-05-01 21:30.
        back(add);
        LinearLayout spans = add.findViewById(R.id.layout_overtime_date);
        assertEquals(1, spans.getChildCount());
        assertEquals("2025-05-01 21:30", text(add, R.id.tv_end_time));
    }

    @Test
    public void profileTabRefreshesTheSavedUserAndOffersTheSupplement() throws Exception {
        Intent home = logIn("13800000004", "123456");
        // The post is changed on the server after login but before the home opens, so the saved
        // user still holds the old post until the profile tab refreshes it; the check on the saved
        // user proves that refresh.
        server.userByPhone("13800000004").put("post", "销售主管");
        FragmentActivity staff = (FragmentActivity) start(home);
        View supplement = staff.findViewById(R.id.layout_info_supplement);
        await(() -> supplement.getVisibility() == View.VISIBLE);
        UserRoot saved = ((UserStore) RuntimeEnvironment.getApplication()).getSavedUser();
        assertEquals("销售主管", saved.user.info.post);
        assertEquals("李四/销售部", text(staff, R.id.tv_user_name));
    }

    @Test
    public void callingAStaffMemberAsksForThePermissionThenDials() throws Exception {
        FragmentActivity hr = (FragmentActivity) start(logIn("13800000001", "123456"));
        for (Fragment tab : hr.getSupportFragmentManager().getFragments()) {
            // The tab is picked by its fragment's simple class name, and its tv1 entry opens the
            // department list.
            if (tab.getClass().getSimpleName().equals("Home1Fragment")) tab.getView().findViewById(R.id.tv1).performClick();
        }
        Activity departments = start(shadowOf(hr).getNextStartedActivity());
        // Row 1 of the three departments holds one staff member, whose number is dialled below.
        row(departments, 1, 3).findViewById(R.id.layout_item).performClick();
        Activity staff = start(shadowOf(departments).getNextStartedActivity());
        row(staff, 0, 1).findViewById(R.id.iv_right_img).performClick();
        // This confirm dialog is the platform AlertDialog, not the androidx one of the refusal
        // opinion, and the cast must match.
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(staff).getLastRequestedPermission().requestedPermissions[0]);
        // The grant is made on the application and then reported to the screen by hand, so both a
        // permission check and the result callback see it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        staff.onRequestPermissionsResult(10111, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(staff).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000003", call.getDataString());

        // the staff list's search box finds staff by name
        Activity search = open(staff, R.id.layout_search);
        search.findViewById(R.id.tv_search).performClick();
        // A search with an empty box is refused with a toast.
        assertEquals("请输入员工姓名", lastToast());
        type(search, R.id.et_search_txt, "李");
        search.findViewById(R.id.tv_search).performClick();
        // Of the 2 matches for 李, row 1 is 李四.
        assertEquals("李四", cell(row(search, 1, 2), R.id.tv_name));
    }
}
