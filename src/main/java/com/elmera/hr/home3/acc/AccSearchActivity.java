/*
 * Search counterpart of AccActivity on ManagerArchiveApplyTextSearchActivity, with the same path,
 * columns and detail target, so a found row opens the same screen with the same extras as a listed
 * one.
 */
package com.elmera.hr.home3.acc;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.verify.ApplyAccDetailActivity;
import com.elmera.hr.home3.ManagerArchiveApplyTextSearchActivity;

public class AccSearchActivity extends ManagerArchiveApplyTextSearchActivity {


    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return AppliesAdapter.createLeaveColumns();
    }

    @Override
    public String getPath() {
        return "acc";
    }

    @Override
    public void onResult(AppliesBean date) {

        Intent intent = new Intent(this, ApplyAccDetailActivity.class);
        // applyId is accApplId turned into a String.
        intent.putExtra("applyId", "" + date.accApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);

    }


}
