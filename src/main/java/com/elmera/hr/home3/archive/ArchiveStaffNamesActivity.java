package com.elmera.hr.home3.archive;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Staff;
import com.elmera.hr.adapter.StaffArchiveAdapter;
import com.elmera.hr.home1.StaffNamesActivity;

public class ArchiveStaffNamesActivity extends StaffNamesActivity {

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, ArchiveStaffSearchActivity.class);
        startActivity(intent);
    }


    /**
     * This replaces the adapter with StaffArchiveAdapter and sets this screen as its listener so
     * taps reach onResult. Nothing changes unless errcode is 200 and users is non-null.
     */
    @Override
    public void showStaffLoaded(Staff staff) {
        if (staff.errcode == 200) {
            if (staff.users != null) {
                BaseItemAdapter<Staff.UsersBean> adapter = new StaffArchiveAdapter(ArchiveStaffNamesActivity.this, staff.users);
                adapter.listener = ArchiveStaffNamesActivity.this;
                listView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onResult(Object item) {
        // The cast holds because the adapter set in showStaffLoaded holds Staff.UsersBean items.
        openStaffInfo((Staff.UsersBean) item);
    }

    @Override
    public void openStaffInfo(Staff.UsersBean bean) {
        Intent intent = new Intent(this, ArchiveStaffInfoActivity.class);
        // showBottomBtn is set to false.
        intent.putExtra("userId", "" + bean.userInfoId);
        intent.putExtra("showBottomBtn", false);
        startActivity(intent);
    }
}
