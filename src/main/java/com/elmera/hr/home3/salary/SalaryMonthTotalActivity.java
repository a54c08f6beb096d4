/*
 * Lists each person's salary for one year, month and payment mode. The three values arrive as
 * intent extras; loadData adds them to the page parameters, and onSearchClick forwards them to the
 * search screen. The reply comes back through showApplyStatus because onCreate registers this
 * activity as the salary users callback.
 */
package com.elmera.hr.home3.salary;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.R;
import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.adapter.OneLineAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

import java.util.Map;

public class SalaryMonthTotalActivity extends RefreshListViewBaseActivity<AppliesBean> implements BaseView.ApplyStatusCallback {

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new SalaryMonthTotalAdapter(this);
    }

    @Override
    protected void onSearchClick() {
        Intent intent = new Intent(this, SalaryMonthTotalSearchActivity.class);
        intent.putExtra("month", getIntent().getStringExtra("month"));
        intent.putExtra("payed_mode", getIntent().getStringExtra("payed_mode"));
        intent.putExtra("year", getIntent().getStringExtra("year"));
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "汇总工资表信息";
    }

    @Override
    public void onResult(AppliesBean appliesBean) {
        // Both this screen and the search screen send path "salary" and salaryId as applyId to the
        // person detail screen.
        Intent intent = new Intent(this, SalaryMonthTotalUsersInfoActivity.class);
        intent.putExtra("path", "salary");
        intent.putExtra("applyId", appliesBean.salaryId+"");
        startActivity(intent);
    }

    @Override
    protected void loadData() {
        Map<String, String> params = getPageParams();
        // The filters are written into the map returned by getPageParams, alongside whatever
        // paging entries it already holds.
        params.put("year", getIntent().getStringExtra("year"));
        params.put("month", getIntent().getStringExtra("month"));
        params.put("payed_mode", getIntent().getStringExtra("payed_mode"));
        requestManager.fetchSalaryUsers(params);
    }

    @Override
    public void showApplyStatus(Apply apply) {
        // Binds only on success, and the list passed alongside the adapter is the same
        // apply.applies.
        if (isSuccess(apply)) {
            bindList(new OneLineAdapter(this, apply.applies), apply.applies);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager.salaryUsersCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unhooks only if no newer instance has replaced the registration.
        if (requestManager.salaryUsersCallback == this) {
            requestManager.salaryUsersCallback = null;
        }
    }

    @Override
    public int getLayoutId() {
        // R here is com.elmera.common.R, so this layout id comes from the common module.
        return R.layout.activity_common_refresh_list;
    }
}
