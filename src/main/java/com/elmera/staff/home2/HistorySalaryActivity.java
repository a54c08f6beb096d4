/*
 * Pages through past salary records, with row text supplied by HistorySalaryRowMapper. loadData
 * asks for the current page of "salary" items. The reply returns to showApplyEdited through the
 * verifyDetailCallbacks entry held under tag from onCreate to onDestroy, and is then bound into an
 * ItemsAdapter. A row opens HistorySalaryInfoActivity with its salaryId, and search opens
 * BaseDateSearchActivity with path "salary".
 */
package com.elmera.staff.home2;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Apply;
import com.elmera.common.bean.ItemsBean;
import com.elmera.common.callback.BaseView;
import com.elmera.staff.R;
import com.elmera.staff.adapter.ItemsAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 历史工资
 */

public class HistorySalaryActivity extends RefreshListViewBaseActivity<ItemsBean> implements BaseView.ApplyEditCallback {

    String pathType = "salary";

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        // The mapper is built with this screen as its argument.
        return new HistorySalaryRowMapper(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        return "历史工资";
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, BaseDateSearchActivity.class);
        intent.putExtra("path",pathType);
        startActivity(intent);
    }

    @Override
    public void onResult(ItemsBean bean) {
        Intent intent = new Intent(this, HistorySalaryInfoActivity.class);
        intent.putExtra("applyId", bean.salaryId+"");
        startActivity(intent);
    }

    @Override
    public void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        // The literal "salary" equals pathType. Changing one without the other would request one
        // list and bind it under another key.
        requestManager.fetchVerifyDetail("salary", params, tag);
    }

    @Override
    public void showApplyEdited(Apply apply) {
        // A non-200 reply leaves the list untouched.
        if (apply.errcode != 200)
            return;
        bindList(new ItemsAdapter(this,apply.items),apply.items,pathType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestManager.verifyDetailCallbacks.put(tag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestManager.verifyDetailCallbacks.remove(tag);
    }
}
