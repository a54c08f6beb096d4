/*
 * Shows a date-searchable list of verified apply summaries and opens a detail screen for a tapped
 * row. The intent extras "searchToClassName", "path" and "tp" set the text provider, the request
 * path, the optional tp filter and the detail screen. onCreate registers this activity in
 * apiManager.verifiedApplySummaryCallbacks under searchTag, and onDestroy removes it under the
 * same key. search records the date, then asks apiManager for the page with date and tp.
 * showApplyDeleted rebuilds the list, and loadData repeats the last search.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.DateSearchRefreshListBaseViewActivity;
import com.elmera.common.adapter.AppliesTwoLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView.ApplyDeleteCallback;
import com.elmera.common.event.EditSuccessEvent;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerVerifiedApplySumSearchActivity extends DateSearchRefreshListBaseViewActivity<AppliesBean>
        implements ApplyDeleteCallback {

    /**
     * The same key is used to register in onCreate, to tag each fetch in search and to unregister
     * in onDestroy.
     */
    protected String searchTag = ManagerVerifiedApplySumSearchActivity.class.getSimpleName();
    /**
     * Holds the last text given to search, even an empty one, so loadData repeats it. It is null
     * until the first search.
     */
    private String currentDate;

    @Override
    protected ItemTextProvider getTextProvider() {
        String searchToClassName = getIntent().getStringExtra("searchToClassName");
        // Without the extra there is no provider, and null is returned.
        if (searchToClassName == null) {
            return null;
        } else {
            return apiManager.getTextProvider(searchToClassName);
        }
    }

    protected String getPath() {
        return getIntent().getStringExtra("path");
    }

    @Override
    public void onResult(AppliesBean bean) {
        String searchToClassName = getIntent().getStringExtra("searchToClassName");
        // The detail class and the applyId converter both come from apiManager, keyed by the same
        // searchToClassName used for the text provider.
        Intent intent = new Intent(this, apiManager.getResponseClass(searchToClassName));
        intent.putExtra("path", getPath());
        intent.putExtra("applyId", apiManager.getIdConverter(searchToClassName).convertApplyId(bean));
        startActivity(intent);
    }

    @Override
    public void showApplyDeleted(Apply apply) {
        // The list is rebuilt only when isSuccess accepts the response.
        if (isSuccess(apply)) {
            bindList(new AppliesTwoLineAdapter(this, apply.applies), apply.applies, getPath());
        }
    }

    @Override
    public void loadData() {
        // Before any search, currentDate is null, and checkKeywordEmpty decides whether a fetch
        // happens.
        search(currentDate);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editSuccessEvent(EditSuccessEvent event) {
        // This only shows the refresh indicator; it does not call search itself.
        swipeRefreshView.showIndicator();
    }

    @Override
    public void search(String text) {
        // The date is stored before the empty check, so loadData repeats even a value that was
        // rejected.
        currentDate = text;
        if (checkKeywordEmpty(text)) {
            return;
        }
        // With the page, so loading more asks for the next one.
        Map<String, String> map = getPageParams();
        map.put("date", text);

        String tp = getIntent().getStringExtra("tp");
        // tp is sent only when the intent carries it; otherwise the key is left out.
        if (tp != null) {
            map.put("tp", tp);
        }

        apiManager.fetchVerifiedApplySummary(getPath(), map, searchTag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes after super.onCreate, and onDestroy removes the entry under the same
        // searchTag.
        apiManager.verifiedApplySummaryCallbacks.put(searchTag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        apiManager.verifiedApplySummaryCallbacks.remove(searchTag);
    }
}
