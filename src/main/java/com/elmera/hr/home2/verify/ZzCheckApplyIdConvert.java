/*
 * Id converter for the zz check list: the row's zzApplId is concatenated onto an empty string, so
 * 7 becomes "7".
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class ZzCheckApplyIdConvert implements ApplyIdConvert {
    final ZzCheckListActivity owner;

    ZzCheckApplyIdConvert(ZzCheckListActivity owner) {
        this.owner = owner;
    }
    @Override
    public String convertApplyId(AppliesBean bean) {
        return "" +bean.zzApplId;
    }
}
