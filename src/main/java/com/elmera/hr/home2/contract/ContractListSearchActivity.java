/*
 * Reuses the staff search. When a staff entry is chosen, it opens ContractListInfoActivity with
 * path "contract", the entry's payedMode and its userId converted to text.
 */
package com.elmera.hr.home2.contract;

import android.content.Intent;

import com.elmera.common.bean.Staff;
import com.elmera.hr.home1.StaffSearchActivity;

public class ContractListSearchActivity extends StaffSearchActivity {
    @Override
    public void onResult(Staff.UsersBean userInfo) {
        Intent intent = new Intent(this, ContractListInfoActivity.class);
        intent.putExtra("path", "contract");
        intent.putExtra("payedMode", userInfo.payedMode);
        intent.putExtra("userId", "" + userInfo.userId);
        startActivity(intent);
    }
}
