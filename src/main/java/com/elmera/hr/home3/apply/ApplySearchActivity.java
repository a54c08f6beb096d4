/*
 * Search version of ApplyActivity on ManagerArchiveApplyTextSearchActivity, with the same columns,
 * "app" path and detail screen, so a found row opens exactly as a listed one would.
 */
package com.elmera.hr.home3.apply;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.verify.ApplyVerifiedInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyTextSearchActivity;

public class ApplySearchActivity extends ManagerArchiveApplyTextSearchActivity {

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return AppliesAdapter.createApplicantColumns();
    }

    @Override
    public String getPath() {
        return "app";
    }

    @Override
    public void onResult(AppliesBean date) {

        Intent intent = new Intent(this, ApplyVerifiedInfoActivity.class);
        // appApplId is the id read for this record type, and it is sent as a String.
        intent.putExtra("applyId", "" + date.appApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);

    }


}
