/*
 * Gives validation the activity's docPicUrl, but reports null while that value is present yet
 * splits by the activity's separator into fewer than two parts.
 */
package com.elmera.mine;

import com.elmera.common.validation.ValueHolder;

class IdNumberValueProvider implements ValueHolder {
    final UserInfoSupplementActivity activity;

    IdNumberValueProvider(UserInfoSupplementActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object getValue() {
        // fewer than two separated parts counts as not filled in
        if (this.activity.docPicUrl != null && this.activity.docPicUrl.split(this.activity.getSeparator()).length < 2) {
            return null;
        }
        // A null docPicUrl also ends up here and is returned as null.
        return this.activity.docPicUrl;
    }
}
