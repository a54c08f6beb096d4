/*
 * Searches application summaries by date, taking the request path, an optional tp and the display
 * setup from the launching intent. The searchToClassName extra is a key into apiManager that gives
 * the row text provider, the detail activity class and the id converter. search remembers the date
 * and sends page params with date and tp to fetchApplySummary under searchTag; replies come back
 * to showApplyFetched through the callback registered in onCreate. Reloads repeat the last date,
 * and an EditSuccessEvent shows the refresh indicator.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.DateSearchRefreshListBaseViewActivity;
import com.elmera.common.adapter.AppliesTwoLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.event.EditSuccessEvent;
import com.elmera.common.callback.BaseView;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerApplySumSearchActivity extends DateSearchRefreshListBaseViewActivity<AppliesBean> implements BaseView.ApplyFetchCallback {

    /**
     * Used both as the callback key and as the request tag; since it names this class literally,
     * subclasses that keep it share the same key.
     */
    protected String searchTag = ManagerApplySumSearchActivity.class.getSimpleName();

    /**
     * The last date given to search, replayed by loadData; null before the first search.
     */
    private String currentDate;

    protected String getSearchPath() {
        return getIntent().getStringExtra("path");
    }

    @Override
    protected ItemTextProvider getTextProvider() {
        // The same searchToClassName key also picks the detail class and id converter in
        // onResult. Without it there is no text provider.
        String searchToClassName = getIntent().getStringExtra("searchToClassName");
        return searchToClassName!=null?apiManager.getTextProvider(searchToClassName):null;
    }

    @Override
    public void onResult(AppliesBean item) {
        String key = getIntent().getStringExtra("searchToClassName");

        // getResponseClass(key) chooses which detail screen opens, so the key must match the one
        // used for the text provider.
        Intent intent = new Intent(this, apiManager.getResponseClass(key));
        intent.putExtra("path", getSearchPath());
        // The converter picks which id field of the row becomes applyId.
        intent.putExtra("applyId",apiManager.getIdConverter(key).convertApplyId(item));
        startActivity(intent);
    }
    /**
     * Reloading replays the last chosen date through search.
     */
    @Override
    public void loadData() {
        search(currentDate);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editSuccessEvent(EditSuccessEvent event) {
        // Runs on the main thread, as the subscription asks, after an edit elsewhere succeeds.
        swipeRefreshView.showIndicator();
    }
    @Override
    public void showApplyFetched(Apply userApplies) {
        if (isSuccess(userApplies)) {
            bindList(new AppliesTwoLineAdapter(this,userApplies.applies), userApplies.applies,getSearchPath());
        }
    }

    @Override
    public void search(String date) {
        // Stored before the empty check, so loadData later replays even an empty date.
        currentDate = date;
        // When checkKeywordEmpty reports the date empty, no request is sent.
        if (checkKeywordEmpty(date)) return;
        // With the page, so loading more asks for the next one.
        Map<String, String> map = getPageParams();

        map.put("date", date);

        String tp = getIntent().getStringExtra("tp");
        // tp is added only when the launcher supplied one.
        if (tp!=null) map.put("tp",tp);

        apiManager.fetchApplySummary(getSearchPath(), map, searchTag);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered under searchTag; onDestroy removes the same key.
        apiManager.applySummaryCallbacks.put(searchTag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the key registered in onCreate so late replies find no finished screen.
        apiManager.applySummaryCallbacks.remove(searchTag);
    }
}
