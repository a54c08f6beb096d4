// Stand-in for the Umeng common SDK (com.umeng.commonsdk): start-up configuration. There is no
// Umeng server here, so the keys are only logged when logging is on.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    private static boolean logEnabled;

    private UMConfigure() {
    }

    /**
     * deviceType and pushSecret go unused here, unlike the real SDK.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) Log.d("UMConfigure", "init appkey=" + appkey + " channel=" + channel);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
