/*
 * Supplies the five row texts for one overtime application in the done list: applicant name,
 * department and reason on the left, creation time and a confirmation label on the right. The
 * stored fragment comes from OvertimeDoneFragment.createTextProvider.
 */
package com.elmera.staff.home4;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class OvertimeDoneAdapter implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final OvertimeDoneFragment fragment;

    OvertimeDoneAdapter(final OvertimeDoneFragment fragment) {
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
        // Only verified == 0 gives 未确认; every other value, including any negative one, gives 确认通过.
        return data.verified == 0 ? "未确认" : "确认通过";
    }
}
