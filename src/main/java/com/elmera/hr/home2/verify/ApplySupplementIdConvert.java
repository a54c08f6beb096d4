/*
 * Maps a list row to its addApplId as a String, the same id that ApplySupplementFragment.onResult
 * sends as "applyId".
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class ApplySupplementIdConvert implements ApplyIdConvert {
    final ApplySupplementFragment owner;

    ApplySupplementIdConvert(ApplySupplementFragment owner) {
        this.owner = owner;
    }

    @Override
    public String convertApplyId(AppliesBean applies) {
        return applies.addApplId + "";
    }
}
