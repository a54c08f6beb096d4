/*
 * Exposes docTypeValue, set by ApplyAccSecondSelector, to validation through ValueHolder, reading
 * it anew on each getValue call.
 */
package com.elmera.staff.home1;

import com.elmera.common.validation.ValueHolder;

class ApplyAccStatusValueProvider implements ValueHolder {

    private final ApplyAccActivity activity;

    ApplyAccStatusValueProvider(ApplyAccActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object getValue() {
        return activity.docTypeValue;
    }
}
