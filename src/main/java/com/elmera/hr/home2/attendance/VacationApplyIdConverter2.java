/*
 * Turns a leave application into its id text by string concatenation: an id of 42 gives "42", the
 * same form the list fragment puts in the applyId extra.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class VacationApplyIdConverter2 implements ApplyIdConvert {
    final VacationApplyListFragment owner;

    VacationApplyIdConverter2(VacationApplyListFragment owner) {
        this.owner = owner;
    }

    @Override
    public String convertApplyId(AppliesBean bean) {
        return bean.vacationApplId + "";
    }
}
