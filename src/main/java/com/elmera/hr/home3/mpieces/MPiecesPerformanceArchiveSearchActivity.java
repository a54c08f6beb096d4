package com.elmera.hr.home3.mpieces;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

/**
 * The inherited search calls getTp(), so returning "1" here limits the search to commission
 * records within the forwarded month.
 */
public class MPiecesPerformanceArchiveSearchActivity extends MPiecesArchiveSearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new MPiecesPerformanceArchiveSearchItemInfo(this);
    }

    @Override
    public String getTp() {
        return "1";
    }

    @Override
    public void onResult(AppliesBean bean) {
        Intent intent = new Intent(this, MPiecesPerformanceArchiveInfoActivity.class);
        intent.putExtra("applyId", bean.mPiecesId + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
}
