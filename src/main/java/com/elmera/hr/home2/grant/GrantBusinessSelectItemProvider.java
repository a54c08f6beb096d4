/*
 * Gives GrantBusinessSelectActivity's rows their text: the first left slot shows the grant's name,
 * and the other four slots return null.
 */
package com.elmera.hr.home2.grant;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Hr;

class GrantBusinessSelectItemProvider implements BaseItemAdapter.ItemTextProvider<Hr.GrantsBean> {
    final GrantBusinessSelectActivity activity;

    GrantBusinessSelectItemProvider(GrantBusinessSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(Hr.GrantsBean grantsBean) {
        return grantsBean.name;
    }

    @Override
    public String getLeft2(Hr.GrantsBean grantsBean) {
        // Returns null for this and the following slots, so each row shows only the name.
        return null;
    }

    @Override
    public String getLeft3(Hr.GrantsBean grantsBean) {
        return null;
    }

    @Override
    public String getRight1(Hr.GrantsBean grantsBean) {
        return null;
    }

    @Override
    public String getRight2(Hr.GrantsBean grantsBean) {
        return null;
    }
}
