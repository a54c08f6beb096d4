/*
 * Exposes VacationCompanyAddActivity's departmentIds as a ValueHolder, reading the field on every
 * getValue() call so the latest selection is returned.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.validation.ValueHolder;

class VacationCompanyAddDidsSupplier implements ValueHolder {
    final VacationCompanyAddActivity activity;
    VacationCompanyAddDidsSupplier(VacationCompanyAddActivity vacationCompanyAddActivity) {
        this.activity = vacationCompanyAddActivity;
    }

    @Override // com.elmera.common.validation.ValueHolder
    public String getValue() {
        return this.activity.departmentIds;
    }
}
