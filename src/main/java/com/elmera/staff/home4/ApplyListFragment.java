/*
 * Shared base for the paged approval-list tabs: subclasses supply the request path and state, and
 * optionally a mode, and this class turns them into list requests, list binding, search launches
 * and detail launches. Between onViewCreated and onDestroy the fragment is registered under its
 * tag in requestManager.verifyDetailCallbacks. While registered, the response to each loadData
 * call comes back through showApplyEdited. A tapped row goes to onResult, which opens the overtime
 * detail screen unless a subclass overrides it.
 */
package com.elmera.staff.home4;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elmera.common.base.BaseListFragment;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;
import com.elmera.staff.adapter.AppliesAdapter;

import java.util.Map;

public abstract class ApplyListFragment extends BaseListFragment<AppliesBean> implements BaseView.ApplyEditCallback {
    protected abstract String getPath();

    protected abstract String getState();

    /**
     * Optional extra filter; the default null keeps "mode" out of the request entirely, so the
     * server never sees an empty mode value.
     */
    protected String getMode() {
        return null;
    }
    /**
     * Hook for subclasses that show a list size elsewhere, for example on a pager tab; the default
     * does nothing.
     */
    protected void onCountChanged(int count) {
    }

    @Override
    public void onResult(AppliesBean bean) {
        ArrangeOvertimeCheckActivity.start(getActivity(), getPath(), bean);
    }

    /**
     * Runs only for errcode 200; other codes leave the current list as it is. The hook is skipped
     * when bindListData reports zero, and when it does run it receives adapter.getCount() rather
     * than that returned value.
     */
    @Override
    public void showApplyEdited(Apply apply) {
        if (apply.errcode == 200) {
            int count = bindListData(new AppliesAdapter(getContext(), apply.applies), apply.applies);
            if (count > 0) {
                onCountChanged(adapter.getCount());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the put in onViewCreated so the shared callback map stops holding this
        // fragment once it is destroyed.
        requestManager.verifyDetailCallbacks.remove(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered after the view exists, so a response delivered through this map can bind into
        // the list view.
        requestManager.verifyDetailCallbacks.put(tag, this);
    }

    /**
     * Builds on the base request params and adds "page" and "st", plus "mode" when getMode is
     * non-null. Example: WarnPendingFragment sends page, st "0" and no mode, to path "warn".
     */
    @Override
    public void loadData() {
        Map<String, String> params = getRequestParams();
        params.put("page", "" + page);
        params.put("st", getState());
        String mode = getMode();
        if (mode != null) {
            params.put("mode", mode);
        }
        requestManager.fetchVerifyDetail(getPath(), params, tag);
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(getContext(), ArrangeOvertimeSearchActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("st", getState());
        startActivity(intent);
    }
}
