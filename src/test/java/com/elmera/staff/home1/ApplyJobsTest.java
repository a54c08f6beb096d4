/*
 * Robolectric tests that drive the staff's apply tab through its real screens and then check what
 * reached the server, read through server.applications(), for vacation, resignation, overtime and
 * onboarding requests. Static helpers do the work of a finger. open() and back() move screens
 * through the activity lifecycle in the order Android uses. pickDate(), pickTime() and choose()
 * act on the latest dialog and then run the main looper. row(), rows() and cell() read list rows.
 * verdict() and agreeFromTodo() switch to a reviewer's login, move an application on by one step,
 * and wait for that step to land. A test must log in as STAFF again before it reads staff screens.
 */
package com.elmera.staff.home1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.elmera.StandInTest;
import com.elmera.hr.home2.attendance.AttendanceJobsTest;
import com.elmera.hr.home2.salary.AreaScreens;
import com.elmera.hr.home2.verify.VerifyJobsTest;
import com.elmera.common.api.RequestManager;
import com.elmera.staff.R;
import com.wildma.pictureselector.PictureBean;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs A1-A11 of the staff's apply tab, from the staff home through the screens the taps open. */
public class ApplyJobsTest extends StandInTest {
    /**
     * The staff login used by every test. By the tests below, 13800000001 acts as HR and
     * 13800000002 acts as the boss.
     */
    static final String STAFF = "13800000003";

    /** Clicks the view and starts the screen its click asks for; the opener goes to the background. */
    public static Activity open(Activity from, int id) throws Exception {
        answered();
        from.findViewById(id).performClick();
        // Robolectric only records the started intent and does not build the screen, so start()
        // turns that recorded intent into a running activity. If the click started nothing, there
        // is no intent to start.
        Activity next = start(shadowOf(from).getNextStartedActivity());
        // The opener is paused and stopped so that back() can later run restart() and resume() on
        // it in lifecycle order.
        controller(from).pause().stop();
        return next;
    }

    /** Comes back to a screen (the one above it closed). */
    public static void back(Activity to) throws Exception {
        // This needs a screen that open() has already stopped.
        controller(to).restart().resume();
    }

    public static ActivityController<?> controller(Activity screen) throws Exception {
        // Reads ShadowActivity's private "controller" field by reflection. That ties this helper
        // to the field's name in the Robolectric version in use; if the name differs,
        // getDeclaredField throws.
        Field controller = ShadowActivity.class.getDeclaredField("controller");
        controller.setAccessible(true);
        return (ActivityController<?>) controller.get(shadowOf(screen));
    }

    /**
     * The id must name an EditText on this screen, or the cast or the setText call fails.
     */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Callers pass a 1-based month and DatePicker takes a 0-based one. For example,
        // pickDate(2025, 6, 3) sets month 5, which is June.
        dialog.updateDate(year, month - 1, day);
        // The positive button fires the dialog's date listener. Idling the looper then runs
        // whatever that listener posted, such as the time dialog addSpan() expects next.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void pickTime(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void choose(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = ((AlertDialog) dialog).getListView();
        // Clicks by position. The latest dialog must be an AlertDialog list, or the cast fails.
        items.performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the list to show rows, then returns row i's view. */
    public static View row(Activity screen, int i, int count) throws Exception {
        ListView list = screen.findViewById(R.id.list_view);
        // The count must match exactly, so a list still loading or holding an extra row keeps the
        // wait going.
        await(() -> rows(list) != null && rows(list).getCount() == count);
        // A count of 0 returns null; row(search, 0, 0) uses this to assert an empty result.
        // getView inflates a fresh row, so the check needs no layout pass.
        return count == 0 ? null : rows(list).getView(i, null, list);
    }

    /** The list's rows, without its load-more footer. */
    public static Adapter rows(ListView list) {
        Adapter rows = list.getAdapter();
        // A list with a load-more footer is wrapped in a HeaderViewListAdapter, whose count
        // includes the footer. Unwrapping means one application plus a footer counts as 1, not 2.
        return rows instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) rows).getWrappedAdapter() : rows;
    }

    public static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Adds one time span on the span form that the opener's tv_new_add opens. */
    static void addSpan(Activity form, String day, int fromHour, int toHour, String reason) throws Exception {
        Activity span = open(form, R.id.tv_new_add);
        // "2025-03-10" splits into 2025, 3 and 10, and pickDate() then converts the month.
        String[] ymd = day.split("-");
        // Each time row opens a date dialog first and a time dialog after it, so pickDate() must
        // come before pickTime().
        span.findViewById(R.id.layout_start_time).performClick();
        pickDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        pickTime(fromHour, 0);
        span.findViewById(R.id.layout_end_time).performClick();
        pickDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        pickTime(toHour, 0);
        // The same span form serves both vacation and overtime. It types the reason into whichever
        // reason field this screen has.
        type(span, span.findViewById(R.id.et_apply_vocation_reason) != null ? R.id.et_apply_vocation_reason : R.id.et_apply_workover_reason, reason);
        span.findViewById(R.id.tv_save).performClick();
        // When save is refused, for example when the end is not after the start, the span screen
        // stays open. It is closed here so back() can return to the form.
        if (!span.isFinishing()) span.finish();
        back(form);
    }

    Map<String, Object> newest() {
        // Relies on the server list putting the newest application at index 0; the tests use
        // get(1) for the one sent before it.
        return server.applications().get(0);
    }

    /** Logs in as that role and gives its verdict on the application, as that role's app sends it. */
    void verdict(Map<String, Object> apply, String phone, String verified, String option) throws Exception {
        // The step is read before the verdict, and the wait ends only when this same map shows
        // step + 1. So apply must be the entry taken from server.applications().
        int step = ((Number) apply.get("step")).intValue();
        logIn(phone, "123456");
        // The verdict is sent with the reviewer's login just set. The tests pass "1" to agree and
        // "2" to refuse, and the id is turned into a String with "" +.
        RequestManager.getInstance().submitApplyVerify((String) apply.get("tp"), "" + apply.get("id"), verified, option);
        await(() -> ((Number) apply.get("step")).intValue() == step + 1);
    }

    public static String today() {
        // Today's date, which the search screens are given so that applications made during the
        // test fall inside the range.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * Covers the vacation flow: create with span checks, list, search by dates, two reviews,
     * detail view and list refresh.
     */
    @Test
    public void vacationIsAppliedForListedSearchedAndDecided() throws Exception {
        Activity home = start(logIn(STAFF, "123456"));
        Activity list = open(home, R.id.apply_vacation_tv);
        awaitToast("无更多数据！");
        Activity form = open(list, R.id.right_tv);
        form.findViewById(R.id.layout_vacation_type).performClick();
        choose(0);
        assertEquals("有薪年假", text(form, R.id.tv_vacation_type));
        // The balance text appears only after a type is chosen, so it is awaited rather than read
        // at once.
        await(() -> text(form, R.id.tv_hours).equals("剩余5天 / 共5天"));

        // a span whose end is not after its start is refused
        addSpan(form, "2025-03-10", 17, 9, "探亲");
        assertEquals("结束时间必须大于开始时间", lastToast());
        addSpan(form, "2025-03-10", 9, 17, "探亲");
        addSpan(form, "2025-03-11", 9, 17, "陪护");
        LinearLayout spans = form.findViewById(R.id.layout_vacation_date);
        // Deleting the second of two spans (03-11) leaves one. Adding 03-12 then gives the spans
        // 03-10 and 03-12.
        spans.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        assertEquals(1, spans.getChildCount());
        addSpan(form, "2025-03-12", 9, 17, "陪护");
        form.findViewById(R.id.tv_submit).performClick();
        await(form::isFinishing);
        back(list);
        // Two spans of 9:00 to 17:00 make 8 + 8 = 16 hours.
        assertEquals(16, ((Number) newest().get("total_hours")).intValue());
        // The second item ends on 03-12, which shows that the deleted 03-11 span was not sent.
        assertEquals("2025-03-12 17:00", ((Map<?, ?>) ((List<?>) newest().get("items")).get(1)).get("to"));

        View first = row(list, 0, 1);
        assertEquals("张三", cell(first, R.id.tv_left1));
        assertEquals("探亲", cell(first, R.id.tv_left3));
        assertEquals("有薪年假", cell(first, R.id.tv_right1));
        // A second application is sent straight through RequestManager, with no screen, so that
        // the search has two rows to find.
        RequestManager.getInstance().submitVacationApply(params("vacation_type", "4", "total_hours", "8", "submited", "1",
                "items", "[{\"fr\":\"2025-04-01 09:00\",\"to\":\"2025-04-01 17:00\",\"reason\":\"发烧\"}]"), "vacation");
        await(() -> server.applications().size() == 2);

        Activity search = open(list, R.id.layout_search);
        pickDate(2025, 1, 1);
        search.findViewById(R.id.tv_search).performClick();
        // With only the first date set, the search returns no rows.
        row(search, 0, 0);
        search.findViewById(R.id.tv_search_txt).performClick();
        String[] ymd = today().split("-");
        pickDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        search.findViewById(R.id.tv_search).performClick();
        // Row 0 is the newest application, the one sent directly.
        assertEquals("病假", cell(row(search, 0, 2), R.id.tv_right1));

        // Index 1 is the application made through the form. HR agrees first, then the boss
        // refuses, and each verdict moves its step on by one.
        verdict(server.applications().get(1), "13800000001", "1", "同意");
        verdict(server.applications().get(1), "13800000002", "2", "人手不足");
        // Logs back in as staff so that the detail request is made as the applicant.
        logIn(STAFF, "123456");
        row(search, 1, 2).findViewById(R.id.layout_item).performClick();
        Activity detail = start(shadowOf(search).getNextStartedActivity());
        await(() -> "有薪年假".equals(text(detail, R.id.tv_vacation_type)));
        // The detail shows the 16 hours computed above.
        assertEquals("16", text(detail, R.id.tv_vacation_days));
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.layout_dates)).getChildCount());
        LinearLayout nodes = detail.findViewById(R.id.layout_node);
        // Node 0 carries the boss's refusal, which was the later verdict, so the nodes list the
        // newest verdict first.
        assertEquals("人手不足", ((TextView) nodes.getChildAt(0).findViewById(R.id.tv_option)).getText().toString());
        nodes.getChildAt(0).performClick();
        // Tapping a node expands its lower part.
        assertEquals(View.VISIBLE, nodes.getChildAt(0).findViewById(R.id.layout_node_blew).getVisibility());
        search.findViewById(R.id.tv_cancel).performClick();
        assertTrue(search.isFinishing());
        back(list);

        // back on the list, a pull shows the boss's refusal
        pull(list);
        await(() -> "审核不通过".equals(cell(row(list, 1, 2), R.id.tv_right2)));
    }

    /** Pulls the list down, as a finger would. */
    public static void pull(Activity screen) throws Exception {
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh()
        // directly, skipping the gesture. This depends on that field's name in the androidx
        // version in use.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.layout_refresh))).onRefresh();
    }

    /**
     * Covers the resignation flow: a missing reason is refused, the form is submitted, HR refuses
     * it, and the refusal is shown when the form is reopened.
     */
    @Test
    public void resignationIsAppliedForAndHrsRefusalShown() throws Exception {
        Activity home = start(logIn(STAFF, "123456"));
        Activity dep = open(home, R.id.apply_dep_tv);
        dep.findViewById(R.id.layout_draft_dep_date).performClick();
        pickDate(2025, 6, 3);
        dep.findViewById(R.id.layout_dep_date).performClick();
        pickDate(2025, 7, 15);
        dep.findViewById(R.id.tv_submit).performClick();
        // Both dates are set, so the refusal here is for the empty reason alone.
        assertEquals("请输入离职原因", lastToast());
        type(dep, R.id.et_dep_reason, "回老家发展");
        dep.findViewById(R.id.tv_submit).performClick();
        // A successful submit hides the edit bar instead of closing the screen.
        await(() -> dep.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        // The dates are stored without zero padding: June 3 is sent as "2025-6-3".
        assertEquals("2025-6-3", newest().get("draft_dep_date"));
        assertEquals("2025-7-15", newest().get("dep_date"));
        assertEquals("回老家发展", newest().get("reason"));

        verdict(newest(), "13800000001", "2", "交接未完成");
        logIn(STAFF, "123456");
        // Reopening the form loads the submitted application in read-only form, with the edit bar
        // hidden.
        Activity again = open(home, R.id.apply_dep_tv);
        await(() -> "2025-7-15".equals(text(again, R.id.tv_dep_date)));
        assertEquals("2025-6-3", text(again, R.id.tv_draft_dep_date));
        assertEquals(View.GONE, again.findViewById(R.id.layout_edit).getVisibility());
        View node = ((LinearLayout) again.findViewById(R.id.layout_node)).getChildAt(0);
        assertEquals("人事不同意", ((TextView) node.findViewById(R.id.tv_node_name)).getText().toString());
        assertEquals("交接未完成", ((TextView) node.findViewById(R.id.tv_option)).getText().toString());
    }

    /** HR's or the boss's check screen from the first row of their to-do list: agrees, with the hours when given. */
    static void agreeFromTodo(String phone, int count, String hours, Map<String, Object> apply) throws Exception {
        int step = ((Number) apply.get("step")).intValue();
        // count is the number of rows the reviewer's to-do list is expected to show. The first row
        // opens the check screen.
        Activity check = start(AreaScreens.firstTodo(phone, count, "加班申请"));
        // Two date rows mean the detail has loaded. This assumes the application under review has
        // two spans.
        await(() -> ((LinearLayout) check.findViewById(R.id.layout_dates)).getChildCount() == 2);
        // With null hours, the value as loaded is kept.
        if (hours != null) type(check, R.id.et_overtime_duration, hours);
        check.findViewById(R.id.tv_yes).performClick();
        // Agreeing asks for confirmation before the request is sent.
        AttendanceJobsTest.confirm();
        await(() -> ((Number) apply.get("step")).intValue() == step + 1);
    }

    /**
     * Covers the overtime flow: HR revises the hours, the boss agrees, the detail is viewed, and a
     * draft is edited.
     */
    @Test
    public void overtimeIsAppliedForCheckedByHrAndTheBossAndShownPassed() throws Exception {
        Activity home = start(logIn(STAFF, "123456"));
        // A first overtime application is sent directly, so the list starts with one row.
        RequestManager.getInstance().submitOvertimeApply(params("time_type", "0", "submited", "1",
                "items", "[{\"fr\":\"2025-05-06 18:00\",\"to\":\"2025-05-06 20:00\",\"reason\":\"赶工\"}]"));
        await(() -> server.applications().size() == 1);
        Activity list = open(home, R.id.apply_overtime_tv);
        row(list, 0, 1);
        Activity form = open(list, R.id.right_tv);
        addSpan(form, "2025-05-10", 9, 12, "盘点");
        addSpan(form, "2025-05-11", 13, 17, "盘点");
        form.findViewById(R.id.tv_submit).performClick();
        // Submitting without a type is refused even though the spans are set.
        assertEquals("请选择加班类别", lastToast());
        form.findViewById(R.id.layout_workover_type).performClick();
        // Index 1 becomes time_type "1" and shows as 休息日加班, through the type selector's write to
        // the activity.
        choose(1);
        form.findViewById(R.id.tv_submit).performClick();
        await(form::isFinishing);
        back(list);
        // 9:00 to 12:00 is 3 hours and 13:00 to 17:00 is 4 hours, so the total is 7 hours.
        assertEquals("1/7", newest().get("time_type") + "/" + newest().get("total_hours"));

        View first = row(list, 0, 2);
        assertEquals("休息日加班", cell(first, R.id.tv_left2));
        assertEquals("盘点", cell(first, R.id.tv_left3));
        // HR revises the hours to 6; the boss sees them and agrees.
        Map<String, Object> apply = newest();
        // HR's to-do list holds both pending overtime applications, so the count is 2. HR types 6
        // hours in place of 7.
        agreeFromTodo("13800000001", 2, "6", apply);
        // Only the application HR agreed reaches the boss, so the count is 1. No hours are typed,
        // so HR's 6 stays.
        agreeFromTodo("13800000002", 1, null, apply);
        // The application ends agreed with HR's revised hours.
        assertEquals("1/6", apply.get("verified") + "/" + apply.get("total_hours"));

        logIn(STAFF, "123456");
        Activity search = open(list, R.id.layout_search);
        String[] ymd = today().split("-");
        pickDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        search.findViewById(R.id.tv_search).performClick();
        row(search, 0, 2).findViewById(R.id.layout_item).performClick();
        Activity detail = start(shadowOf(search).getNextStartedActivity());
        await(() -> "休息日加班".equals(text(detail, R.id.tv_workover_type)));
        assertEquals("张三", text(detail, R.id.tv_name));
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.layout_dates)).getChildCount());
        // A decided application shows no edit bar.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_edit).getVisibility());
        LinearLayout nodes = detail.findViewById(R.id.layout_node);
        // The nodes list newest first, so the boss's node comes before HR's.
        assertEquals("企业负责人同意/人事同意", ((TextView) nodes.getChildAt(0).findViewById(R.id.tv_node_name)).getText() + "/"
                + ((TextView) nodes.getChildAt(1).findViewById(R.id.tv_node_name)).getText());

        // A draft's detail keeps its type unless the type row picks another; 保存 keeps it a draft.
        RequestManager.getInstance().submitOvertimeApply(params("time_type", "2", "submited", "0", "items", "[]"));
        await(() -> server.applications().size() == 3);
        back(list);
        // The list is pulled to refresh so that it loads the third application.
        pull(list);
        row(list, 0, 3).findViewById(R.id.layout_item).performClick();
        Activity draft = start(shadowOf(list).getNextStartedActivity());
        await(() -> draft.findViewById(R.id.layout_edit).getVisibility() == View.VISIBLE);
        draft.findViewById(R.id.tv_save).performClick();
        await(draft::isFinishing);
        // Saving the draft without touching the type keeps type 2, and the draft stays
        // unsubmitted.
        assertEquals("2/0", newest().get("workover_type") + "/" + newest().get("submited"));
        back(list);
        pull(list);
        row(list, 0, 3).findViewById(R.id.layout_item).performClick();
        Activity again = start(shadowOf(list).getNextStartedActivity());
        await(() -> again.findViewById(R.id.layout_edit).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.layout_workover_type).performClick();
        // Picking index 1 on the detail's type row replaces the draft's type.
        choose(1);
        again.findViewById(R.id.tv_save).performClick();
        await(again::isFinishing);
        assertEquals("1", "" + newest().get("workover_type"));
    }

    /** Picks a picture for the upload screen's slot, as the picker returns it. */
    static void pickPicture(Activity upload, int slot) throws Exception {
        upload.findViewById(slot).performClick();
        // The click starts the picker for a result; its intent is needed to deliver that result.
        Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("card", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a real 64x40 JPEG so that the upload has a decodable image file.
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands the file back under "picture_result" as a PictureBean, the way the picture
        // selector library returns a pick.
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("picture_result", new PictureBean(file.getPath())));
    }

    /**
     * Covers the onboarding form: photos are required, it is saved as a draft and then submitted,
     * and the photos are viewed afterwards.
     */
    @Test
    public void onboardingFormWithIdPhotosIsSavedSubmittedAndThePhotosViewed() throws Exception {
        // Another staff member's onboarding application is sent first, so HR's pending list
        // already has one row before this staff member's form arrives.
        VerifyJobsTest.staffSends("13800000004", "acc", "username", "李四", "sex", "2", "doc_type", "1", "bank", "建设银行", "submited", "1");
        await(() -> server.applications().size() == 1);
        Activity home = start(logIn(STAFF, "123456"));
        Activity acc = open(home, R.id.apply_acc_tv);
        // The form fills the name from the staff record, so the test waits for it before typing.
        await(() -> "张三".equals(text(acc, R.id.et_username)));
        assertEquals("操作工", text(acc, R.id.tv_post));
        String[][] typed = {{"et_bank", "工商银行"}, {"et_bank_account", "6222000011112222"}, {"et_sscard_num", "SS001"},
                {"et_gjj_bank", "建设银行"}, {"et_gjj_account", "GJ001"}, {"et_wechat_account", "zhangsan"},
                {"et_emer_name", "张父"}, {"et_emer_phone_num", "13900000000"}};
        // The field ids are looked up by name at runtime. A name with no matching id gives 0, and
        // then findViewById returns nothing to type into.
        for (String[] field : typed) type(acc, acc.getResources().getIdentifier(field[0], "id", acc.getPackageName()), field[1]);
        acc.findViewById(R.id.tv_submit).performClick();
        // Every typed field is filled, so the refusal is for the missing ID photos alone.
        assertEquals("请完善证件照片信息", lastToast());

        Activity upload = open(acc, R.id.layout_doc_pic);
        pickPicture(upload, R.id.layout_iv_doc_pic_front);
        // The form's count updates while the upload screen is still open, after each pick.
        await(() -> text(acc, R.id.tv_doc_pic).equals("已上传1张"));
        pickPicture(upload, R.id.layout_iv_doc_pic_behind);
        await(() -> text(acc, R.id.tv_doc_pic).equals("已上传2张"));
        // Saved as a draft it is in no HR list; reopened, it shows what was saved with 保存 and 提交, and 提交 sends it to HR.
        acc.findViewById(R.id.tv_save).performClick();
        await(() -> acc.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        // The saved draft does not reach HR, so HR's pending list still has only the other staff
        // member's row.
        assertEquals("建设银行", shown(VerifyJobsTest.hrPending(R.id.layout_acc_verified, 1), R.id.tv_bank));
        logIn(STAFF, "123456");
        Activity draft = open(home, R.id.apply_acc_tv);
        await(() -> "6222000011112222".equals(text(draft, R.id.et_bank_account)));
        // A reopened draft still shows the edit bar.
        assertEquals(View.VISIBLE, draft.findViewById(R.id.layout_edit).getVisibility());
        draft.findViewById(R.id.tv_submit).performClick();
        await(() -> draft.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        // HR's pending list now has 2 rows, and the first row shows this staff member's bank.
        assertEquals("工商银行", shown(VerifyJobsTest.hrPending(R.id.layout_acc_verified, 2), R.id.tv_bank));
        logIn(STAFF, "123456");
        Map<String, Object> sent = newest();
        assertEquals("acc", sent.get("tp"));
        assertEquals("6222000011112222", sent.get("bank_account"));
        // The photo URLs are joined by "**"; the asterisks are escaped because split takes a
        // regex.
        String[] urls = ((String) sent.get("doc_pic")).split("\\*\\*");
        assertEquals(2, urls.length);
        // The second photo was stored by the upload endpoint under the server's uploads/ path.
        assertTrue(urls[1].startsWith(server.baseUrl() + "uploads/"));

        Activity again = open(home, R.id.apply_acc_tv);
        await(() -> "已上传2张".equals(text(again, R.id.tv_doc_pic)));
        assertEquals(View.GONE, again.findViewById(R.id.layout_edit).getVisibility());
        Activity photos = open(again, R.id.layout_doc_pic);
        // The viewer opens on the first of the two photos.
        assertEquals("1/2", text(photos, R.id.text));
        ViewPager pager = photos.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        assertEquals("2/2", text(photos, R.id.text));
        photos.findViewById(R.id.layout_img).performClick();
        // Tapping the image closes the viewer.
        assertTrue(photos.isFinishing());
    }
}
