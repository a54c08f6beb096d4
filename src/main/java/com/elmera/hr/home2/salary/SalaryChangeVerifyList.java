/*
 * Lists verified salary change applications on the salary_adjust path, limited to mode 2 through
 * getPageParams. It supplies the base fragment with a SaaIdConverter, the base salary columns and
 * SalaryChangeInfoActivity; a tapped row opens that activity with its saaId and the path.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.VerifiedApplySearchBaseFragment;

import java.util.Map;

public class SalaryChangeVerifyList extends VerifiedApplySearchBaseFragment {

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new SaaIdConverter(this);
    }

    @Override
    protected ItemTextProvider createTextProvider() {
        // The same columns as SalaryChangeCheckList.
        return AppliesAdapter.createBaseSalaryColumns();
    }

    @Override
    protected Map<String, String> getPageParams() {
        // The same path holds pay-mode (mode 1) and salary changes (mode 2).
        Map<String, String> params = super.getPageParams();
        params.put("mode", "2");
        return params;
    }

    @Override
    protected Class getActivityClass() {
        return SalaryChangeInfoActivity.class;
    }

    @Override
    public String getPath() {
        return "salary_adjust";
    }

    @Override
    public void onResult(AppliesBean apply) {
        Intent intent = new Intent(getContext(), SalaryChangeInfoActivity.class);
        intent.putExtra("applyId", "" + apply.saaId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
}
