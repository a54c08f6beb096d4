/*
 * Business-management menu. onCreate sets this activity as the click listener of each menu row,
 * and onClick maps the clicked row's id to the screen to open. The post change and contract
 * signing rows open a different screen when isBoss() is true. The auth management row gets its
 * listener and is made visible only for the BOSS role, so only that role's clicks on it reach
 * onClick.
 */
package com.elmera.hr.home2.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.elmera.common.ViewBaseActivity;
import com.elmera.common.api.RequestManager;
import com.elmera.hr.R;
import com.elmera.hr.home2.contract.ContractDepListActivity;
import com.elmera.hr.home2.contract.ContractListActivity;
import com.elmera.hr.home2.contract.ContractPageActivity;
import com.elmera.hr.home2.grant.GrantMgtActivity;
import com.elmera.hr.home2.post.PostChangeActivity;
import com.elmera.hr.home2.post.PostChangePageActivity;

public class BusinessMgtActivity extends ViewBaseActivity implements View.OnClickListener {
    LinearLayout applyVerifiedLayout;
    LinearLayout accVerifiedLayout;
    LinearLayout staffAdditionLayout;
    LinearLayout zzVerifiedLayout;
    LinearLayout postChangeLayout;
    LinearLayout depVerifiedLayout;
    LinearLayout contractSignLayout;
    LinearLayout contractDepLayout;
    LinearLayout authManagementLayout;

    @Override
    protected boolean shouldSkipScrollViewLookup() { return true; }

    @Override
    public void onClick(View v) {
        // Every matching branch assigns intent. An id that matches no row returns before
        // startActivity, so the click opens nothing.
        Intent intent;
        if (v.getId() == R.id.layout_app_verified) {
            intent = new Intent(this, ApplyVerifiedActivity.class);
        } else if (v.getId() == R.id.layout_acc_verified) {
            intent = new Intent(this, ApplyAccActivity.class);
        } else if (v.getId() == R.id.layout_staff_addition) {
            intent = new Intent(this, StaffInfoSupplementActivity.class);
        } else if (v.getId() == R.id.layout_zz_verified) {
            intent = new Intent(this, ZzActivity.class);
        } else if (v.getId() == R.id.layout_post_change) {
            // isBoss() chooses PostChangePageActivity over PostChangeActivity. The contract row
            // below makes the same choice between ContractPageActivity and ContractListActivity.
            if (isBoss()) {
                intent = new Intent(this, PostChangePageActivity.class);
            } else {
                intent = new Intent(this, PostChangeActivity.class);
            }
        } else if (v.getId() == R.id.layout_dep_verified) {
            intent = new Intent(this, DepActivity.class);
        } else if (v.getId() == R.id.layout_contract_sign_verified) {
            if (isBoss()) {
                intent = new Intent(this, ContractPageActivity.class);
            } else {
                intent = new Intent(this, ContractListActivity.class);
            }
        }  else if (v.getId() == R.id.layout_contract_dep_verified) {
            intent = new Intent(this, ContractDepListActivity.class);
        } else if (v.getId() == R.id.layout_auth_management) {
            intent = new Intent(this, GrantMgtActivity.class);
        } else return;
        // All branches share this one call, and no extras are added, so each target screen starts
        // from its own defaults.
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each id must exist in activity_business_mgt. A missing one gives null, and its
        // setOnClickListener call below throws.
        applyVerifiedLayout = findViewById(R.id.layout_app_verified);
        accVerifiedLayout = findViewById(R.id.layout_acc_verified);
        staffAdditionLayout = findViewById(R.id.layout_staff_addition);
        zzVerifiedLayout = findViewById(R.id.layout_zz_verified);
        postChangeLayout = findViewById(R.id.layout_post_change);
        depVerifiedLayout = findViewById(R.id.layout_dep_verified);
        contractSignLayout = findViewById(R.id.layout_contract_sign_verified);
        contractDepLayout = findViewById(R.id.layout_contract_dep_verified);
        authManagementLayout = findViewById(R.id.layout_auth_management);
        applyVerifiedLayout.setOnClickListener(this);
        accVerifiedLayout.setOnClickListener(this);
        staffAdditionLayout.setOnClickListener(this);
        zzVerifiedLayout.setOnClickListener(this);
        postChangeLayout.setOnClickListener(this);
        depVerifiedLayout.setOnClickListener(this);
        contractSignLayout.setOnClickListener(this);
        contractDepLayout.setOnClickListener(this);
        // For any other role the row keeps the visibility the layout gives it and has no listener.
        if(requestManager.role == RequestManager.UserRole.BOSS) {
            authManagementLayout.setOnClickListener(this);
            authManagementLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_mgt;
    }
    @Override
    public String getTitleText() {
        return "业务管理";
    }
}
