/*
 * Base for screens that submit an application: from onCreate to onDestroy the activity fills
 * requestManager.submitApplyCallback, a single slot for save replies.
 */
package com.elmera.hr.home2.salary;

import android.os.Bundle;

import com.elmera.common.EventBusViewBaseActivity;
import com.elmera.common.callback.BaseView;

public abstract class ManagerSubmitApplyEventBusActivity extends EventBusViewBaseActivity implements BaseView.BeanSaveCallback {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // submitApplyCallback holds only one screen, so the newest activity takes it over.
        requestManager.submitApplyCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only when this activity still holds the slot, so a newer screen that took it
        // over keeps it.
        if (requestManager.submitApplyCallback == this)
        requestManager.submitApplyCallback = null;
    }
}
