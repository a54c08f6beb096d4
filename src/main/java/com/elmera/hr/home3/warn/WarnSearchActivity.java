/*
 * Search screen for the warning-and-penalty approval archive: it reuses the archive text search,
 * lays out each hit with the same createAssignColumns layout as WarnActivity, and opens
 * WarnInfoActivity for the chosen result.
 */
package com.elmera.hr.home3.warn;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.attendance.WarnInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyTextSearchActivity;

public class WarnSearchActivity extends ManagerArchiveApplyTextSearchActivity {
    @Override
    protected ItemTextProvider<AppliesBean> getTextProvider() {
        return AppliesAdapter.createAssignColumns();
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(this, WarnInfoActivity.class);
        // Must stay in step with WarnActivity.onResult, so a search result opens the same detail
        // as the archive list.
        intent.putExtra("applyId", "" + item.warnApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    public String getPath() {
        // "warn" matches WarnActivity.getPath and reaches the detail screen as the "path" extra,
        // so both screens must keep the same value.
        return "warn";
    }
}
