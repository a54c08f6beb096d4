/*
 * Hands the activity's birthday string to validation through ValueHolder, read afresh on each
 * getValue call, so it can be null.
 */
package com.elmera.mine;

import com.elmera.common.validation.ValueHolder;

class DateValueProvider implements ValueHolder {
    final UserInfoSupplementActivity activity;

    DateValueProvider(UserInfoSupplementActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object getValue() {
        return this.activity.birthday;
    }
}
