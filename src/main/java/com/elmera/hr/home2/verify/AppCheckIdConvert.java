/*
 * Returns an item's appApplId as text for AppCheckListFragment; string concatenation turns an id
 * of 42 into "42", as in that fragment's applyId extra.
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class AppCheckIdConvert implements ApplyIdConvert {
    final AppCheckListFragment owner;

    AppCheckIdConvert(AppCheckListFragment owner) {
        this.owner = owner;
    }

    @Override
    public String convertApplyId(AppliesBean item) {
        return "" + item.appApplId;
    }
}
