/*
 * Exposes sexValue, set by ApplyAccFirstSelector, to validation through ValueHolder, reading it
 * anew on each getValue call.
 */
package com.elmera.staff.home1;

import com.elmera.common.validation.ValueHolder;

class ApplyAccTypeValueProvider implements ValueHolder {

    private final ApplyAccActivity activity;

    ApplyAccTypeValueProvider(ApplyAccActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object getValue() {
        return activity.sexValue;
    }
}
