/*
 * Lists staff vacation applications under the path "vacation", and opens VacationStaffInfoActivity
 * with the tapped entry's id and path. Rows use VacationApplyItemMapper for text and
 * VacationApplyIdConverter for ids. Loaded results are bound through a two-line adapter tagged
 * with the path.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;

import com.elmera.common.adapter.AppliesTwoLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.VerifiedApplySearchBaseFragment;

public class VacationStaffListFragment extends VerifiedApplySearchBaseFragment {
    @Override 
    public void onResult(AppliesBean appliesBean) {
        Intent intent = new Intent(getContext(), VacationStaffInfoActivity.class);
        intent.putExtra("applyId", "" + appliesBean.vacationApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return new VacationApplyItemMapper(this);
    }

    @Override
    public void showApplyLoaded(Apply apply) {
        // Only an errcode of 200 binds the list; any other code returns without binding anything.
        if (apply.errcode == 200) {
            bindListDataWithTag(new AppliesTwoLineAdapter(getContext(), apply.applies), apply.applies, getPath());
        }
    }

    @Override 
    protected ApplyIdConvert createIdConverter() {
        return new VacationApplyIdConverter(this);
    }

    @Override 
    public String getPath() {
        return "vacation";
    }

    @Override 
    protected Class getActivityClass() {
        return VacationStaffInfoActivity.class;
    }
}
