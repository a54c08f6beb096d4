/*
 * Supplies row text for law search results: only the first left slot is filled, with the question
 * text q; the other four slots return null for every item.
 */
package com.elmera.hr.law;

import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.Data.LawsBean;

class LawSearchTextProvider implements ItemTextProvider<LawsBean> {

    final LawSearchActivity activity;

    LawSearchTextProvider(LawSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(LawsBean item) {
        return item.q;
    }

    @Override
    public String getLeft2(LawsBean item) {
        return null;
    }

    @Override
    public String getLeft3(LawsBean item) {
        return null;
    }

    @Override
    public String getRight1(LawsBean item) {
        return null;
    }

    @Override
    public String getRight2(LawsBean item) {
        return null;
    }
}
