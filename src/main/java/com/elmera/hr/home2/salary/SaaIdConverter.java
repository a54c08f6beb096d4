/*
 * Gives the apply id for an AppliesBean by turning its saaId into a String through concatenation;
 * the host is only stored.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class SaaIdConverter implements ApplyIdConvert {
    final SalaryChangeVerifyList host;

    SaaIdConverter(SalaryChangeVerifyList host) {
        this.host = host;
    }

    @Override
    public String convertApplyId(AppliesBean applies) {
        return applies.saaId + "";
    }
}
