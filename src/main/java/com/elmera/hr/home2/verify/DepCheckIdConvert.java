/*
 * Returns an item's depApplId as text for DepCheckListFragment, so an id of 42 becomes "42", the
 * same value that fragment passes as applyId.
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class DepCheckIdConvert implements ApplyIdConvert {
    final DepCheckListFragment owner;

    DepCheckIdConvert(DepCheckListFragment owner) {
        this.owner = owner;
    }

    @Override
    public String convertApplyId(AppliesBean item) {
        return "" + item.depApplId;
    }
}
