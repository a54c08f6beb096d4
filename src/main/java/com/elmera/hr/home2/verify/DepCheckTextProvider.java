/*
 * Fills a row of the dep check list: username, a fixed label and post on the left, the date at top
 * right and an empty string below it.
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class DepCheckTextProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final DepCheckListFragment owner;

    DepCheckTextProvider(DepCheckListFragment owner) {
        this.owner = owner;
    }

    @Override
    public String getLeft1(AppliesBean item) {
        return item.username;
    }

    @Override
    public String getLeft2(AppliesBean item) {
        // This label is the same for every item; DepItemTextProvider puts item.getType() here
        // instead.
        return "员工";
    }

    @Override
    public String getLeft3(AppliesBean item) {
        return item.post;
    }

    @Override
    public String getRight1(AppliesBean item) {
        return item.date;
    }

    @Override
    public String getRight2(AppliesBean item) {
        return "";
    }
}
