/*
 * Lets the user pick one role, from the list fetched by fetchRoles, for the users whose ids arrive
 * as the "userInfoIds" extra from GrantUserActivity. showRole builds a SelectableRoleAdapter from
 * the reply. The yes button grants the selected role through grantRole. When handleSaveResult
 * accepts the reply in showBeanItem, the screen finishes.
 */
package com.elmera.hr.home2.grant;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.Role;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.R;
import com.elmera.hr.adapter.SelectableRoleAdapter;

/**
 * 选择角色
 */
public class GrantSelectActivity extends RefreshListViewBaseActivity<Role.RolesBean> implements BaseView.RoleCallback, View.OnClickListener, BaseView.BeanCallback {
    protected boolean isSelectable() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grant_select;
    }

    @Override
    public String getTitleText() {
        return "授权(选择角色)";
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new GrantSelectItemProvider(this);
    }

    @Override
    public void loadData() {
        requestManager.fetchRoles(getPageParams());
    }

    @Override
    public void onResult(Role.RolesBean o) {

    }

    SelectableRoleAdapter roleAdapter;

    @Override
    public void showRole(Role role) {
        if (isSuccess(role)) {
            roleAdapter = new SelectableRoleAdapter(this, role.roles);
            bindList(roleAdapter, role.roles);
        }
    }

    @Override
    public void showBeanItem(BaseBean bean) {
        if (handleSaveResult(bean)) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager.rolesCallback = this;
        requestManager.grantRoleCallback = this;
        setConfirmListeners(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Until roles have loaded, both buttons do nothing.
        if (roleAdapter == null) return;
        if (id == R.id.tv_no) {
            roleAdapter.setAllChecked(false);
        } else if (id == R.id.tv_yes) {
            // A selectedRoleId of 0 means no role was picked, so the user gets a toast and no
            // request goes out.
            int selectedId = roleAdapter.selectedRoleId;
            if (selectedId == 0) {
                Toast.makeText(this, "请选择一种角色", Toast.LENGTH_SHORT).show();
                return;
            }
            // The role id becomes a String, for example 3 becomes "3"; the user ids are passed
            // exactly as GrantUserActivity put them.
            requestManager.grantRole(selectedId + "", getIntent().getStringExtra("userInfoIds"));
        }
    }
}
