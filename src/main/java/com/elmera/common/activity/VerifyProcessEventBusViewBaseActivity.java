package com.elmera.common.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

/**
 * 显示审批流程
 */
public abstract class VerifyProcessEventBusViewBaseActivity extends VerifyProcessViewBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // register is called after the base onCreate, and unregister in onDestroy pairs with it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
