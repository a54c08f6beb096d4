/*
 * Turns a click on a role row into a toggle of its checkbox, flipping from bean.checkBox. Going
 * through setChecked lets the box's change listener, such as RoleCheckedListener, accept or refuse
 * the new state and update the bean.
 */
package com.elmera.hr.adapter;

import android.view.View;

import com.elmera.common.bean.Role;

class RoleCheckClickListener implements View.OnClickListener {

    final SelectableRoleAdapter adapter;
    final SelectableRoleAdapter.RoleViewHolder holder;
    final Role.RolesBean bean;

    RoleCheckClickListener(SelectableRoleAdapter adapter, SelectableRoleAdapter.RoleViewHolder holder, Role.RolesBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        holder.checkBox.setChecked(!bean.checkBox);
    }

}
