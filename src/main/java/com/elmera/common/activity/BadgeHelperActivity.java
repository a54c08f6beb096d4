/*
 * Main-screen base that shows an unread-notification count badge on an icon and reacts to app-wide
 * events. onCreate registers with EventBus, requests tooltips, records its class name in the
 * application's key-value store, replays a pending notification extra, uploads the stored push
 * device token and installs a push message handler. onDestroy undoes the EventBus registration and
 * the stored name. A CountEvent triggers loadBadgeCount, whose result comes back through showData.
 * Login and logout events close the screen, and a push message event opens targetClass when a
 * subclass has set it.
 */
package com.elmera.common.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.umeng.message.PushAgent;
import com.elmera.common.api.RequestManager;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.Data;
import com.elmera.common.callback.BaseView;
import com.elmera.common.event.CountEvent;
import com.elmera.common.event.LoginEvent;
import com.elmera.common.event.LogoutEvent;
import com.elmera.common.event.UmengMsgEvent;
import com.elmera.common.storage.KeyValueStore;
import com.elmera.common.ui.widget.BadgeHelper;

import java.util.HashMap;
import java.util.Map;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BadgeHelperActivity extends XmlActivity implements BaseView.DataCallback {
    /**
     * showData only reveals the badge while this is 0.
     */
    protected int badgeTab;


    BadgeHelper badge;

    protected Class targetClass = null;

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10dp at density 1.75 gives
     * 17.5 + 0.5, so 18.
     */
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Must run before showData or hideBadge, which use badge without a null check; the badge stays
     * hidden until a non-zero count arrives.
     */
    protected void attachBadge(ImageView icon) {
        badge = new BadgeHelper(this).setBadgeType(1)
                .setBadgeSize(dp2px(this, 36), dp2px(this, 36))
                .setBadgeMargins(0, 0, 0, 0)
                .setBadgeTextSize(10)
                .setBadgeOverlap(true, false);
        badge.bindToTargetView(icon);
        badge.setVisibility(View.GONE);
    }

    @Override
    public void showBean(BaseBean data) {

    }

    @Override
    public void showError2(String errMsg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }
    /**
     * Any count event re-fetches the count from the server instead of reading it from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void countEvent(CountEvent event) {


        loadBadgeCount();
    }

    @Override
    public void showData(Data data) {
        // A zero count always hides the badge; a non-zero count is shown only when badgeTab is 0,
        // and otherwise the badge keeps its current visibility.
        if (data.count == 0) {
            badge.setVisibility(View.GONE);
        } else {
            if (badgeTab == 0) {
                badge.setVisibility(View.VISIBLE);
                badge.setBadgeNumber(data.count);
            }
        }
    }

    @Override
    public void onComplete() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(LogoutEvent event) {
        finish();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void umengMsgEvent(UmengMsgEvent event) {
        // Without a targetClass the event is ignored.
        if (targetClass != null) {
            Intent intent1 = new Intent(this, targetClass);
            startActivity(intent1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with the unregister in onDestroy, so the subscriber methods fire only while this
        // activity exists.
        EventBus.getDefault().register(this);

        RequestManager apiManager = RequestManager.getInstance();
        apiManager.fetchTooltips();
        Application app = getApplication();
        // Only an application implementing KeyValueStore gets the "mainActivity" entry; onDestroy
        // removes the same key under the same check.
        if(app instanceof KeyValueStore) {
            KeyValueStore store = (KeyValueStore)getApplication();

            store.putValue("mainActivity",this.getClass().getSimpleName());
        }

        // The extra is removed before handling, so later reads of this intent no longer see it and
        // do not open the target screen again.
        if ("daiban".equals(getIntent().getStringExtra("umengNotification"))) {
            getIntent().removeExtra("umengNotification");
            UmengMsgEvent event = new UmengMsgEvent();
            umengMsgEvent(event);
        }


        PushAgent pushAgent = PushAgent.getInstance(this);
        SharedPreferences spToken = getSharedPreferences("token", Context.MODE_PRIVATE);

        // The token is read from the "token" preferences under "deviceToken"; when present it is
        // sent as device_token, otherwise only a log line is written.
        String outputToken = spToken.getString("deviceToken", null);
        if (outputToken != null) {
            Logger.d("onCreate:%s", outputToken);
            Map<String, String> map = new HashMap<>();
            map.put("device_token", outputToken);

            apiManager.updateSettings(map);
        } else {
            Logger.d("onCreate token is null");
        }

        pushAgent.setMessageHandler(new BadgeNotificationHandler(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Application app = getApplication();
        if(app instanceof KeyValueStore) {
            KeyValueStore store = (KeyValueStore)getApplication();
            store.removeValue("mainActivity");
        }
    }


    protected void hideBadge() {
        badge.setVisibility(View.GONE);
    }


    protected void loadBadgeCount() {
        RequestManager apiManager = RequestManager.getInstance();
        // This activity is set as the count callback before the request, so the result reaches
        // showData.
        apiManager.notificationCountCallback = this;
        apiManager.fetchNotificationCount();
    }
}
