/*
 * Id converter for the verified zz list: string concatenation turns a row's zzApplId into text, so
 * 15 becomes "15".
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class ZzApplyIdConvert implements ApplyIdConvert {
    final ZzVerifyListActivity owner;

    ZzApplyIdConvert(ZzVerifyListActivity owner) {
        this.owner = owner;
    }
    @Override
    public String convertApplyId(AppliesBean bean) {
        return "" + bean.zzApplId;
    }
}
