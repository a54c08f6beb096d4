/*
 * Exposes the activity's userIds field as a ValueHolder, reading the field on each getValue call.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.validation.ValueHolder;

class StaffIdSupplier implements ValueHolder {

    private final OvertimeCompanyAddActivity activity;

    StaffIdSupplier(OvertimeCompanyAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getValue() {
        return activity.userIds;
    }
}
