/*
 * Supplies the text for each notification row: the type name and submitter on the left and the
 * creation time on the right, with the third left slot and the second right slot returned as null.
 */
package com.elmera.staff;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.NotificationsBean;

class NotificationItemFormatter implements BaseItemAdapter.ItemTextProvider<NotificationsBean> {
    final NotificationActivity activity;

    NotificationItemFormatter(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(NotificationsBean item) {
        return item.tpStr;
    }

    @Override
    public String getLeft2(NotificationsBean item) {
        // Built by plain concatenation, so a null submiter is shown as the word null after the
        // prefix.
        return "发起人:" + item.submiter;
    }

    @Override
    public String getLeft3(NotificationsBean item) {
        return null;
    }

    @Override
    public String getRight1(NotificationsBean item) {
        return item.createTime;
    }

    @Override
    public String getRight2(NotificationsBean item) {
        return null;
    }
}
