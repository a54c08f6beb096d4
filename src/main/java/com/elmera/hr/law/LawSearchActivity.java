/*
 * Keyword search over legal questions: search stores the text, adds it as "q" to the extra
 * parameters and calls appManager.fetchLaws with this screen's tag, and showDeletedData turns a
 * successful Data response into a LawsAdapter. The activity is in appManager.lawsCallbacks under
 * its tag from onCreate until onDestroy. Picking a result opens LawInfoActivity with the item's
 * url.
 */
package com.elmera.hr.law;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.TextSearchBaseViewActivity;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.Data;
import com.elmera.common.bean.Data.LawsBean;
import com.elmera.common.callback.BaseView.DataDeleteCallback;
import com.elmera.hr.adapter.LawsAdapter;

import java.util.Map;

public class LawSearchActivity extends TextSearchBaseViewActivity<LawsBean> implements DataDeleteCallback {

    @Override
    protected ItemTextProvider<LawsBean> getTextProvider() {
        return new LawSearchTextProvider(this);
    }

    @Override
    public String getSearchHint() {
        return "请输入问题";
    }

    @Override
    public void onResult(LawsBean item) {
        Intent intent = new Intent(this, LawInfoActivity.class);
        intent.putExtra("url", item.url);
        startActivity(intent);
    }

    @Override
    public void showDeletedData(Data data) {
        // A failed response leaves the current adapter in place; a successful one replaces the
        // list with a new adapter over data.laws.
        if (isSuccess(data)) {
            LawsAdapter adapter = new LawsAdapter(LawSearchActivity.this, data.laws);
            setAdapter(adapter);
        }
    }

    /**
     * Last text passed to search, even if empty, so loadData can rerun the same query.
     */
    private String keyword;

    @Override
    protected void loadData() {
        search(keyword);
    }

    @Override
    public void search(String text) {
        keyword = text;
        // keyword is updated before this check, so an input that checkEmptyInput rejects still
        // replaces the stored query, but sends no request.
        if (checkEmptyInput(text)) {
            return;
        }
        // The query joins whatever getExtraParams returns, so any extra parameters go out with it.
        Map<String, String> map = getExtraParams();
        map.put("q", text);
        appManager.fetchLaws(map, tag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appManager.lawsCallbacks.put(tag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        appManager.lawsCallbacks.remove(tag);
    }
}
