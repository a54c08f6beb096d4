/*
 * Searches the "dep" archive using the same resignation columns as DepActivity. A tapped result
 * opens this package's DepInfoActivity, passing the row's depApplId as a string "applyId" extra
 * plus the path, so list and search lead to different detail classes.
 */
package com.elmera.hr.home3.dep;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home3.ManagerArchiveApplyTextSearchActivity;

public class DepSearchActivity extends ManagerArchiveApplyTextSearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return AppliesAdapter.createResignationColumns();
    }

    @Override
    public String getPath() {
        return "dep";
    }

    @Override
    public void onResult(AppliesBean bean) {
        Intent intent = new Intent(this, DepInfoActivity.class);
        intent.putExtra("applyId", bean.depApplId + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
}
