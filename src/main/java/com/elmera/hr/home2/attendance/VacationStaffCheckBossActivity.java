/*
 * Read-only reviewer variant of the leave check screen: the duration field is disabled and, after
 * the base fills the detail, shows the application's totalHours.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.bean.UserApplyRoot;

public class VacationStaffCheckBossActivity extends VacationStaffCheckActivity {
    @Override
    public void initViews() {
        super.initViews();
        vacationDays.setEnabled(false);
    }


    @Override
    public void showRoot(UserApplyRoot root) {
        super.showRoot(root);
        if (userApply != null) {
            vacationDays.setText(userApply.totalHours);
        }
    }
}
