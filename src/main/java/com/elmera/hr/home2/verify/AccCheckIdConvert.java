/*
 * Gives AccCheckListFragment an item's accApplId as text through string concatenation, so an id of
 * 42 becomes "42", matching the applyId extra that fragment sends.
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class AccCheckIdConvert implements ApplyIdConvert {

    final AccCheckListFragment owner;

    AccCheckIdConvert(AccCheckListFragment owner) {
        this.owner = owner;
    }

    @Override
    public String convertApplyId(AppliesBean item) {
        return "" + item.accApplId;
    }
}
