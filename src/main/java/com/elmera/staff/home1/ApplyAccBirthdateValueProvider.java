/*
 * Exposes the activity's current birthdayValue to validation through ValueHolder, reading the
 * field anew on each getValue call rather than at construction.
 */
package com.elmera.staff.home1;

import com.elmera.common.validation.ValueHolder;

class ApplyAccBirthdateValueProvider implements ValueHolder {

    private final ApplyAccActivity activity;

    ApplyAccBirthdateValueProvider(ApplyAccActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object getValue() {
        return activity.birthdayValue;
    }
}
