/*
 * Turns an apply row into its id string: the row's saaId joined to an empty string, which yields
 * its text form.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class SalaryApplyIdConverter implements ApplyIdConvert  {
    final SalaryModeCheckList fragment;

    SalaryApplyIdConverter(SalaryModeCheckList fragment) {
        this.fragment = fragment;
    }

    @Override
    public String convertApplyId(AppliesBean item) {
        return item.saaId + "";
    }
}
