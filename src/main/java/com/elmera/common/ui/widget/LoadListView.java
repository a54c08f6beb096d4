/*
 * Registers itself as its own scroll listener. When scrolling stops with the last row in view, it
 * sets loading, shows the loading text and calls the listener once; further calls wait until
 * loadComplete resets the flag. The footer is attached by enableLoadMore and removed by
 * setEnd(true).
 */
package com.elmera.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with a load-more footer: when the user stops scrolling at the last row, the listener
 * loads the next page, until setEnd(true) says there is none.
 */
public class LoadListView extends ListView implements AbsListView.OnScrollListener {
    private final TextView footer;
    private LoadMoreListener listener;
    /**
     * Guards against a second onLoadMore while a page is still loading; only loadComplete clears
     * it.
     */
    private boolean loading;
    private boolean end;

    public LoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 24, 0, 24);
        setOnScrollListener(this);
    }

    /**
     * A null listener switches loading more off.
     */
    public void setLoadMoreListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    public void enableLoadMore(LoadMoreListener listener) {
        this.listener = listener;
        end = false;
        footer.setText("上拉加载更多");
        // Keeps the footer from being added twice when load more is enabled again.
        if (getFooterViewsCount() == 0) {
            addFooterView(footer, null, false);
        }
    }

    public void showLoadMore(Context context) {
        // Re-enables load more with the listener already held. It also clears end and restores the
        // footer if setEnd removed it.
        enableLoadMore(listener);
    }

    public void setEnd(boolean end) {
        this.end = end;
        // setEnd(false) leaves a removed footer detached; enableLoadMore is what puts it back.
        if (end) {
            removeFooterView(footer);
        }
    }

    public void loadComplete() {
        loading = false;
        footer.setText("上拉加载更多");
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && listener != null && !loading && !end
                && getLastVisiblePosition() == getCount() - 1) {
            loading = true;
            footer.setText("加载中...");
            listener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
