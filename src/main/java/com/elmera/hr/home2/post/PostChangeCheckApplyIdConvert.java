/*
 * Turns a list row into its application id for the check-side list fragment, using the decimal
 * text of paaId.
 */
package com.elmera.hr.home2.post;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class PostChangeCheckApplyIdConvert implements ApplyIdConvert {
    final PostChangeCheckFragment fragment;

    PostChangeCheckApplyIdConvert(PostChangeCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String convertApplyId(AppliesBean obj) {
        // For example, paaId 7 gives "7".
        return "" + obj.paaId;
    }
}
