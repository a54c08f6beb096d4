/*
 * Commission variant of MPieces2Activity. The inherited loadData sends tp "1" through the getTp
 * override, and rows use MPiecesPerformance2ItemInfo. Search goes to
 * MPiecesPerformanceArchiveSearchActivity with the same date extra. Rows open
 * MPiecesPerformanceArchiveInfoActivity.
 */
package com.elmera.hr.home3.mpieces;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

public class MPiecesPerformance2Activity extends MPieces2Activity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new MPiecesPerformance2ItemInfo(this);
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, MPiecesPerformanceArchiveSearchActivity.class);
        intent.putExtra("date", getIntent().getStringExtra("date"));
        startActivity(intent);
    }

    @Override
    public String getTp() {
        // Overriding this alone switches the inherited loadData query.
        return "1";
    }

    @Override
    public void onResult(AppliesBean bean) {
        Intent intent = new Intent(this, MPiecesPerformanceArchiveInfoActivity.class);
        intent.putExtra("applyId", bean.mPiecesId + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "月度计件/业务提成统计";
    }
}
