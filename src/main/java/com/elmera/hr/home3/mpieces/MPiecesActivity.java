package com.elmera.hr.home3.mpieces;

import android.content.Intent;

import com.elmera.common.adapter.AppliesTwoLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.hr.home3.ManagerVerifiedApplySumActivity;

/**
 * Summary list of verified m_pieces applications with tp "0". Rows use MPiecesListItemInfo, and
 * searching goes to MPiecesSearchActivity. A tapped row opens MPiecesArchiveInfoActivity with the
 * row's id, tp and path. After a delete result, the list is rebuilt with a two-line adapter over
 * the returned applies.
 */
public class MPiecesActivity extends ManagerVerifiedApplySumActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new MPiecesListItemInfo(this);
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, MPiecesSearchActivity.class);
        startActivity(intent);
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
        Intent intent = new Intent(this, MPiecesArchiveInfoActivity.class);
        // This uses bean.id, while the monthly lists and search screens pass mPiecesId.
        intent.putExtra("applyId", bean.id + "");
        intent.putExtra("tp", getTp());
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    public void showApplyDeleted(Apply apply) {
        if (isSuccess(apply)) {
            // Runs only when isSuccess passes; a failed result leaves the current list as it is.
            // The same apply.applies list goes to both the adapter and bindList.
            bindList(new AppliesTwoLineAdapter(this, apply.applies), apply.applies);
        }
    }

    @Override
    public String getTitleText() {
        return "月度计件审批档案";
    }
}
