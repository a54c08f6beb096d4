package com.elmera.hr.adapter;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.elmera.common.bean.Role;

/**
 * Lets at most one role be checked, tracked by selectedRoleId, where 0 means nothing selected.
 */
class RoleCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final SelectableRoleAdapter adapter;
    final SelectableRoleAdapter.RoleViewHolder holder;
    final Role.RolesBean bean;

    RoleCheckedListener(SelectableRoleAdapter adapter, SelectableRoleAdapter.RoleViewHolder holder, Role.RolesBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // A positive id other than this bean's means another role is already held; roleIds must
            // be above 0, or a chosen role would look like no selection.
            if (adapter.selectedRoleId > 0 && adapter.selectedRoleId != bean.roleId) {//不止一个被选中,不行
                // This re-enters with isChecked false; the ids differ, so the held selection is
                // kept and the bean is set unchecked.
                holder.checkBox.setChecked(false);
                Toast.makeText(adapter.context, "只能授权一种角色", Toast.LENGTH_SHORT).show();
                // Returning keeps the refused check from being written into the bean.
                return;
            } else {
                adapter.selectedRoleId = bean.roleId;//选中的roleId
            }
        } else {
            // Only the role that holds the selection may free it.
            if (bean.roleId == adapter.selectedRoleId) {//之前有存过roleId,但非选中,置0标记
                adapter.selectedRoleId = 0;
            }
        }
        bean.checkBox = isChecked;
    }

}
