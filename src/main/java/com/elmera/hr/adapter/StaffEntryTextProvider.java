/*
 * Supplies staff-entry row text: the name on the first line, a pay-mode label on the second, an
 * entry-date label on the third, and empty right-hand texts.
 */
package com.elmera.hr.adapter;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Staff;

final class StaffEntryTextProvider implements BaseItemAdapter.ItemTextProvider<Staff.UsersBean> {
    @Override
    public String getLeft1(Staff.UsersBean instance) {
        return instance.username;
    }

    @Override
    public String getLeft2(Staff.UsersBean instance) {
        return "计薪方式:" + instance.getPayedMode();
    }

    @Override
    public String getLeft3(Staff.UsersBean instance) {
        return "入职日期:" + instance.entryDate;
    }

    @Override
    public String getRight1(Staff.UsersBean instance) {
        // Empty string, not null, so StaffListAdapter2 treats it as present and hides the right
        // arrow.
        return "";
    }

    @Override
    public String getRight2(Staff.UsersBean instance) {
        return "";
    }
}
