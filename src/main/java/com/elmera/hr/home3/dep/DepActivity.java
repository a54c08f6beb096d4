/*
 * Lists archived applications under the "dep" path with the resignation columns from
 * AppliesAdapter. The search button opens DepSearchActivity. Tapping a row opens a detail screen,
 * passing the row's depApplId as a string "applyId" extra together with the path.
 */
package com.elmera.hr.home3.dep;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

public class DepActivity extends ManagerArchiveApplyActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return AppliesAdapter.createResignationColumns();
    }

    //搜索
    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, DepSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public String getPath() {
        // Matches DepSearchActivity.getPath, and onResult sends it as the "path" extra.
        return "dep";
    }

    @Override
    public void onResult(AppliesBean bean) {
        // This opens the DepInfoActivity in the home2 verify package, not the one in this package
        // that DepSearchActivity opens.
        Intent intent = new Intent(this, com.elmera.hr.home2.verify.DepInfoActivity.class);
        intent.putExtra("applyId", bean.depApplId + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "离职审批档案";
    }
}
