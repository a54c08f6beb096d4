/*
 * Maps a notification to the text slots of a list row: type text and submitter on the left,
 * creation time on the right, with the two remaining slots left null.
 */
package com.elmera.hr;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.NotificationsBean;

/**
 * 待办消息
 */
class NotificationRowFormatter implements BaseItemAdapter.ItemTextProvider<NotificationsBean> {
    final NotificationActivity activity;

    NotificationRowFormatter(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(NotificationsBean m) {
        return m.tpStr;
    }

    @Override
    public String getLeft2(NotificationsBean m) {
        // Prefixes the submitter with the 发起人 label.
        return "发起人:" + m.submiter;
    }

    @Override
    public String getLeft3(NotificationsBean m) {
        return null;
    }

    @Override
    public String getRight1(NotificationsBean m) {
        return m.createTime;
    }

    @Override
    public String getRight2(NotificationsBean m) {
        return null;
    }
}
