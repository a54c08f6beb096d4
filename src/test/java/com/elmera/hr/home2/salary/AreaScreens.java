/*
 * Shared helpers for tests that walk the salary, contract and end-date screens under Robolectric.
 * They log in, tap views and list rows, start the activity that each tap recorded, and answer the
 * dialogs the app shows. A screen is reached by tapping a view and then starting the intent
 * Robolectric recorded as the next started activity, so a helper must read it right after the tap
 * that started it. Dialog helpers act on the latest dialog and then run the main looper's queued
 * work, so callbacks finish before the next check. All logins use the same password.
 */
package com.elmera.hr.home2.salary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmera.StandInTest;
import com.elmera.common.api.RequestManager;
import com.elmera.hr.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The screens and forms the salary, contract and end-date tests drive, and the items they need. */
public abstract class AreaScreens extends StandInTest {
    /**
     * Phone numbers of the seeded HR and boss accounts, used as login names.
     */
    public static final String HR = "13800000001", BOSS = "13800000002";

    public static Map<String, String> form(String... pairs) {
        Map<String, String> map = new HashMap<>();
        // Reads the arguments as key then value. An odd count throws
        // ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    /** Logs in as who and sends a form as HR's app submits it; returns the new item's id. */
    public int made(String who, String... pairs) throws Exception {
        logIn(who, "123456");
        int count = server.applications().size();
        RequestManager.getInstance().submitApply(form(pairs));
        // The size taken before the send shows when the server has stored the new item.
        await(() -> server.applications().size() > count);
        // Items whose tp ends in _sum are monthly totals the server adds next to the sheets, so
        // they are skipped. Because the newest comes first, the first other item is the one just
        // sent. Returns 0 if every item is a total.
        for (Map<String, Object> apply : server.applications()) if (!String.valueOf(apply.get("tp")).endsWith("_sum")) return number(apply, "id");
        return 0;
    }

    public Map<String, Object> apply(int id) {
        // Searches linearly by id and returns null when no item matches.
        for (Map<String, Object> apply : server.applications()) if (number(apply, "id") == id) return apply;
        return null;
    }

    public static int number(Map<String, Object> apply, String key) {
        // Throws NullPointerException for a missing key and ClassCastException for a value that is
        // not numeric.
        return ((Number) apply.get(key)).intValue();
    }

    /** Logs in and taps a view of the home's tab fragment; returns the screen it opens. */
    public static Activity openFromHome(String phone, String tab, int viewId) throws Exception {
        FragmentActivity home = (FragmentActivity) start(logIn(phone, "123456"));
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Every fragment whose simple class name equals tab is tapped, and its view must
            // already exist. If none matches, nothing starts and a null intent is passed to start.
            if (fragment.getClass().getSimpleName().equals(tab)) fragment.getView().findViewById(viewId).performClick();
        }
        return start(shadowOf(home).getNextStartedActivity());
    }

    /** Taps a view of the screen and starts the screen it opens. */
    public static Activity open(Activity screen, int viewId) throws Exception {
        answered();
        screen.findViewById(viewId).performClick();
        return start(shadowOf(screen).getNextStartedActivity());
    }

    public static View tab(Activity screen, int index) {
        // index is a position in the fragment manager's list of fragments, not a tab label.
        return ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(index).getView();
    }

    /** Waits for the list (of a screen or a tab) to show count rows; returns each row's texts of the given views. */
    public static List<String> rows(View root, int count, int... views) throws Exception {
        final ListView list = root.findViewById(R.id.list_view);
        // The count must match exactly, so a list that shows more rows than expected keeps
        // waiting.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return rowTexts(list, views);
    }

    /** Waits for a row showing the text in the view and taps it; returns the intent it starts, if any. */
    public static Intent tapRow(Activity screen, View root, int viewId, String shown) throws Exception {
        ListView list = root.findViewById(R.id.list_view);
        answered();
        // A match at row i is reported as i + 1, and the subtraction below turns it back into i.
        // For example, a match in the first row gives 1, which becomes index 0.
        int index = await(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                if (((TextView) list.getAdapter().getView(i, null, list).findViewById(viewId)).getText().toString().equals(shown)) return i + 1;
            }
            return null;
        }) - 1;
        // Taps layout_item on a freshly bound view of the matched row, which runs the adapter's
        // click handler.
        list.getAdapter().getView(index, null, list).findViewById(R.id.layout_item).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Picks the entry of the list dialog that is showing. */
    public static void pick(int index) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The latest dialog must be an AlertDialog with a list. The index is passed as both the
        // position and the id.
        dialog.getListView().performItemClick(null, index, index);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Logs in and opens the first of the count rows of the to-do list; returns the intent it starts. */
    public static Intent firstTodo(String phone, int count, String title) throws Exception {
        Activity home = start(logIn(phone, "123456"));
        // iv_right on the home screen opens the to-do list. Its first row must carry the expected
        // title.
        Activity todo = open(home, R.id.iv_right);
        assertEquals(title, rows(todo.getWindow().getDecorView(), count, R.id.tv_left1).get(0));
        ListView list = todo.findViewById(R.id.list_view);
        list.getAdapter().getView(0, null, list).findViewById(R.id.layout_item).performClick();
        return shadowOf(todo).getNextStartedActivity();
    }

    public static Activity tapRow(Activity screen, View root, int index) throws Exception {
        ListView list = root.findViewById(R.id.list_view);
        answered();
        // Waits until the list has more rows than index, so the row asked for exists.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > index);
        list.getAdapter().getView(index, null, list).findViewById(R.id.layout_item).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        return start(next);
    }

    public static String await(Activity screen, int id, String shown) throws Exception {
        // Returns shown once the view displays it.
        return await(() -> text(screen, id).equals(shown) ? shown : null);
    }

    /** Picks a day in the date picker the screen shows. */
    public static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so for example (2026, 2, 20) sets February 20.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Types the option into the input dialog that is showing and confirms it. */
    public static void confirm(String option) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A non-null option is typed into the first EditText found in the dialog. null leaves the
        // field as it is.
        if (option != null) ((TextView) find(dialog.getWindow().getDecorView(), android.widget.EditText.class)).setText(option);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the photo screen from the view, picks a small picture for its first slot, which it then uploads. */
    public static void uploadPhoto(Activity form, int viewId) throws Exception {
        Activity photo = open(form, viewId);
        photo.findViewById(R.id.layout_iv_doc_pic_front).performClick();
        Intent picker = shadowOf(photo).getNextStartedActivity();
        File file = File.createTempFile("contract", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a 64 by 40 JPEG at quality 90 to a temporary file. The file's path is then
            // handed back as the picker's picture_result.
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(photo).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("picture_result", new com.wildma.pictureselector.PictureBean(file.getPath())));
    }

    /** Taps the title bar's help icon and returns the tip it shows. */
    public static String tip(Activity screen, int iconId) {
        screen.findViewById(iconId).performClick();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews();
        // The tip is taken to be the last window added to the window manager, and its tv_content
        // holds the text.
        return ((TextView) windows.get(windows.size() - 1).findViewById(R.id.tv_content)).getText().toString();
    }
}
