/*
 * Builds the row texts for one overtime application in the pending list: name, department and
 * reason on the left, creation time and a confirmation label on the right. It keeps the
 * OvertimePendingFragment that created it.
 */
package com.elmera.staff.home4;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class OvertimePendingAdapter implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final OvertimePendingFragment fragment;

    OvertimePendingAdapter(final OvertimePendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getLeft1(AppliesBean data) {
        return data.username;
    }

    @Override
    public String getLeft2(AppliesBean data) {
        return data.department;
    }

    @Override
    public String getLeft3(AppliesBean data) {
        return data.reason;
    }

    @Override
    public String getRight1(AppliesBean data) {
        return data.createTime;
    }

    @Override
    public String getRight2(AppliesBean data) {
        // Any verified value other than 0 is labelled 确认通过, so this pending list could still show
        // that label.
        return data.verified == 0 ? "未确认" : "确认通过";
    }
}
