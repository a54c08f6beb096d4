/*
 * Supplies probation-row text: the name, then a probation end-date label on the third line, with
 * the second line and the right-hand texts empty.
 */
package com.elmera.hr.adapter;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Staff;

final class TrialExpiryTextProvider implements BaseItemAdapter.ItemTextProvider<Staff.UsersBean> {
    @Override
    public String getLeft1(Staff.UsersBean instance) {
        return instance.username;
    }

    @Override
    public String getLeft2(Staff.UsersBean instance) {
        // Empty, not null; SelectableUserAdapter and SelectableRoleAdapter hide the second line
        // only on null, so with them this line stays visible and blank.
        return "";
    }

    @Override
    public String getLeft3(Staff.UsersBean instance) {
        return "试用期到期日:" + instance.entryEndDate;
    }

    @Override
    public String getRight1(Staff.UsersBean instance) {
        return "";
    }

    @Override
    public String getRight2(Staff.UsersBean instance) {
        return "";
    }
}
