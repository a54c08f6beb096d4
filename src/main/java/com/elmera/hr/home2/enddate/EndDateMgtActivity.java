/*
 * Menu of three deadline-approval entries: entry contract, zz date and contract renewal. onCreate
 * binds the three rows and points their clicks at onClick. onClick then opens a screen based on
 * which row was tapped and on isBoss(). Bosses get paged or approval screens, and everyone else
 * gets the plain list for that entry.
 */
package com.elmera.hr.home2.enddate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.elmera.common.ViewBaseActivity;
import com.elmera.hr.R;
import com.elmera.hr.home2.verify.ZzActivity;

public class EndDateMgtActivity extends ViewBaseActivity implements View.OnClickListener {

    LinearLayout entryDateLayout;
    LinearLayout zzDateLayout;
    LinearLayout againDateLayout;

    @Override
    public void onClick(View v) {
        // Stays null for any view id other than the three rows, and in that case nothing is
        // started.
        Intent intent = null;
        int id = v.getId();
        if (id == R.id.layout_contract_entry_date) {
            // For entry contracts, a boss opens the paged screen and anyone else opens the staff
            // list.
            if (isBoss())
                intent = new Intent(this, EntryContractEndDatePageActivity.class);
            else
                intent = new Intent(this, EntryContractEndDateActivity.class);
        } else if (id == R.id.layout_zz_date) {
            if (isBoss()) {
                // Bosses open ZzActivity from the verify package, not a screen in this package.
                intent = new Intent(this, ZzActivity.class);
            } else {
                intent = new Intent(this, ZzEndDateActivity.class);
            }

        } else if (id == R.id.layout_contract_again_date) {
            if (isBoss()) {
                // For renewals, a boss opens the two-page screen and anyone else opens the renewal
                // staff list.
                intent = new Intent(this, ContractContinueEndDatePageActivity.class);
            } else {
                intent = new Intent(this, ContractContinueEndDateActivity.class);
            }
        }

        if (intent != null) {
            startActivity(intent);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entryDateLayout = findViewById(R.id.layout_contract_entry_date);
        zzDateLayout = findViewById(R.id.layout_zz_date);
        againDateLayout = findViewById(R.id.layout_contract_again_date);

        // All three rows share this activity as listener; onClick tells them apart by view id.
        entryDateLayout.setOnClickListener(this);
        zzDateLayout.setOnClickListener(this);
        againDateLayout.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_end_date_mgt;
    }

    @Override
    public String getTitleText() {
        return "时效管理审批";
    }
}
