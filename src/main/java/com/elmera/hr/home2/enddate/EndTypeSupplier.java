package com.elmera.hr.home2.enddate;

import com.elmera.common.validation.ValueHolder;

/**
 * Supplies the currently selected end type of the contract.
 */
class EndTypeSupplier implements ValueHolder {

    final EntryContractCheckActivity activity;

    EndTypeSupplier(EntryContractCheckActivity a) {
        activity = a;
    }

    @Override
    public Integer getValue() {

        // Reads the activity field on each call, so the value is always the latest picker choice.
        return activity.selectedType;
    }
}
