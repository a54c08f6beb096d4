/*
 * End-to-end tests against the server held by the base class. Accounts log in, submit or approve
 * applications through RequestManager, and the assertions follow the home badge count, the to-do
 * list and the screens it opens. Helpers find the badge in the window tree, open the first to-do
 * item, and read server-side fields of the application list. Activities are launched with start,
 * and every wait is written as await on a condition.
 */
package com.elmera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmera.common.api.RequestManager;
import com.elmera.common.ui.widget.BadgeHelper;
import com.elmera.oaandroid.MainActivity;
import com.elmera.oaandroid.R;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends StandInTest {

    /**
     * Depth-first search of the view tree that returns the first BadgeHelper it meets, or null
     * when there is none.
     */
    static BadgeHelper badge(View view) {
        if (view instanceof BadgeHelper) return (BadgeHelper) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BadgeHelper found = badge(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static String badgeShown(Activity home) {
        BadgeHelper badge = badge(home.getWindow().getDecorView());
        // A badge that is not VISIBLE counts as "", so "" means hidden or empty text. Callers
        // assume a badge exists, because a null one would throw here.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** Opens the to-do list from the bell and taps its first row; returns the screen it opens. */
    Intent openFirstTodo(final Activity home, String title) throws Exception {
        answered();
        // The right title icon opens the to-do list. Its intent is then started by hand, because
        // Robolectric records started intents instead of launching them.
        home.findViewById(R.id.iv_right).performClick();
        final Activity todo = start(shadowOf(home).getNextStartedActivity());
        final ListView list = todo.findViewById(R.id.list_view);
        // The list fills asynchronously, so the test waits for at least one row before building
        // the view of row 0.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(title, ((TextView) row.findViewById(R.id.tv_left1)).getText().toString());
        row.findViewById(R.id.layout_item).performClick();
        // getNextStartedActivity also removes the intent from the queue, so each call sees only
        // intents fired since the previous one.
        return shadowOf(todo).getNextStartedActivity();
    }

    int step(int index) {
        // Reads "step" of the application at that index in the server's list; the assertions use
        // it as approval progress.
        return ((Number) server.applications().get(index).get("step")).intValue();
    }

    int newest() {
        // The id of the first application in the server's list, used as the applyId expected in
        // intents.
        return ((Number) server.applications().get(0).get("id")).intValue();
    }

    @Test
    public void aStaffApplicationReachesHrThenTheBossAsTodo() throws Exception {
        logIn("13800000003", "123456");
        // Submitted by the account logged in just before, with an empty items array and 8 total
        // hours; the test then waits until exactly one application is on the server.
        RequestManager.getInstance().submitVacationApply(params("vacation_type", "1", "items", "[]", "total_hours", "8", "submited", "1"), "vacation");
        await(() -> server.applications().size() == 1);

        final Activity hr = start(logIn("13800000001", "123456"));
        await(() -> "1".equals(badgeShown(hr)));
        hr.findViewById(R.id.layout2).performClick();
        // Clicking layout2 must hide or empty the badge, and clicking layout1 must show the count
        // again.
        assertEquals("", badgeShown(hr));
        hr.findViewById(R.id.layout1).performClick();
        await(() -> "1".equals(badgeShown(hr)));
        Intent check = openFirstTodo(hr, "请假申请");
        assertEquals("com.elmera.hr.home2.attendance.VacationStaffCheckActivity", check.getComponent().getClassName());
        assertEquals("" + newest(), check.getStringExtra("applyId"));
        // The to-do row must pass both the application id and the "vacation" path to the check
        // screen.
        assertEquals("vacation", check.getStringExtra("path"));

        // The HR account approves with result "1". After that, step 0 must be 1, and the next
        // account's to-do must lead to the boss check screen.
        RequestManager.getInstance().submitApplyVerify("vacation", "" + newest(), "1", "同意");
        await(() -> step(0) == 1);
        final Activity boss = start(logIn("13800000002", "123456"));
        await(() -> "1".equals(badgeShown(boss)));
        assertEquals("com.elmera.hr.home2.attendance.VacationStaffCheckBossActivity",
                openFirstTodo(boss, "请假申请").getComponent().getClassName());
    }

    @Test
    public void staffSeesHrItemsAsTodoAndPushesRefreshOrOpenIt() throws Exception {
        logIn("13800000001", "123456");
        for (int i = 0; i < 2; i++) {
            // Two reward applications for user_info_id 3, so that account later sees two to-do
            // items.
            RequestManager.getInstance().submitApply(params("tp", "reward", "user_info_id", "3", "reason", "表现突出"));
        }
        await(() -> server.applications().size() == 2);
        logIn("13800000002", "123456");
        // Approves ids 1 and 2 in turn, then waits until both applications in the list reach step
        // 1.
        for (int i = 1; i <= 2; i++) RequestManager.getInstance().submitApplyVerify("reward", "" + i, "1", "同意");
        await(() -> step(0) == 1 && step(1) == 1);

        final Activity staff = start(logIn("13800000003", "123456"));
        await(() -> "2".equals(badgeShown(staff)));
        Intent detail = openFirstTodo(staff, "奖惩");
        assertEquals("com.elmera.staff.home4.RewardDetailActivity", detail.getComponent().getClassName());
        // The detail screen must be opened with notifyRefreshEvent set to true when launched from
        // the to-do list.
        assertTrue(detail.getBooleanExtra("notifyRefreshEvent", false));

        start(detail);
        // Opening the detail is expected to mark application 0 as verified on the server.
        await(() -> ((Number) server.applications().get(0).get("verified")).intValue() == 1);
        UMessage message = new UMessage();
        message.extra.put("tp", "reward");
        // A push with tp "reward" goes through the push library's notification handler, after
        // which the badge must fall from 2 to 1.
        PushAgent.getInstance(staff).getMessageHandler().getNotification(staff, message);
        await(() -> "1".equals(badgeShown(staff)));

        ((com.elmera.oaandroid.App) RuntimeEnvironment.getApplication()).isInstallRecorded();
        MainActivity tapped = start(MainActivity.class, new Intent().putExtra("umeng", "daiban"));
        // Opening MainActivity from a notification with the extra "daiban" must finish it at once
        // and make the already open staff home start a screen.
        assertTrue(tapped.isFinishing());
        await(() -> shadowOf(staff).getNextStartedActivity() != null);
        Activity cold = start(com.elmera.staff.MainAct.class, new Intent().putExtra("umengNotification", "daiban"));
        // A cold start of the staff main screen with the notification extra must go straight to
        // NotificationActivity.
        assertEquals("com.elmera.staff.NotificationActivity", shadowOf(cold).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeLoadsTipsSendsThePushTokenAndOpensItsModules() throws Exception {
        // The push token is stored before login so that login can send it; the server's user row
        // must then carry "token-1".
        RuntimeEnvironment.getApplication().getSharedPreferences("token", 0).edit().putString("deviceToken", "token-1").commit();
        final FragmentActivity hr = (FragmentActivity) start(logIn("13800000001", "123456"));
        await(() -> "token-1".equals(server.userByPhone("13800000001").get("device_token")));
        await(() -> RequestManager.getInstance().options != null);
        assertEquals("员工休假须经人事审批。", RequestManager.getInstance().options.ygxjspTips);

        // Each row gives a fragment class name, a view id name, and the activity class suffix
        // under com.elmera.hr that clicking the view must start.
        String[][] opens = {{"Home2Fragment", "tv1", "home2.verify.BusinessMgtActivity"}, {"Home2Fragment", "tv2", "home2.salary.SalaryMgtActivity"},
                {"Home2Fragment", "tv3", "home2.attendance.HrAttendanceMgtActivity"}, {"Home2Fragment", "tv4", "home2.enddate.EndDateMgtActivity"},
                {"Home1Fragment", "tv3", "home2.verify.DataStatisticsActivity"}};
        for (String[] open : opens) {
            for (Fragment tab : hr.getSupportFragmentManager().getFragments()) {
                if (tab.getClass().getSimpleName().equals(open[0])) {
                    // Ids are looked up by resource name at run time, which lets the table list
                    // them as strings.
                    tab.getView().findViewById(hr.getResources().getIdentifier(open[1], "id", hr.getPackageName())).performClick();
                }
            }
            // Checked after each click, and because the intent is consumed, every row checks only
            // the activity its own click started.
            assertEquals("com.elmera.hr." + open[2], shadowOf(hr).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
