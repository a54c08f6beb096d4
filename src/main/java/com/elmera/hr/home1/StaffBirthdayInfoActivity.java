/*
 * Staff profile screen reused unchanged for birthday entries, only with its own title.
 */
package com.elmera.hr.home1;

public class StaffBirthdayInfoActivity extends StaffInfoActivity {

    public String getTitleText() {
        return "员工生日信息";
    }

}
