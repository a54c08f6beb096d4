/*
 * Paged list of employee salary records for one year, month and pay mode, all three taken from the
 * launching intent. loadData adds them to the page params and calls
 * requestManager.fetchSalaryUsers. The reply reaches showApplyStatus through salaryUsersCallback,
 * which is registered in onCreate, and a successful reply binds root.applies to a OneLineAdapter.
 * Search and row taps open the search and detail screens, passing along these filters and the
 * row's salary id.
 */
package com.elmera.hr.home2.salary;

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

public class SalaryTotalUsersActivity extends RefreshListViewBaseActivity<AppliesBean>
        implements BaseView.ApplyStatusCallback {

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new SalaryTotalUsersItemText(this);
    }

    @Override
    protected void onSearchClick() {
        // The three filters are copied so the search only looks inside the same year, month and
        // pay mode; a missing one is passed on as null.
        Intent intent = new Intent(this,SalaryTotalUsersSearchActivity.class);
        intent.putExtra("month",getIntent().getStringExtra("month"));
        intent.putExtra("payed_mode",getIntent().getStringExtra("payed_mode"));
        intent.putExtra("year",getIntent().getStringExtra("year"));
        startActivity(intent);
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(this,SalaryTotalUsersInfoActivity.class);
        intent.putExtra("path","salary");
        // The detail screen reads applyId as a string, so a salaryId of 42 goes out as "42";
        // "salary" is sent as the path extra.
        intent.putExtra("applyId",""+item.salaryId);
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "员工工资列表信息";
    }

    @Override
    protected void loadData() {
        Map<String,String> params = getPageParams();
        params.put("month",getIntent().getStringExtra("month"));
        params.put("payed_mode",getIntent().getStringExtra("payed_mode"));
        // Keys match those used by SalaryTotalUsersSearchActivity, which sends the same three plus
        // "name".
        params.put("year",getIntent().getStringExtra("year"));
        requestManager.fetchSalaryUsers(params);
    }

    @Override
    public void showApplyStatus(Apply root) {
        // On a failed reply nothing is bound, so the earlier list stays.
        if (isSuccess(root)) {
            bindList(new OneLineAdapter(this, root.applies), root.applies);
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

        // The field is cleared only if it still refers to this screen, so a registration made by
        // another screen is kept.
        if (requestManager.salaryUsersCallback == this) {
            requestManager.salaryUsersCallback = null;
        }
    }
}
