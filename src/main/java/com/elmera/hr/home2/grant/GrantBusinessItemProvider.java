/*
 * Gives GrantBusinessActivity's rows their text: the first left slot shows the staff member's
 * username, and the other four slots return null.
 */
package com.elmera.hr.home2.grant;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Hr;

class GrantBusinessItemProvider implements BaseItemAdapter.ItemTextProvider<Hr.HrsBean> {
    final GrantBusinessActivity activity;

    GrantBusinessItemProvider(GrantBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(Hr.HrsBean hrsBean) {
        return hrsBean.username;
    }

    @Override
    public String getLeft2(Hr.HrsBean hrsBean) {
        // Returns null for this and the remaining slots; BaseItemAdapter decides how an empty slot
        // is drawn.
        return null;
    }

    @Override
    public String getLeft3(Hr.HrsBean hrsBean) {
        return null;
    }

    @Override
    public String getRight1(Hr.HrsBean hrsBean) {
        return null;
    }

    @Override
    public String getRight2(Hr.HrsBean hrsBean) {
        return null;
    }
}
