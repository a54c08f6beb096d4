/*
 * Hands the activity's sex index, as stored by DegreeChoiceCallback, to validation through
 * ValueHolder.
 */
package com.elmera.mine;

import com.elmera.common.validation.ValueHolder;

class TypeValueProvider implements ValueHolder {
    final UserInfoSupplementActivity activity;

    TypeValueProvider(UserInfoSupplementActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object getValue() {
        return this.activity.sex;
    }
}
