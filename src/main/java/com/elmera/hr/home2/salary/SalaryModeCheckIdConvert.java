/*
 * Gives SalaryAdjustVerifiedList the id used to open a row: its saaId, made text by concatenation.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class SalaryModeCheckIdConvert implements ApplyIdConvert {
    final SalaryAdjustVerifiedList host;
    SalaryModeCheckIdConvert(SalaryAdjustVerifiedList host){
        this.host = host;
    }
    @Override
    public String convertApplyId(AppliesBean apply) {
        return ""+apply.saaId;
    }
}
