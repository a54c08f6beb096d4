/*
 * Binds one switch to a boolean setting held by the Application: onCreate reads the setting into
 * the switch, and each toggle writes it back. Both steps do nothing when the Application does not
 * implement BooleanSetting, and the switch then keeps its layout default.
 */
package com.elmera.mine;

import android.app.Application;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.xiaojinzi.component.anno.RouterAnno;
import com.elmera.common.ViewBaseActivity;
import com.elmera.common.storage.BooleanSetting;

@RouterAnno(
        host = "mine",
        path = "newnotification"
)
public class NewNotificationActivity extends ViewBaseActivity implements CompoundButton.OnCheckedChangeListener {

    Switch notificationSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_notification;
    }

    @Override
    public int getTitleResId() {
        return R.string.new_info_notification;
    }

    @Override
    public String getTitleText() {
        return "新消息通知";
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Application app = getApplication();
        if (app instanceof BooleanSetting) {
            ((BooleanSetting) app).setEnabled(isChecked);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        notificationSwitch = findViewById(R.id.switch_notification_detail);
        // The listener is attached before setChecked. If the stored value differs from the layout
        // default, the initial sync fires onCheckedChanged and writes the same value back.
        notificationSwitch.setOnCheckedChangeListener(this);

        Application app = getApplication();
        if (app instanceof BooleanSetting) {
            notificationSwitch.setChecked(((BooleanSetting) app).isEnabled());
        }
    }
}
