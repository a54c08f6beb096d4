/*
 * Reuses the contribution confirmation screen for monthly piece work, changing the title and where
 * a date tap leads. Date taps open MPiecesClickDateListActivity with the summary id; every other
 * click goes to the parent's yes/no handling.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MPiecesInfoActivity extends ContributionInfoActivity implements View.OnClickListener {
    @Override
    public String getTitleText() {
        // A title extra, when given, replaces the default title.
        String title = getIntent().getStringExtra("title");
        return title == null ? "月度计件确认信息" : title;
    }
    @Override
    public void onClick(View v) {
        if (dateView == v) {
            if (apply != null) {
                Intent intent = new Intent(this, MPiecesClickDateListActivity.class);
                intent.putExtra("sumId", "" + apply.id);
                startActivity(intent);
            }
        } else {
            // The parent handles yes and no; date clicks never reach it because the branch above
            // catches them.
            super.onClick(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dateView.setOnClickListener(this);
    }
}
