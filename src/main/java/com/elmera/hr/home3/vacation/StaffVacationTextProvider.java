/*
 * Supplies the row texts for ManagerArchiveApplyVacationStaffListActivity. The left side shows the
 * applicant's username, reason and createTime, and the right side is left empty. These are the
 * same texts StaffVacationSearchTextProvider gives the search screen, so rows look alike in both.
 */
package com.elmera.hr.home3.vacation;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class StaffVacationTextProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final ManagerArchiveApplyVacationStaffListActivity activity;

    StaffVacationTextProvider(ManagerArchiveApplyVacationStaffListActivity activity) {
        this.activity = activity;
    }

    public String getLeft1(AppliesBean data) {
        return data.username;
    }

    public String getLeft2(AppliesBean data) {
        return data.reason;
    }

    public String getLeft3(AppliesBean data) {
        return data.createTime;
    }

    public String getRight1(AppliesBean data) {
        // Both right-side getters return null for every record. How a null is drawn is up to
        // BaseItemAdapter.
        return null;
    }

    public String getRight2(AppliesBean data) {
        return null;
    }
}
