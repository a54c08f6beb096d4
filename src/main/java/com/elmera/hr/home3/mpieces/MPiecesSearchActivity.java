/*
 * Search for the m_pieces summary with tp "0". MPiecesPerformanceSearchActivity extends it and
 * switches tp to "1". Results use the post-change columns from AppliesAdapter. A tapped row opens
 * MPiecesInfoActivity with mPiecesId and the path.
 */
package com.elmera.hr.home3.mpieces;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.salary.MPiecesInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplySearchActivity;

public class MPiecesSearchActivity extends ManagerArchiveApplySearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return AppliesAdapter.createPostChangeColumns();
    }

    @Override
    public String getPath() {
        return "m_pieces";
    }

    @Override
    public String getTp() {
        return "0";
    }

    @Override
    public void onResult(AppliesBean bean) {
        Intent intent = new Intent(this, MPiecesInfoActivity.class);
        // Unlike MPiecesActivity.onResult, no "tp" extra is sent, and the id comes from mPiecesId
        // instead of id.
        intent.putExtra("applyId", bean.mPiecesId + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
}
