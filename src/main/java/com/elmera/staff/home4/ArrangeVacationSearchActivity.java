/*
 * Searches scheduled-vacation applications, reusing the shared search screen and supplying row
 * texts, the detail launch and result binding. The path from the launching list is passed on to
 * the vacation detail screen.
 */
package com.elmera.staff.home4;

import android.content.Intent;

import com.elmera.common.adapter.AppliesTwoLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;

public class ArrangeVacationSearchActivity extends UsersVerifySearchActivity {

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new VacationSearchAdapter(this);
    }

    @Override
    public void onResult(AppliesBean bean) {
            Intent intent = new Intent(this, ArrangeVacationCheckActivity.class);
            intent.putExtra("applyId", "" + bean.gsVacationApplId);
            intent.putExtra("path", getIntent().getStringExtra("path"));
            // Passes on the "path" extra this screen was started with.
            startActivity(intent);
    }

    @Override
    public void showApplyEdited(Apply result) {
        // Only errcode 200 binds a list; a count below 1 then shows a toast.
        if (result.errcode == 200) {
            String path = getIntent().getStringExtra("path");
            int count = bindList(new AppliesTwoLineAdapter(this, result.applies), result.applies, path);
            if (count < 1) {
                showToast("无更多数据");
            }
        }
    }
}
