/*
 * Verified supplement list on the "add" path. onResult and getActivityClass both choose by
 * isBoss(): boss users get StaffInfoSupplementCheckActivity and everyone else gets
 * StaffInfoSupplementInfoHrActivity. Unlike the unverified list, non-boss users reach an info
 * screen rather than the HR check screen.
 */
package com.elmera.hr.home2.verify;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

public class VerifiedSupplementFragment extends VerifiedApplySearchBaseFragment {

    @Override
    public void onResult(AppliesBean res) {
        Intent intent;
        if (isBoss()) {
            intent = new Intent(getContext(), StaffInfoSupplementCheckActivity.class);
        } else {
            intent = new Intent(getContext(), StaffInfoSupplementInfoHrActivity.class);
        }
        // Concatenating with "" makes the extra a String whatever type addApplId has.
        intent.putExtra("applyId", res.addApplId + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return AppliesAdapter.createPostColumns();
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        // The converter yields the same addApplId string that onResult sends.
        return new VerifiedSupplementIdConvert(this);
    }

    @Override
    public String getPath() {
        return "add";
    }

    @Override
    protected Class getActivityClass() {
        // Same screens as onResult: boss users get the check screen and others the HR info screen.
        if (isBoss()) {
            return StaffInfoSupplementCheckActivity.class;
        } else {
            return StaffInfoSupplementInfoHrActivity.class;
        }
    }

}
