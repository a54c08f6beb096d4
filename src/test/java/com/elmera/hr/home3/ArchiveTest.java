/*
 * Shared helpers for the archive screen tests. They create applications through RequestManager
 * against the test server, push every pending item through approval, then drive HR's screens down
 * to lists, searches and detail screens. A test normally calls submit for each item, then agreeAll
 * once, then opens screens with openFromTab, rows, tapRow and detail. The helpers that read
 * screens wait for request answers first, so the server state that submit and agreeAll build must
 * be complete before any screen is opened.
 */
package com.elmera.hr.home3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmera.StandInTest;
import com.elmera.common.api.RequestManager;
import com.elmera.hr.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What the tests of the HR staff, laws and documents screens share: taps, list rows, and items made through the stand-in. */
public abstract class ArchiveTest extends StandInTest {
    /** Taps a view of the home's tab fragment and returns the screen it opens. */
    public static Activity openFromTab(Activity home, String tab, int viewId) throws Exception {
        // Lets pending request answers arrive before looking for the fragment's views, so the tab
        // has its content when it is tapped.
        answered();
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            // Fragments are matched by simple class name, so every attached fragment of that class
            // gets the tap. If nothing matches, no screen is started.
            if (fragment.getClass().getSimpleName().equals(tab)) fragment.getView().findViewById(viewId).performClick();
        }
        // Takes the intent that the tap launched and starts that screen.
        return start(shadowOf(home).getNextStartedActivity());
    }

    /** Waits for the answers to the app's requests and for the list to show rows, and returns each row's text of the given views. */
    public static List<String> rows(Activity screen, int... views) throws Exception {
        // Reads from the window's decor view, so rows anywhere on the screen are found, not only
        // those of one list.
        return shownRows(screen.getWindow().getDecorView(), views);
    }

    /** Taps a view of the list's row and returns the screen it opens. */
    public static Intent tapRow(Activity screen, int index, int view) throws Exception {
        answered();
        ListView list = screen.findViewById(R.id.list_view);
        // Builds a fresh row view from the adapter for the index instead of using a shown child,
        // so rows off screen can be tapped too. The index must be below the adapter's count.
        list.getAdapter().getView(index, null, list).findViewById(view).performClick();
        // Returns only the intent, so the caller decides how to start it, for example through
        // detail.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Types into the search box and taps search. */
    public static void search(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_search_txt)).setText(text);
        screen.findViewById(R.id.tv_search).performClick();
    }

    /**
     * Phone numbers of the seeded users. agreeAll walks them in this order.
     */
    public static final String HR = "13800000001", BOSS = "13800000002", ZHANG = "13800000003", LI = "13800000004";

    /** Submits as the role's app does: staff their own kinds, HR the rest for the staff member given. */
    public void submit(String tp, String phone, String... fields) throws Exception {
        // The count taken here lets the wait at the end tell when the server has stored the new
        // item.
        int before = server.applications().size();
        Map<String, String> form = params(fields);
        RequestManager manager = RequestManager.getInstance();
        String staffApply = "dep acc add vacation overtime";
        if (staffApply.contains(tp)) {
            // Staff kinds are sent as the staff member, so the form names no user and the login
            // decides whose item it is.
            logIn(phone, "123456");
            if (tp.equals("dep")) manager.submitDepApply(form, tp);
            if (tp.equals("acc")) manager.submitAccApply(form);
            if (tp.equals("add")) manager.submitAddApply(form);
            if (tp.equals("vacation")) manager.submitVacationApply(form, tp);
            if (tp.equals("overtime")) manager.submitOvertimeApply(form);
        } else {
            // Every other kind goes through HR's general submit. tp goes into the form and, when a
            // phone is given, the server's user_info_id for it is added. A null phone, as for the
            // company-wide items, sends no user.
            logIn(HR, "123456");
            form.put("tp", tp);
            if (phone != null) form.put("user_info_id", "" + server.userByPhone(phone).get("user_info_id"));
            manager.submitApply(form);
        }
        // Blocks until the server holds more items than before, so later steps see this one.
        await(() -> server.applications().size() > before);
    }

    static int num(Object value) {
        // Server map values are read as Number and narrowed to int, so ids compare by value
        // whatever boxed type they hold.
        return ((Number) value).intValue();
    }

    /** The staff member's own part of an item that names several staff, or null. */
    static Map<?, ?> part(Map<String, Object> apply, Object userInfoId) {
        // An item with no users list gives an empty loop and so null.
        for (Object part : (List<?>) apply.getOrDefault("users", new ArrayList<>())) {
            if (num(((Map<?, ?>) part).get("user_info_id")) == num(userInfoId)) return (Map<?, ?>) part;
        }
        return null;
    }

    /** HR, then the boss, then each staff member agree to whatever waits for them, so every flow ends agreed. */
    public void agreeAll() throws Exception {
        // Order matters: an item moves from step to step through cur_verify, and each user waits
        // for their own approvals to land before the next user looks.
        for (String phone : new String[]{HR, BOSS, ZHANG, LI}) {
            logIn(phone, "123456");
            Map<String, Object> user = server.userByPhone(phone);
            int role = num(user.get("role_id"));
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> apply : server.applications()) {
                // Skips items already marked verified and items whose current step belongs to
                // another role.
                if (num(apply.get("verified")) != 0 || num(apply.get("cur_verify")) != role) continue;
                String tp = (String) apply.get("tp");
                // Summary kinds end in _sum and are verified through the summary call with the
                // base kind, so x_sum is sent as x.
                if (tp.endsWith("_sum")) {
                    RequestManager.getInstance().fetchVerifySummary(params("tp", tp.replace("_sum", ""), "apply_id", "" + apply.get("id"), "verified", "1"), "test");
                } else if (role != 3 && apply.get("sum_id") == null) {
                    RequestManager.getInstance().submitApplyVerify(tp, "" + apply.get("id"), "1", "同意");
                } else if (role == 3 && (num(apply.get("user_info_id")) == num(user.get("user_info_id")) || part(apply, user.get("user_info_id")) != null)) {
                    RequestManager.getInstance().verifyUser(tp, params("apply_id", "" + apply.get("id"), "verified", "1"));
                } else {
                    continue;
                }
                mine.add(apply);
            }
            // Waits until each handled item has moved on. For a users entry, that means it has a
            // verified key; otherwise cur_verify must have left this role.
            await(() -> {
                for (Map<String, Object> apply : mine) {
                    Map<?, ?> part = part(apply, user.get("user_info_id"));
                    if (part != null ? !part.containsKey("verified") : num(apply.get("cur_verify")) == role) return false;
                }
                return true;
            });
        }
    }

    /**
     * Depth-first walk of the view tree, true if any TextView's text contains the string, however
     * deeply nested.
     */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Starts the detail screen and waits until it shows the text. */
    public static Activity detail(Intent intent, String text) throws Exception {
        Activity detail = start(intent);
        // Polls because detail screens fill in after their request answers, and the text shows
        // that the right record loaded.
        await(() -> shows(detail.getWindow().getDecorView(), text));
        return detail;
    }

}
