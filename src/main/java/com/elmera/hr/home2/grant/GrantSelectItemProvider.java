/*
 * Gives GrantSelectActivity's rows their text: the first left slot shows the role name, and the
 * other four slots return null.
 */
package com.elmera.hr.home2.grant;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Role;

class GrantSelectItemProvider implements BaseItemAdapter.ItemTextProvider<Role.RolesBean> {
    final GrantSelectActivity activity;

    GrantSelectItemProvider(GrantSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(Role.RolesBean rolesBean) {
        return rolesBean.name;
    }

    @Override
    public String getLeft2(Role.RolesBean rolesBean) {
        // Returns null for this and the following slots, so a role row shows only its name.
        return null;
    }

    @Override
    public String getLeft3(Role.RolesBean rolesBean) {
        return null;
    }

    @Override
    public String getRight1(Role.RolesBean rolesBean) {
        return null;
    }

    @Override
    public String getRight2(Role.RolesBean rolesBean) {
        return null;
    }
}
