/*
 * Base for list screens that page through results with pull-to-refresh and load-more. A pull
 * resets page to 1 and calls the subclass's loadData, and a LoadListView load-more callback also
 * calls loadData. The subclass hands each page to bindList, which installs the adapter on page 1
 * or appends on later pages, then either advances page or marks the end. onComplete and showError2
 * stop the indicator and close a pending load-more. Overridable hooks for the search hint, search
 * visibility, auto-refresh and refresh enabling shape the screen during onCreate.
 */
package com.elmera.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmera.common.EventBusViewBaseActivity;
import com.elmera.common.R;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.adapter.ResultCallback;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.event.EditSuccessEvent;
import com.elmera.common.ui.refresh.AutoSwipeRefreshView;
import com.elmera.common.ui.widget.LoadListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class RefreshListViewBaseActivity<T> extends EventBusViewBaseActivity implements LoadListView.LoadMoreListener, ResultCallback<T> {

    protected int page = 1;
    protected int pageSize = 10;

    protected BaseItemAdapter<T> adapter;
    protected ListView listView;
    protected AutoSwipeRefreshView swipeRefreshView;
    protected boolean loadingMore;
    protected boolean showLoading;
    protected boolean refreshing;
    /**
     * Going back to page 1 makes the next bindList replace the adapter instead of appending. R
     * runs only when showLoading was set, and both flags are cleared before the load.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            page = 1;
            if (showLoading) {
                R();
            }
            showLoading = false;
            loadingMore = false;
            loadData();
        }
    };
    @Override
    protected boolean shouldSkipScrollViewLookup() {
        return false;
    }

    protected void startRefresh() {
        swipeRefreshView.showIndicator();
    }

    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return null;
    }

    protected void R() {
    }

    /**
     * Only the current page is sent. For example, page is "3" after two full pages have been
     * bound, because each full page advances it by one.
     */
    protected Map<String, String> getPageParams() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        return params;
    }

    public String getSearchHint() {
        return null;
    }

    /**
     * 如果有搜索框覆盖此方法，返回true代表隐藏搜索框，返回false代表显示，默认为false
     */
    protected boolean isSearchHidden() {
        return false;
    }

    protected boolean isAutoRefresh() {
        return true;
    }

    protected boolean isRefreshEnabled() {
        return true;
    }


    /**
     * Only a LoadListView has a load-more state to close; with a plain ListView, loadingMore is
     * left as it was.
     */
    void finishLoadMore() {
        if (listView instanceof LoadListView) {
            loadingMore = false;
            ((LoadListView) listView).loadComplete();
        }
    }

    protected int bindList(BaseItemAdapter<T> itemAdapter, List<T> list) {
        return bindList(itemAdapter, list, null);
    }

    protected int bindList(BaseItemAdapter<T> itemAdapter, List<T> list, String title) {
        // An empty or null page shows a toast and closes load-more but leaves the adapter and page
        // unchanged, so on page 1 any earlier rows stay visible.
        if (list == null || list.isEmpty()) {
            showToast("无更多数据！");
            finishLoadMore();
            return 0;
        }

        // Page 1 replaces the adapter and wires it to this activity. Later pages append to the
        // existing adapter, so a page-1 bind or setAdapter must have run first.
        if (page == 1) {
            adapter = itemAdapter;
            adapter.textProvider = getTextProvider();

            adapter.listener = this;
            adapter.title = title;
            listView.setAdapter(adapter);
        } else {
            finishLoadMore();
            adapter.addAll(list);
        }
        // With pageSize 10, a page of 7 rows sets the end flag and leaves page as it is. A page of
        // exactly 10 rows advances page and re-enables load-more.
        if (list.size() < pageSize) {
            if (listView instanceof LoadListView) {
                ((LoadListView) listView).setEnd(true);
            }
        } else {
            page++;
            if (listView instanceof LoadListView) {
                ((LoadListView) listView).enableLoadMore(this);
            }
        }
        return list.size();
    }

    /**
     * Sets the adapter directly, without paging.
     */
    protected void setAdapter(BaseItemAdapter<T> adapter){
        // Unlike bindList, this neither reads nor changes page, and it does not touch the end
        // state.
        this.adapter = adapter;
        adapter.listener = this;
        adapter.textProvider = getTextProvider();
        listView.setAdapter(adapter);
    }

    @Override
    public void showBean(BaseBean bean) {
        super.showBean(bean);
        // Code 10005 and an errmsg containing 无更多数据 are handled the same way. The list is cleared
        // only on the first page and only once an adapter exists; on later pages the rows already
        // shown are kept.
        if (bean.errcode == 10005) {
            //没有数据，直接清空列表
            if (page > 1) {
                return;
            }
            if (adapter == null) {
                return;
            }
            adapter.clear();
        } else if (bean.errmsg != null && (bean.errmsg.contains("无更多数据"))) {
            if (page > 1) {
                return;
            }
            if (adapter == null) {
                return;
            }
            adapter.clear();
        }
    }

    @Override
    public void showError2(String s) {
        super.showError2(s);
        // Stops the pull indicator whether the failed request was a refresh or a load-more; the
        // load-more footer is closed only if one was in progress.
        swipeRefreshView.setRefreshing(false);
        if (loadingMore) {
            finishLoadMore();
        }
    }

    protected abstract void loadData();

    protected void onSearchClick() {
    }

    /**
     * Runs on the main thread, so an EditSuccessEvent posted from any thread can safely show the
     * refresh indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editSuccessEvent(EditSuccessEvent event) {
        startRefresh();
    }

    @Override
    public void onLoadMore() {
        // loadingMore marks this load so that onComplete or showError2 closes the footer. page
        // keeps the value bindList last advanced it to, so the next page is requested.
        loadingMore = true;
        showLoading = false;
        loadData();
    }

    @Override
    public void onComplete() {
        super.onComplete();

        swipeRefreshView.setRefreshing(false);
        if (loadingMore) {
            finishLoadMore();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain layout_refresh and list_view. Load-more is wired only when
        // list_view is a LoadListView.
        swipeRefreshView = findViewById(R.id.layout_refresh);
        listView = findViewById(R.id.list_view);
        if (listView instanceof LoadListView) {
            ((LoadListView) listView).setLoadMoreListener(this);
        }

        swipeRefreshView.setOnRefreshListener(refreshListener);
        swipeRefreshView.setEnabled(isRefreshEnabled());

        // The indicator is shown at start only when refresh is both enabled and automatic.
        if (isRefreshEnabled() && isAutoRefresh()) {
            swipeRefreshView.showIndicator();
        }

        if (getSearchHint() != null) {
            TextView searchTxt = findViewById(R.id.tv_search_txt);
            if (searchTxt != null) {
                searchTxt.setText(getSearchHint());
            }
        }
        // layout_search must exist in every layout, because it is either hidden or given a
        // RefreshRetryListener.
        if (isSearchHidden()) {
            findViewById(R.id.layout_search).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_search).setOnClickListener(new RefreshRetryListener(this));
        }
    }
}
