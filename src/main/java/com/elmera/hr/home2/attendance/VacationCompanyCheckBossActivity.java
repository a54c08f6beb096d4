/*
 * The same approval screen, but the total-hours field is made read-only once the views are bound.
 */
package com.elmera.hr.home2.attendance;

public class VacationCompanyCheckBossActivity extends VacationCompanyCheckActivity {

    @Override
    protected void initViews() {
        super.initViews();
        durationInput.setEnabled(false);
    }

}
