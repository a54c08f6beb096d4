/*
 * Search screen for the "add" records. Unlike the Acc and Apply search screens, it extends
 * ManagerArchiveApplySearchActivity, but it keeps AddActivity's columns, path and detail target.
 */
package com.elmera.hr.home3.add;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.verify.StaffInfoSupplementInfoHrActivity;
import com.elmera.hr.home3.ManagerArchiveApplySearchActivity;

public class AddSearchActivity extends ManagerArchiveApplySearchActivity {


    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        // Uses the same post-style columns as AddActivity, so found rows look like list rows.
        return AppliesAdapter.createPostColumns();
    }

    /**
     * This override supplies the path value. onResult sends it as the "path" extra, so it must
     * stay "add".
     */
    @Override
    public String getPath() {
        return "add";
    }

    @Override
    public void onResult(AppliesBean date) {
        Intent intent = new Intent(this, StaffInfoSupplementInfoHrActivity.class);
        // addApplId goes out as a String under applyId.
        intent.putExtra("applyId", "" + date.addApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }


}
