/*
 * Exposes OvertimeCompanyAddActivity.departmentIds as a ValueHolder, reading the field on each
 * getValue call instead of keeping a copy.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.validation.ValueHolder;

class CompanyIdSupplier implements ValueHolder {

    private final OvertimeCompanyAddActivity activity;

    CompanyIdSupplier(OvertimeCompanyAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getValue() {
        return activity.departmentIds;
    }
}
