/*
 * Exposes the activity's endDateType as a ValueHolder value, read afresh on each getValue call.
 */
package com.elmera.hr.home2.contract;

import com.elmera.common.validation.ValueHolder;

class ContractEndTypeSupplier implements ValueHolder {
    final ContractListAddInfoActivity activity;

    ContractEndTypeSupplier(ContractListAddInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Integer getValue() {
        return activity.endDateType;
    }
}
