/*
 * Returns the same texts as UserDateReasonTextProvider: user name, date and reason on the left and
 * empty strings on the right. In ImageItemAdapter those empty strings count as non-null and hide
 * the image.
 */
package com.elmera.common.adapter;

import com.elmera.common.bean.AppliesBean;

/**
 * 用户名，日期，申请原因
 *
 */
final class UserDateReasonTextProviderAlt implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    @Override
    public String getLeft1(AppliesBean item) {
        return item.username;
    }

    @Override
    public String getLeft2(AppliesBean item) {
        return item.date;
    }

    @Override
    public String getLeft3(AppliesBean item) {
        return item.reason;
    }

    @Override
    public String getRight1(AppliesBean item) {
        return "";
    }

    @Override
    public String getRight2(AppliesBean item) {
        return "";
    }

}
