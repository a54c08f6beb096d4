/*
 * Lists verified "salary_adjust" applies, restricted to mode 1 and shown with pay-mode columns. A
 * tapped row opens SalaryModeInfoActivity with the row's saaId as "applyId".
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.VerifiedApplySearchBaseFragment;

import java.util.Map;

public class SalaryAdjustVerifiedList extends VerifiedApplySearchBaseFragment {
    @Override
    public String getPath() {
        return "salary_adjust";
    }

    @Override
    public void onResult(AppliesBean item) {
        // This goes to the same screen that getActivityClass returns. The "applyId" is the saaId
        // in string form.
        Intent intent = new Intent(getContext(), SalaryModeInfoActivity.class);
        intent.putExtra("applyId", item.saaId + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected ItemTextProvider createTextProvider() {
        return AppliesAdapter.createPayModeColumns();
    }

    @Override
    protected Map<String, String> getPageParams() {
        // The same path holds pay-mode (mode 1) and salary changes (mode 2).
        Map<String, String> params = super.getPageParams();
        params.put("mode", "1");
        return params;
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        // The converter receives this fragment.
        return new SalaryModeCheckIdConvert(this);
    }

    @Override
    protected Class getActivityClass() {
        return SalaryModeInfoActivity.class;
    }
}
