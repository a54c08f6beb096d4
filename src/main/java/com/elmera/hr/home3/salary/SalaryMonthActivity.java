/*
 * Lists monthly salary totals in a refreshable list and opens a month's breakdown on tap. onCreate
 * registers the activity as the request manager's salary census callback, loadData asks for a
 * page, and showFetchedData receives the reply; onDestroy drops the registration.
 */
package com.elmera.hr.home3.salary;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.ApplyDetailAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Data;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.R;

public class SalaryMonthActivity extends RefreshListViewBaseActivity<Data.SalaryBean> implements BaseView.DataFetchCallback {

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new SalaryMonthAdapter(this);
    }

    @Override
    protected boolean isSearchHidden() {
        return true;
    }

    @Override
    public void onResult(Data.SalaryBean salaryBean) {
        // year and month go out as Strings; SalaryMonthInfoActivity reads them back with
        // getStringExtra and fetches with them.
        Intent intent = new Intent(this, SalaryMonthInfoActivity.class);
        intent.putExtra("year", salaryBean.year+"");
        intent.putExtra("month", salaryBean.month+"");
        startActivity(intent);
    }

    @Override
    public void loadData() {
        requestManager.fetchSalaryCensus(getPageParams());
    }

    @Override
    public void showFetchedData(Data data) {
        // A failed reply leaves the current adapter in place; only a successful one replaces it
        // with the new salary list.
        if(isSuccess(data)) {
            setAdapter(new ApplyDetailAdapter(this, data.salary));
        }
    }

    @Override
    public String getTitleText() {
        return "月度工资档案";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager.salaryCensusCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the callback only while it still points here, so a newer instance that has
        // registered since is not unhooked.
        if (requestManager.salaryCensusCallback == this) {
            requestManager.salaryCensusCallback = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }
}
