/*
 * Text search over the Zz archive: results use the same createZzColumns layout as ZzActivity, and
 * choosing one opens ZzInfoActivity.
 */
package com.elmera.hr.home3.zz;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home3.ManagerArchiveApplyTextSearchActivity;

public class ZzSearchActivity extends ManagerArchiveApplyTextSearchActivity {
    @Override
    protected ItemTextProvider<AppliesBean> getTextProvider() {
        return AppliesAdapter.createZzColumns();
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(this, ZzInfoActivity.class);
        // Same extras as ZzActivity.onResult, so ZzInfoActivity gets the same input from search.
        intent.putExtra("applyId", "" + item.zzApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    public String getPath() {
        // Must match ZzActivity.getPath, because it reaches the detail screen as the "path" extra.
        return "zz";
    }
}
