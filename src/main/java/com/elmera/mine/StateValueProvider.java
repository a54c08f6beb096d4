/*
 * Hands the activity's docType, the index last stored by StatusChoiceCallback, to validation
 * through ValueHolder.
 */
package com.elmera.mine;

import com.elmera.common.validation.ValueHolder;

class StateValueProvider implements ValueHolder {
    final UserInfoSupplementActivity activity;

    StateValueProvider(UserInfoSupplementActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object getValue() {
        return this.activity.docType;
    }
}
