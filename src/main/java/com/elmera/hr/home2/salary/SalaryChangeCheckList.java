/*
 * Lists salary change applications on the salary_adjust path for checking, adding mode 2 to the
 * base fragment's request. It supplies the base fragment with an id converter, the base salary
 * columns and SalaryChangeCheckActivity, and onResult opens that activity with the row's saaId and
 * the path.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.ApplySearchBaseFragment;

import java.util.Map;

public class SalaryChangeCheckList extends ApplySearchBaseFragment {

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new SalaryChangeCheckIdConvert(this);
    }

    @Override
    protected Map<String, String> getRequestParams() {
        // Starts from the base parameters so only mode is added on top.
        Map<String,String> params = super.getRequestParams();
        params.put("mode","2");
        return params;
    }

    @Override
    protected ItemTextProvider createTextProvider() {
        return AppliesAdapter.createBaseSalaryColumns();
    }

    @Override
    protected Class getActivityClass() {
        return SalaryChangeCheckActivity.class;
    }

    @Override
    public String getPath() {
        return "salary_adjust";
    }

    @Override
    public void onResult(AppliesBean apply) {
        Intent intent = new Intent(getContext(), SalaryChangeCheckActivity.class);
        intent.putExtra("applyId","" + apply.saaId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
}
