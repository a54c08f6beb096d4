/*
 * Builds the row texts for reward search results in the same way as the reward lists: name, date
 * and reason on the left, and nothing on the right. It keeps the RewardSearchActivity that owns
 * it.
 */
package com.elmera.staff.home4;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class RewardSearchAdapter implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final RewardSearchActivity activity;

    RewardSearchAdapter(final RewardSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean data) {
        return data.username;
    }

    @Override
    public String getLeft2(AppliesBean data) {
        return data.date;
    }

    @Override
    public String getLeft3(AppliesBean data) {
        return data.reason;
    }

    @Override
    public String getRight1(AppliesBean data) {
        return null;
    }

    @Override
    public String getRight2(AppliesBean data) {
        // Both right slots stay empty for reward rows.
        return null;
    }
}
