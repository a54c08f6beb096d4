package com.elmera.hr.home3.archive;

import android.content.Intent;

import com.elmera.common.bean.Staff;
import com.elmera.hr.home3.StaffContractsActivity;

public class ArchiveContractStaffSearchActivity extends ArchiveStaffSearchActivity {


    /**
     * Sends the same extras as ArchiveContractStaffsActivity.onResult. userInfoId, not userId,
     * goes out as "userId".
     */
    @Override
    public void onResult(Staff.UsersBean item) {
        Intent intent = new Intent(this, StaffContractsActivity.class);
        intent.putExtra("userId", "" + item.userInfoId);
        intent.putExtra("name", "" + item.username);
        startActivity(intent);
    }
}
