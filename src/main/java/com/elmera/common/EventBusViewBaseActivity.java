/*
 * Registers each subclass with the default EventBus from onCreate until onDestroy, so the
 * inherited logout subscriber receives LoginEvent and finishes the activity.
 */
package com.elmera.common;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

public abstract class EventBusViewBaseActivity extends ViewBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
