/*
 * Lists "salary_adjust" applies for checking, restricted to mode 1 and shown with pay-mode
 * columns. A tapped row opens SalaryModeCheckActivity with its saaId as "applyId".
 * SalaryApplyIdConverter turns rows into the same id string.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.ApplySearchBaseFragment;

import java.util.Map;

public class SalaryModeCheckList extends ApplySearchBaseFragment {
    @Override
    public String getPath() {
        return "salary_adjust";
    }

    @Override
    public void onResult(AppliesBean item) {
        // This goes to the same screen that getActivityClass returns, with the path passed on.
        Intent intent = new Intent(getContext(), SalaryModeCheckActivity.class);
        intent.putExtra("applyId", item.saaId + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected ItemTextProvider createTextProvider() {
        return AppliesAdapter.createPayModeColumns();
    }

    @Override
    protected Map<String, String> getRequestParams() {
        // mode is added to the request params. SalaryAdjustVerifiedList adds it to the page params
        // instead.
        Map<String, String> map = super.getRequestParams();
        map.put("mode", "1");
        return map;
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        // Must yield the same saaId string that onResult puts in "applyId".
        return new SalaryApplyIdConverter(this);
    }

    @Override
    protected Class getActivityClass() {
        return SalaryModeCheckActivity.class;
    }
}
