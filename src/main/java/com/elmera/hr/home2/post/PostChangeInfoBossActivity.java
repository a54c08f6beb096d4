/*
 * Detail screen opened from the boss tab that behaves exactly like PostChangeInfoActivity, since
 * its onCreate only calls the parent.
 */
package com.elmera.hr.home2.post;

import android.os.Bundle;

public class PostChangeInfoBossActivity extends PostChangeInfoActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
