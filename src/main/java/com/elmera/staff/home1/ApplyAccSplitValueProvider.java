/*
 * Supplies docPicUrl to validation only when it splits into at least two parts on the activity's
 * separator, and null otherwise.
 */
package com.elmera.staff.home1;

import com.elmera.common.validation.ValueHolder;

/**
 * 按分隔符拆分后少于两项时视为未填写
 */
class ApplyAccSplitValueProvider implements ValueHolder {

    private final ApplyAccActivity activity;

    ApplyAccSplitValueProvider(ApplyAccActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object getValue() {
        if (null != activity.docPicUrl) {
            // String.split treats the separator as a regular expression and drops trailing empty
            // parts, so one item followed by the separator still counts as one part and yields
            // null.
            String[] arrs = activity.docPicUrl.split(activity.getSeparator());
            if (arrs.length < 2) {
                return null;
            } else {
                return activity.docPicUrl;
            }
        }
        // A null docPicUrl is returned as null.
        return activity.docPicUrl;
    }
}
