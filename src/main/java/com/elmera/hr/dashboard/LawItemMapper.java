/*
 * Supplies the row texts for law list entries: only the first left slot gets text, the law's q
 * field, and every other slot returns null.
 */
package com.elmera.hr.dashboard;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Data;

class LawItemMapper implements BaseItemAdapter.ItemTextProvider<Data.LawsBean> {
    /**
     * Kept from the constructor; LawsFragment.createTextProvider passes itself in.
     */
    final LawsFragment fragment;
    LawItemMapper(LawsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public String getLeft1(Data.LawsBean data) {
        return data.q;
    }

    @Override
    public String getLeft2(Data.LawsBean data) {
        return null;
    }

    @Override
    public String getLeft3(Data.LawsBean data) {
        return null;
    }

    @Override
    public String getRight1(Data.LawsBean data) {
        return null;
    }

    @Override
    public String getRight2(Data.LawsBean data) {
        return null;
    }
}
