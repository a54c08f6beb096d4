/*
 * Paged, refreshable list of monthly salary totals. loadData registers this activity as the census
 * callback and fetches with the base page params. showFetchedData then sets a OneLineAdapter over
 * root.salary, and SalaryTotalItemTexts formats the rows. A tapped row opens
 * SalaryTotalInfoActivity for its year and month, and the search action opens
 * SalaryTotalSearchActivity.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.R;
import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.adapter.OneLineAdapter;
import com.elmera.common.bean.Data;
import com.elmera.common.callback.BaseView;

public class SalaryTotalActivity extends RefreshListViewBaseActivity<Data.SalaryBean> implements BaseView.DataFetchCallback {
    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new SalaryTotalItemTexts(this);
    }

    @Override
    protected void onSearchClick() {
        startActivity(new Intent(this, SalaryTotalSearchActivity.class));
    }

    @Override
    public void onResult(Data.SalaryBean item) {
        Intent intent = new Intent(this,SalaryTotalInfoActivity.class);
        // Year and month are turned into strings because SalaryTotalInfoActivity reads them with
        // getStringExtra; month 5 travels as "5", since an int extra would come back as null
        // there.
        intent.putExtra("year",""+item.year);
        intent.putExtra("month",""+item.month);
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "月度工资汇总";
    }

    @Override
    public void loadData() {
        // The reply arrives at showFetchedData through salaryCensusCallback, set again here since the
        // search screen takes it while open.
        requestManager.salaryCensusCallback = this;
        requestManager.fetchSalaryCensus(getPageParams());
    }

    @Override
    public void showFetchedData(Data root) {
        // On a failed reply the adapter is not replaced, so the rows already shown stay.
        if (isSuccess(root)) {
            setAdapter(new OneLineAdapter(this, root.salary));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager.salaryCensusCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only if it still points here, so the search screen's own
        // registration is left intact.
        if (requestManager.salaryCensusCallback == this) {
            requestManager.salaryCensusCallback = null;
        }
    }
}
