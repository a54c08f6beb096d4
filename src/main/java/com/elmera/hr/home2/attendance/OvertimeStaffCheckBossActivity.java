/*
 * Boss variant of overtime approval: the duration field is locked and shows the requested total
 * hours, so approval goes through without editing it.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.bean.UserApplyRoot;

public class OvertimeStaffCheckBossActivity extends OvertimeStaffCheckActivity {

    @Override
    protected void initViews() {
        super.initViews();
        etOvertimeDuration.setEnabled(false);
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        super.showRoot(root);
        etOvertimeDuration.setText(userApply.totalHours);
    }
}
