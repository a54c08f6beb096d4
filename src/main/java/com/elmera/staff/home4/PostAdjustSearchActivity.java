/*
 * Searches post-adjustment applications through the shared search base and opens each picked row
 * by its paaId, choosing the target screen from the st extra.
 */
package com.elmera.staff.home4;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;

public class PostAdjustSearchActivity extends UsersVerifySearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new PostAdjustSearchAdapter(this);
    }

    @Override
    public void onResult(AppliesBean item) {
        // Pending rows open the check screen and done rows the detail, as the list's tabs do.
        boolean pending = "0".equals(getIntent().getStringExtra("st"));
        // For example, st "0" opens PostAdjustCheckActivity, while st "1" or a missing extra opens
        // PostAdjustDetailActivity, because "0".equals accepts null.
        Intent intent = new Intent(this, pending ? PostAdjustCheckActivity.class : PostAdjustDetailActivity.class);
        intent.putExtra("applyId", "" + item.paaId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    public void showApplyEdited(Apply userApply) {
        // Rows are bound only on errcode 200; any other code leaves the list as it was and shows
        // nothing.
        if (userApply.errcode == 200) {
            int count = bindList(new AppliesAdapter(this, userApply.applies), userApply.applies, getIntent().getStringExtra("path"));
            if (count < 1) {
                showToast("无更多数据");
            }
        }
    }
}
