/*
 * Gives IComponentHostService implementations empty onCreate and onDestory callbacks, so
 * subclasses override only what they need.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import com.xiaojinzi.component.service.IComponentHostService;

abstract class MuduleServiceImpl implements IComponentHostService {

    @Override
    public void onCreate(Application application) {

    }

    @Override
    public void onDestory() {

    }

}
