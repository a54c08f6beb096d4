// Stand-in for the Umeng push SDK (com.umeng.message): the push client. No push server is
// reachable here, so register() reports nothing; the message handler is kept so that whatever
// delivers a message can hand it over.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent instance;

    private UmengMessageHandler messageHandler;

    private PushAgent() {
    }

    /**
     * The context is ignored here, though the real SDK keeps it.
     */
    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    /** Names the package holding notification resources; no notification is built here. */
    public void setResourcePackageName(String packageName) {
    }

    /** No server gives a device token, so the callback is never called. */
    public void register(IUmengRegisterCallback callback) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }
}
