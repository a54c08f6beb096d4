/*
 * Reports a click on a law row by passing its Data.LawsBean to LawsAdapter's listener, if one is
 * set.
 */
package com.elmera.hr.adapter;

import android.view.View;

import com.elmera.common.bean.Data;

class LawClickListener implements View.OnClickListener {

    final LawsAdapter adapter;
    final Data.LawsBean bean;

    LawClickListener(LawsAdapter adapter, Data.LawsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onResult(bean);
        }
    }

}
