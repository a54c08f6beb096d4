/*
 * Fills a row of the dep info list from an item: username, type and post on the left, the date at
 * top right and an empty string beneath it.
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class DepItemTextProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final DepInfoListFragment owner;

    DepItemTextProvider(DepInfoListFragment owner) {
        this.owner = owner;
    }

    @Override
    public String getLeft1(AppliesBean item) {
        return item.username;
    }

    @Override
    public String getLeft2(AppliesBean item) {
        // The type is read through getType rather than a field, unlike the constant
        // DepCheckTextProvider uses here.
        return item.getType();
    }

    @Override
    public String getRight1(AppliesBean item) {
        return item.date;
    }

    @Override
    public String getRight2(AppliesBean item) {
        return "";
    }

    @Override
    public String getLeft3(AppliesBean item) {
        return item.post;
    }
}
