/*
 * Commission counterpart of MPiecesActivity. It uses the same m_pieces path with tp "1", and rows
 * come from MPiecesPerformanceItemInfo. Search opens MPiecesPerformanceSearchActivity. A tapped
 * row opens MPiecesPerformanceInfoActivity with the id, tp, path and a "title" extra. A successful
 * delete result rebuilds the list with a two-line adapter.
 */
package com.elmera.hr.home3.mpieces;

import android.content.Intent;

import com.elmera.common.adapter.AppliesTwoLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.hr.home3.ManagerVerifiedApplySumActivity;

public class MPiecesPerformanceActivity extends ManagerVerifiedApplySumActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new MPiecesPerformanceItemInfo(this);
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, MPiecesPerformanceSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public String getPath() {
        return "m_pieces";
    }

    @Override
    public String getTp() {
        return "1";
    }

    @Override
    public void onResult(AppliesBean bean) {
        Intent intent = new Intent(this, MPiecesPerformanceInfoActivity.class);
        // Like MPiecesActivity, this uses bean.id rather than mPiecesId.
        intent.putExtra("applyId", bean.id + "");
        intent.putExtra("tp", getTp());
        intent.putExtra("path", getPath());
        // MPiecesPerformanceInfoActivity's own getTitleText returns a fixed string and does not
        // read this extra.
        intent.putExtra("title", "提成统计确认信息");
        startActivity(intent);
    }

    @Override
    public void showApplyDeleted(Apply apply) {
        // Only a successful result rebuilds the list; otherwise it stays unchanged.
        if (isSuccess(apply)) {
            bindList(new AppliesTwoLineAdapter(this, apply.applies), apply.applies);
        }
    }

    @Override
    public String getTitleText() {
        return "提成统计审批档案";
    }
}
