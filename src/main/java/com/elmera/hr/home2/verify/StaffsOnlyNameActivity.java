/*
 * Staff list that labels its rows through StaffsOnlyNameLabelProvider, binds a successful result
 * to an ImageItemAdapter, and sets its page size to 20.
 */
package com.elmera.hr.home2.verify;

import android.os.Bundle;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.adapter.ImageItemAdapter;
import com.elmera.common.bean.Staff;

public class StaffsOnlyNameActivity extends StaffsActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new StaffsOnlyNameLabelProvider(this);
    }

    @Override
    public void showStaffList(Staff staff) {
        // On a failed result nothing is bound, so the previous list stays.
        if (isSuccess(staff)) {
            bindList(new ImageItemAdapter(this, staff.users), staff.users);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageSize = 20;
    }
}
