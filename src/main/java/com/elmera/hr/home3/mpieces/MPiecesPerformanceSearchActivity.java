package com.elmera.hr.home3.mpieces;

import android.content.Intent;

import com.elmera.common.bean.AppliesBean;

public class MPiecesPerformanceSearchActivity extends MPiecesSearchActivity {
    @Override
    public String getTp() {
        return "1";
    }

    @Override
    public void onResult(AppliesBean bean) {
        Intent intent = new Intent(this, MPiecesPerformanceInfoActivity.class);
        intent.putExtra("applyId", bean.mPiecesId + "");
        // In MPiecesSearchActivity, getPath() returns "m_pieces", and that value is sent as
        // the path extra.
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
}
