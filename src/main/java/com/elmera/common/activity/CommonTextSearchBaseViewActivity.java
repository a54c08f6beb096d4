/*
 * Keyword search list: refreshes, edit events and the search box all go through search with the
 * latest keyword, which passes the empty-input check before loadSearchResults runs.
 */
package com.elmera.common.activity;

import com.elmera.common.event.EditSuccessEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Search list that stores the latest keyword and runs loadSearchResults only for input that passes
 * checkEmptyInput.
 */
public abstract class CommonTextSearchBaseViewActivity<T> extends TextSearchBaseViewActivity<T> {
    protected String tag2 = getClass().getSimpleName();

    protected String keyword;

    protected String getPath() {
        return getIntent().getStringExtra("path");
    }

    public abstract void loadSearchResults();

    @Override
    public void loadData() {

        search(keyword);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editSuccessEvent(EditSuccessEvent event) {
        startRefresh();
    }

    @Override
    public void search(String keyword) {
        // The keyword is stored before the check, so even rejected input replaces the one that
        // loadData later reuses.
        this.keyword = keyword;
        if (checkEmptyInput(keyword)) {
            return;
        }
        loadSearchResults();
    }
}
