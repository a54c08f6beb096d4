package com.elmera.common.activity;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.elmera.common.event.CountEvent;

import java.util.Map;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

class BadgeNotificationHandler extends UmengMessageHandler {
    final BadgeHelperActivity activity;

    BadgeNotificationHandler(BadgeHelperActivity activity) {
        this.activity = activity;
    }

    /**
     * One CountEvent is posted per extra entry, so a message without extras produces none. The
     * default notification is still returned.
     */
    @Override
    public Notification getNotification(Context context, UMessage msg) {
        for (Map.Entry<String, String> entry : msg.extra.entrySet()) {
            Logger.d("getNotification key:%s value:%s", entry.getKey(), entry.getValue());
            EventBus.getDefault().post(new CountEvent());
        }
        return super.getNotification(context, msg);
    }
}
