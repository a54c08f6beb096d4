/*
 * Gives GrantUserActivity's rows their text: the first left slot shows the username, the second
 * shows department and role, and the rest return null.
 */
package com.elmera.hr.home2.grant;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Staff;

class GrantUserItemProvider implements BaseItemAdapter.ItemTextProvider<Staff.UsersBean> {
    final GrantUserActivity activity;

    GrantUserItemProvider(GrantUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(Staff.UsersBean usersBean) {
        return usersBean.username;
    }

    @Override
    public String getLeft2(Staff.UsersBean usersBean) {
        // Joins the two values with one space; for example, "Sales" and "Admin" give "Sales
        // Admin". Java string joining turns a null part into the text "null".
        return usersBean.department + " " + usersBean.roleName;
    }

    @Override
    public String getLeft3(Staff.UsersBean usersBean) {
        return null;
    }

    @Override
    public String getRight1(Staff.UsersBean usersBean) {
        return null;
    }

    @Override
    public String getRight2(Staff.UsersBean usersBean) {
        return null;
    }
}
