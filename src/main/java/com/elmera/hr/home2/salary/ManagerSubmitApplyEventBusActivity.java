package com.elmera.hr.home2.salary;

import android.os.Bundle;

import com.elmera.common.EventBusViewBaseActivity;
import com.elmera.common.callback.BaseView;

public abstract class ManagerSubmitApplyEventBusActivity extends EventBusViewBaseActivity implements BaseView.BeanSaveCallback {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // listCallback holds only one screen, so the newest activity takes it over.
        userInfo.listCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while it still points here, so a newer screen that took the slot keeps it.
        if (userInfo.listCallback == this)
        userInfo.listCallback = null;
    }
}
