/*
 * Abstract name-search list of archived applies. search stores the text in searchName, so loadData
 * repeats the last query on refresh or paging. The request sends the page, the name and the
 * optional "mode" extra through appManager.fetchArchivedApply. Results come back in showApply
 * because onCreate makes this screen appManager.archivedApplyCallback, and onDestroy clears that
 * field only while it still refers to this screen.
 */
package com.elmera.hr.home3;

import android.os.Bundle;

import com.elmera.common.activity.TextSearchBaseViewActivity;
import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.ResultCallback;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

import java.util.HashMap;
import java.util.Map;

public abstract class ManagerArchiveApplyTextSearchActivity extends TextSearchBaseViewActivity<AppliesBean> implements BaseView.ApplyCallback, ResultCallback<AppliesBean> {

    @Override
    public int getTitleResId() {
        return getIntent().getIntExtra("titleId", 0);
    }

    public String getPath() {
        return getIntent().getStringExtra("path");
    }

    @Override
    public void showBean(BaseBean baseBean) {
        // The base handles the bean first. After that an AppliesAdapter is emptied, and any other
        // adapter keeps its rows.
        super.showBean(baseBean);
        // clear
        if (searchList.getAdapter() instanceof AppliesAdapter) {
            ((AppliesAdapter)searchList.getAdapter()).clear();
        }
    }

    @Override
    public void showApply(Apply apply) {
        // Only errcode 200 binds rows, and other codes leave the list as it was.
        if (apply.errcode == 200) {
            bindList(new AppliesAdapter(this, apply.applies), apply.applies);
        }
    }

    @Override
    public void loadData() {
        // Before any search has run, searchName is null and the query goes to search as null.
        this.search(searchName);
    }

    protected String searchName;

    @Override
    public void search(String text) {
        // The text is kept before the empty check, so a later loadData repeats even a blank query,
        // which the check stops again.
        searchName = text;
        // When checkEmptyInput returns true, no request is sent and the map is never built.
        if (checkEmptyInput(text)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("name", text);
        // The mode extra is sent only when present, and it is the same optional extra the archived
        // list reads.
        String mode = getIntent().getStringExtra("mode");
        if ((mode != null)) {
            map.put("mode", mode);
        }

        appManager.fetchArchivedApply(getPath(), map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy clears the shared archivedApplyCallback only while it still points here.
        appManager.archivedApplyCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (appManager.archivedApplyCallback == this) {
            appManager.archivedApplyCallback = null;
        }
    }
}
