/*
 * Walks the boss account through the law tab: it opens the tab from the home screen, waits for the
 * loaded question list and opens one answer in a web view. It then searches the questions from the
 * tab's search screen and opens a hit. Each tap only records an intent, so the test starts that
 * intent itself to show the next screen.
 */
package com.elmera.hr.law;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmera.hr.R;
import com.elmera.hr.home3.ArchiveTest;
import com.elmera.hr.dashboard.LawsFragment;

import org.junit.Test;

public class LawJobsTest extends ArchiveTest {

    @Test
    public void browseSearchAndReadLaws() throws Exception {
        FragmentActivity boss = (FragmentActivity) start(logIn("13800000002", "123456"));
        boss.findViewById(R.id.layout_law).performClick();
        assertEquals("劳动法规", text(boss, R.id.tv_center_title));
        Fragment laws = null;
        // The fragment is found by class among the activity's fragments, and the last match wins.
        for (Fragment tab : boss.getSupportFragmentManager().getFragments()) if (tab instanceof LawsFragment) laws = tab;
        final ListView list = laws.getView().findViewById(R.id.list_view);
        // Rows load asynchronously, so the test waits until the adapter exists and holds all three
        // rows before it builds one.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("加班工资的计算标准是什么？", ((TextView) row.findViewById(R.id.tv_left1)).getText().toString());
        row.findViewById(R.id.layout_item).performClick();
        Activity answer = start(shadowOf(boss).getNextStartedActivity());
        assertEquals("https://www.gov.cn/", shadowOf((WebView) answer.findViewById(R.id.web_view)).getLastLoadedUrl());

        laws.getView().findViewById(R.id.layout_search).performClick();
        Activity search = start(shadowOf(boss).getNextStartedActivity());
        search(search, "");
        assertEquals("请输入问题", lastToast());
        // A search term that appears in two questions returns both, in the order the result list
        // shows them.
        search(search, "计算");
        assertEquals("[员工年休假天数如何计算？, 加班工资的计算标准是什么？]", rows(search, R.id.tv_left1).toString());
        Intent open = tapRow(search, 0, R.id.layout_item);
        assertEquals("法律解答", text(start(open), R.id.title_tv));
    }
}
