/*
 * Maps a verified supplement row to its addApplId as a String, the same id
 * VerifiedSupplementFragment.onResult puts in "applyId".
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class VerifiedSupplementIdConvert implements ApplyIdConvert {
    final VerifiedSupplementFragment fragment;

    VerifiedSupplementIdConvert(VerifiedSupplementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String convertApplyId(AppliesBean applies) {
        return applies.addApplId + "";
    }
}
