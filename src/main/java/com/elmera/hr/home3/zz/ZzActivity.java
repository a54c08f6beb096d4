/*
 * Archive list of Zz approvals: rows use the createZzColumns layout, the search button opens
 * ZzSearchActivity, and a tapped row opens ZzInfoActivity with the row's zzApplId as "applyId" and
 * "zz" as "path".
 */
package com.elmera.hr.home3.zz;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

public class ZzActivity extends ManagerArchiveApplyActivity {

    @Override
    protected ItemTextProvider<AppliesBean> getTextProvider() {
        return AppliesAdapter.createZzColumns();
    }

    @Override
    public void onSearchClick() {
        startActivity(new Intent(this, ZzSearchActivity.class));
    }

    @Override
    public String getPath() {
        return "zz";
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(this, ZzInfoActivity.class);
        // Concatenating with an empty string turns the numeric id into a String extra;
        // ZzSearchActivity.onResult sends the same pair of extras.
        intent.putExtra("applyId", "" + item.zzApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "转正档案";
    }
}
