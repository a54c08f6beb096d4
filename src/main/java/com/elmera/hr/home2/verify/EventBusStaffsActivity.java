/*
 * Staff picker that returns its choice by event: picking a row closes the screen and posts a
 * StaffEvent carrying the chosen UsersBean on the default EventBus for subscribers.
 */
package com.elmera.hr.home2.verify;

import org.greenrobot.eventbus.EventBus;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Staff;
import com.elmera.hr.event.StaffEvent;

public class EventBusStaffsActivity extends StaffsActivity {

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new StaffsItemTextProvider(this);
    }

    @Override
    public void onResult(Staff.UsersBean bean) {
        finish();
        StaffEvent event = new StaffEvent();
        event.usersBean = bean;
        EventBus.getDefault().post(event);
    }

}
