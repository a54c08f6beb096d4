package com.elmera.common.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.elmera.common.callback.BaseView;

import org.greenrobot.eventbus.EventBus;

public abstract class EventFragment extends Fragment implements BaseView {
    @Override
    public void showEmpty() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called on every instance. onDestroy makes the matching unregister call on the same default bus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
