package com.elmera.hr.home3.warn;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.attendance.WarnInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

public class WarnActivity extends ManagerArchiveApplyActivity {
    @Override
    public String getPath() {
        // Shared with WarnSearchActivity and passed on as the "path" extra.
        return "warn";
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(WarnActivity.this, WarnInfoActivity.class);
        // The id goes out as a string under "applyId", with "path"; WarnSearchActivity.onResult
        // sends the same extras, so WarnInfoActivity gets the same input from either screen.
        intent.putExtra("applyId", "" + item.warnApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected ItemTextProvider<AppliesBean> getTextProvider() {
        return AppliesAdapter.createAssignColumns();
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, WarnSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "警告与处罚审批档案";
    }

}
