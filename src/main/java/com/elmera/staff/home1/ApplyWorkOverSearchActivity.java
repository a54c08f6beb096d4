/*
 * Lists overtime applications for one date picked on a date-search screen. search sends the date
 * to apiManager.fetchOvertimeApplies, and the reply arrives through showApplyRemoved, which puts
 * the rows into a new AppliesAdapter. A tapped row opens ApplyWorkOverDetailActivity. The screen
 * is apiManager.overtimeCallback from onCreate until onDestroy, which clears it only while it
 * still points here.
 */
package com.elmera.staff.home1;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.DateSearchRefreshListBaseViewActivity;
import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.adapter.ResultCallback;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyWorkOverSearchActivity extends DateSearchRefreshListBaseViewActivity<AppliesBean>
        implements BaseView.ApplyRemoveCallback, ResultCallback<AppliesBean> {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new ApplyWorkOverSearchItemMapper(this);
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(this, ApplyWorkOverDetailActivity.class);
        // The id is sent as text because the detail screen reads it with
        // getStringExtra("applyId").
        intent.putExtra("applyId", "" + item.overtimeApplId);
        startActivity(intent);
    }

    @Override
    public void showBean(BaseBean bean) {
        super.showBean(bean);
        // A plain bean also empties any rows already shown, so results for an earlier date
        // disappear.
        if (listView2.getAdapter() instanceof AppliesAdapter) {
            ((AppliesAdapter) listView2.getAdapter()).clear();
        }
    }

    @Override
    public void search(String dateString) {
        Map<String, String> params = new HashMap<>();
        params.put("date", dateString);
        apiManager.fetchOvertimeApplies(params);
    }

    @Override
    public void showApplyRemoved(Apply apply) {
        List<AppliesBean> applies = apply.applies;
        // A null applies list leaves the current adapter and its rows in place.
        if (applies != null) {
            AppliesAdapter adapter = new AppliesAdapter(this, applies);
            setAdapter(adapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiManager.overtimeCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (apiManager.overtimeCallback == this) {
            apiManager.overtimeCallback = null;
        }
    }
}
