/*
 * Returns an item's depApplId as text for DepInfoListFragment; concatenation turns an id of 42
 * into "42".
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class DepIdConvert implements ApplyIdConvert {
    final DepInfoListFragment owner;

    DepIdConvert(DepInfoListFragment owner) {
        this.owner = owner;
    }

    @Override
    public String convertApplyId(AppliesBean item) {
        return "" + item.depApplId;
    }
}
