/*
 * Turns an applies item into the text form of its accApplId for AccApplyListFragment, so an id of
 * 42 becomes "42".
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class AccApplyIdConvert implements ApplyIdConvert {

    final AccApplyListFragment owner;

    AccApplyIdConvert(AccApplyListFragment owner) {
        this.owner = owner;
    }

    @Override
    public String convertApplyId(AppliesBean item) {
        return "" + item.accApplId;
    }

}
