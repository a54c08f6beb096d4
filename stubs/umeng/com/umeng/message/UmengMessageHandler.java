// Stand-in for the Umeng push SDK (com.umeng.message): handles an arriving push message;
// subclasses build the notification.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    /** Returns null: no notification of its own. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
