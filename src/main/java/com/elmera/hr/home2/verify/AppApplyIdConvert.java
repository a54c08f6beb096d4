/*
 * Returns an item's appApplId as text for AppVerifiedListFragment, so an id of 42 becomes "42",
 * the same form that fragment puts in its applyId extra.
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class AppApplyIdConvert implements ApplyIdConvert {
    final AppVerifiedListFragment owner;

    AppApplyIdConvert(AppVerifiedListFragment owner) {
        this.owner = owner;
    }

    @Override
    public String convertApplyId(AppliesBean item) {
        return "" + item.appApplId;
    }

}
