/*
 * Entry screen: on the first start it shows a three-page guide whose start button leads to login;
 * on later starts it opens the screen for the saved user's role, or login when no user is saved.
 * installRecorded is set before super.onCreate, and getLayoutId reads it to choose between the
 * guide and the main layout. A push extra under "umeng" is passed on to the role screen, or, when
 * the app cache holds a mainActivity entry, turned into an UmengMsgEvent instead.
 */
package com.elmera.oaandroid;

import com.orhanobut.logger.Logger;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.xiaojinzi.component.impl.Navigator;
import com.xiaojinzi.component.impl.Router;
import com.elmera.common.EventBusViewBaseActivity;
import com.elmera.common.api.RequestManager;
import com.elmera.common.bean.UserRoot;
import com.elmera.common.event.MainEvent;
import com.elmera.common.event.UmengMsgEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends EventBusViewBaseActivity implements View.OnClickListener {

    ViewPager guidePager;
    /**
     * onClick ignores the start button until this is true.
     */
    boolean installRecorded;
    boolean guideFinished;
    /**
     * Text of the launch extra keyed umeng, or null when the launch carried none.
     */
    String umengMessage = null;

    @Override
    public int getLayoutId() {
        // installRecorded is true once an install time exists and then selects activity_main; false
        // selects first_launch.
        return (this.installRecorded ? R.layout.activity_main : R.layout.first_launch);
    }

    private void initGuide() {
        this.guidePager = this.findViewById(R.id.guide_pager);
        this.findViewById(R.id.start_btn).setOnClickListener(this);
        // One ImageView is made per drawable in this order, and the same array goes to
        // MainPageChangeListener.
        int[] guideImages = {R.drawable.d_guide_1, R.drawable.d_guide_2, R.drawable.d_guide_3};
        List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < guideImages.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setBackgroundResource(guideImages[i]);
            views.add(iv);
        }
        GuidePagerAdapter adapter = new GuidePagerAdapter(views, this.guidePager);
        this.guidePager.setAdapter(adapter);
        this.guidePager.addOnPageChangeListener(new MainPageChangeListener(this, guideImages));
    }

    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App app = (App)this.getApplication();
        // the install time is recorded on the first start; until then the guide pages are shown
        this.installRecorded = app.isInstallRecorded();
        super.onCreate(savedInstanceState);
        // On the first start only the guide is built; no user lookup or routing happens here.
        if (!this.installRecorded) {
            initGuide();
            return;
        }
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            Set<String> keySet = extras.keySet();
            // Every extra is logged, but only the umeng key is kept; Bundle.getString gives null
            // for values that are not strings.
            for (String key : keySet) {
                if ("umeng".equals(key)) {
                    this.umengMessage = extras.getString(key);
                }
                Logger.d("MainActivity key:%s value:%s", key, extras.getString(key));
            }
        }
        // A push arriving while the cache holds a mainActivity entry starts no second flow: this
        // screen closes and an UmengMsgEvent is posted instead.
        if (this.umengMessage != null && app.getCached("mainActivity") != null) {
            this.finish();
            EventBus.getDefault().post(new UmengMsgEvent());
            return;
        }
        UserRoot user = app.getSavedUser();
        // finish keeps this entry screen out of the back stack behind login.
        if (user == null) {
            this.startActivity(new Intent(this, LoginActivity.class));
            this.finish();
        } else {
            this.routeByRole(user);
        }
    }

    /**
     * Records the role in RequestManager and in the app cache under role, then routes the same way
     * LoginActivity does; an unknown role code or a missing user part falls back to login.
     */
    public void routeByRole(UserRoot user) {
        if (user.user != null) {
            App app = (App)this.getApplication();
            RequestManager.getInstance().setRole(user.user.role.code);
            app.putValue("role", user.user.role.code);
            Navigator nav = null;
            if ("personel".equals(user.user.role.code)) {
                nav = Router.with(this).host("hr").path("main");
            } else if ("user".equals(user.user.role.code)) {
                nav = Router.with(this).host("staff").path("main");
            } else if ("incharger".equals(user.user.role.code)) {
                nav = Router.with(this).host("hr").path("boss");
            }
            if (nav == null) {
                this.startActivity(new Intent(this, LoginActivity.class));
                this.finish();
                return;
            }
            // The push text travels as umengNotification and is null when the launch had no umeng
            // extra.
            nav.putString("umengNotification", this.umengMessage).navigate();
        } else {
            Logger.e("local user is null");
            this.startActivity(new Intent(this, LoginActivity.class));
            this.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEvent(MainEvent ev) {
        this.finish();
    }

    @Override
    public void onClick(View target) {
        // The start button does nothing until guideFinished is true.
        if (target.getId() == R.id.start_btn && this.guideFinished) {
            this.startActivity(new Intent(this, LoginActivity.class));
            this.finish();
        }
    }
}
