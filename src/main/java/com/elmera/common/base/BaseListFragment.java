/*
 * Gives subclasses a paged list screen with pull-to-refresh; a subclass supplies only loadData. A
 * pull goes through RefreshListener, which resets page to 1 and sets refreshing. Reaching the list
 * end calls onLoadMore, which sets loadingMore instead. Both paths call loadData, and its results
 * are passed to bindListData, which installs or extends the adapter, advances page and shows
 * either load-more or the end. The package's listener classes read and write page, refreshing and
 * loadingMore, and the onComplete, showError2 and showBean callbacks end the refresh and loading
 * states.
 */
package com.elmera.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmera.common.R;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.adapter.ResultCallback;
import com.elmera.common.api.RequestManager;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.LoadingDialog;
import com.elmera.common.event.EditSuccessEvent;
import com.elmera.common.ui.refresh.AutoSwipeRefreshView;
import com.elmera.common.ui.widget.LoadListView;
import com.elmera.common.validation.Validator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseListFragment<T> extends EventFragment implements ResultCallback<T>, BaseView, Validator.ErrorCallback, LoadListView.LoadMoreListener {

    protected Validator validator;

    protected RequestManager requestManager;
    protected AutoSwipeRefreshView refreshView;
    protected LoadListView listView;
    protected BaseItemAdapter<T> adapter;
    /**
     * Next page to request, starting at 1; RefreshListener resets it to 1 and bindListDataWithTag
     * increments it after each full page.
     */
    protected int page = 1;
    /**
     * A returned list at least this long counts as a full page, so another page is expected; a
     * shorter one marks the end.
     */
    protected int pageSize = 10;
    /**
     * Set by onLoadMore and cleared only by resetLoadState, which also reports completion to the
     * list view.
     */
    protected boolean loadingMore;
    /**
     * Set by RefreshListener and cleared by onLoadMore; while true, showLoading leaves the dialog
     * hidden.
     */
    protected boolean refreshing;
    protected String tag;
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new RefreshListener(this);

    /**
     * Created in initTitleBar, so showLoading, showError2 and onComplete need onViewCreated to
     * have run first.
     */
    private LoadingDialog loadingDialog;

    public BaseListFragment() {

        // getClass returns the runtime subclass, so tag holds the concrete subclass name, not
        // BaseListFragment.
        tag = getClass().getSimpleName();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refresh_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshView = view.findViewById(R.id.layout_refresh);

        listView = view.findViewById(R.id.list_view);
        // Registers this fragment for load-more; initAdapter later clears this registration.
        listView.setLoadMoreListener(this);

        refreshView.setOnRefreshListener(refreshListener);

        refreshView.showIndicator();

        view.findViewById(R.id.layout_search).setOnClickListener(new SearchClickListener(this));
        initTitleBar(view);

        // validator stays null unless a subclass returns true from usesValidator.
        if (usesValidator()) {
            validator = new Validator(this);
        }
        // Fetched last in setup, so isBoss must not run before onViewCreated.
        requestManager = RequestManager.getInstance();
    }

    /**
     * Installs a subclass-built adapter, points its text provider and item listener at this
     * fragment, and clears the load-more listener set in onViewCreated.
     */
    protected void initAdapter(BaseItemAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.textProvider = createTextProvider();

        adapter.listener = this;
        listView.setAdapter(this.adapter);
        listView.setLoadMoreListener(null);
    }

    /**
     * Returns no text provider by default; override to supply one for every adapter this class
     * installs.
     */
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return null;
    }


    /**
     * Each title view is optional. Back and title are wired only when found, and a positive title
     * resource wins over getTitle. A positive right-text resource wins over getRightText, which is
     * shown only when non-null. The right image and right icon appear only for positive resource
     * ids, each with its own click hook.
     */
    private void initTitleBar(View view) {
        loadingDialog = LoadingDialog.create(getActivity());
        View back = view.findViewById(R.id.back_tv);
        if (back != null) {
            back.setOnClickListener(new BackClickListener(this));
        }

        TextView title = view.findViewById(R.id.title_tv);
        if (title != null) {
            if (getTitleRes() > 0) {
                title.setText(getTitleRes());
            } else {
                title.setText(getTitle());
            }
        }
        int rightTextRes = getRightTextRes();
        if (rightTextRes > 0) {
            String right = getResources().getString(rightTextRes);
            setRightText(view, right);
        } else {
            String right = getRightText();
            if (right != null) {
                setRightText(view, right);
            }
        }

        int rightImageRes = getRightImageRes();
        if (rightImageRes > 0) {
            ImageView rightImage = view.findViewById(R.id.right_iv);
            rightImage.setVisibility(View.VISIBLE);

            rightImage.setImageDrawable(getResources().getDrawable(rightImageRes));
            rightImage.setOnClickListener(new RightImageClickListener(this));
        }
        if (getRightIconRes() > 0) {
            setRightIcon(view, getRightIconRes());
        }
    }

    public int getRightTextRes() {
        return 0;
    }

    public String getRightText() {
        return null;
    }

    protected String getTitle() {
        return null;
    }

    public int getTitleRes() {
        return 0;
    }

    public int getRightImageRes() {
        return 0;
    }

    public int getRightIconRes() {
        return 0;
    }

    private void setRightText(View view, String r) {
        TextView rightTv = view.findViewById(R.id.right_tv);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText(r);
        rightTv.setOnClickListener(new RightTextClickListener(this));

    }

    private void setRightIcon(View view, int res) {
        ImageView rightTv = view.findViewById(R.id.right_tv_iv);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setImageDrawable(getResources().getDrawable(res));
        rightTv.setOnClickListener(new RightIconClickListener(this));

    }

    /**
     * Clears refreshing so showLoading may show the dialog, then flags the load-more before
     * loadData runs.
     */
    @Override
    public void onLoadMore() {

        refreshing = false;
        loadingMore = true;
        loadData();
    }

    protected Map<String, String> getRequestParams() {
        return new HashMap<>();
    }

    /**
     * Sends only the current page, e.g. page 3 gives the map {page="3"}.
     */
    protected Map<String, String> getPageParams() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        return params;
    }

    protected int bindListData(BaseItemAdapter<T> adapter, List<T> list) {
        return bindListDataWithTag(adapter, list, null);
    }

    /**
     * Returns how many items were bound, or 0 for a null or empty list. On page 1 the list is not
     * added, so the passed adapter must already hold it. On later pages the items are appended and
     * the load-more state is reset. With pageSize 10: 10 items on page 1 install the adapter, set
     * page to 2 and show load-more; 4 items on page 2 are appended and mark the end, leaving page
     * at 2.
     */
    protected int bindListDataWithTag(BaseItemAdapter<T> adapter, List<T> list, String title) {
        if (list != null && !list.isEmpty()) {
            if (page == 1) {
                this.adapter = adapter;
                this.adapter.textProvider = createTextProvider();
                this.adapter.listener = this;
                this.adapter.title = title;
                listView.setAdapter(this.adapter);
            } else {
                resetLoadState();
                this.adapter.addAll(list);
            }
            if (list.size() >= pageSize) {
                page++;
                listView.showLoadMore(getContext());
            } else {
                listView.setEnd(true);
            }

            return list.size();

        } else {
            // A null or empty page shows a no-more-data toast and ends any pending load-more; page
            // stays unchanged.
            Toast.makeText(getActivity(), "无更多数据！", Toast.LENGTH_SHORT).show();
            resetLoadState();

            return 0;
        }
    }

    protected boolean isBoss() {
        return requestManager.role == RequestManager.UserRole.BOSS;
    }

    @Override
    public void onNetworkError() {
        Toast.makeText(getContext(), "网络异常", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        // The pull-to-refresh indicator already shows progress
        if (refreshing) {
            return;
        }
        loadingDialog.show();
    }

    @Override
    public void onResult(T result) {
    }

    public boolean usesValidator() {
        return false;
    }


    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideLoading() {
    }

    public void onRightImageClick(View view) {
    }

    public void onRightIconClick() {
    }

    public void onRightTextClick() {
    }

    public void onSearchClick() {

    }

    protected abstract void loadData();


    /**
     * Only errcode 200 counts as success.
     */
    protected boolean isSuccess(BaseBean bean) {
        return bean.errcode == 200;
    }

    /**
     * Acts only while a load-more is pending, so a second call does nothing.
     */
    void resetLoadState() {
        if (loadingMore) {
            loadingMore = false;
            listView.loadComplete();
        }
    }

    /**
     * Ends both the dialog and the refresh indicator before reporting. getContext is checked
     * because the fragment may already be detached, and a null message falls back to a
     * network-timeout text.
     */
    @Override
    public void showError2(String message) {
        loadingDialog.dismiss();
        refreshView.setRefreshing(false);

        if (getContext() != null ){

            Toast toast;

            if (message != null){
                toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
            }else {
                toast = Toast.makeText(getContext(), "网络超时！", Toast.LENGTH_SHORT);
            }
            toast.show();
        }
    }

    @Override
    public void onValidationPassed(Object result) {
    }


    /**
     * Toasts errmsg only for errcode 200 and returns whether it did; other codes show nothing.
     */
    protected boolean showResultMessage(BaseBean bean) {
        if (bean.errcode == 200) {
            Toast.makeText(getContext(), bean.errmsg, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    @Override
    public void onComplete() {
        loadingDialog.dismiss();
        refreshView.setRefreshing(false);
    }

    /**
     * For errcode 10005 this ends any pending load-more, and on page 1 or lower it also empties an
     * installed adapter.
     */
    @Override
    public void showBean(BaseBean bean) {
        if (bean.errcode == 10005) {
            resetLoadState();
            if (page <= 1 && adapter != null) {
                adapter.clear();
            }
        }

    }




    /**
     * Delivered on the main thread; EventFragment registers this instance with the bus. Any edit
     * event shows the refresh indicator again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editSuccessEvent(EditSuccessEvent event) {
        refreshView.showIndicator();
    }
}
