/*
 * App-type list of verified applications. Choosing an item opens ApplyVerifiedInfoActivity with
 * path "app" and applyId taken from appApplId. AppApplyIdConvert derives ids from that same field,
 * and getActivityClass names the same screen onResult starts.
 */
package com.elmera.hr.home2.verify;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

public class AppVerifiedListFragment extends VerifiedApplySearchBaseFragment {

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(getContext(), ApplyVerifiedInfoActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("applyId", "" + item.appApplId);
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        // These are the same applicant columns AppCheckListFragment uses; the two lists differ in
        // base class and target screen.
        return AppliesAdapter.createApplicantColumns();
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new AppApplyIdConvert(this);
    }

    @Override
    public String getPath() {
        return "app";
    }

    @Override
    protected Class getActivityClass() {
        return ApplyVerifiedInfoActivity.class;
    }
}
