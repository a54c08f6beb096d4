// Start command of this machine: there is no Android device here, so this starts the stand-in
// server (stubs/server) in-process, points the app at it, runs the app's App and its launcher
// MainActivity under Robolectric, follows the screens the app opens by itself, and prints what each
// one shows. With -Dstart.phone=... (and -Dstart.password, default 123456) it also logs in through
// the login screen and prints the home screen. Run it with the README's start command.
package com.elmera.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elmera.oaandroid.LoginActivity;
import com.elmera.oaandroid.MainActivity;
import com.elmera.oaandroid.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        System.out.println("stand-in server at " + server.baseUrl());
        Activity screen = follow(Robolectric.buildActivity(MainActivity.class).setup().get());
        String phone = System.getProperty("start.phone");
        if (phone != null) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.phone_input)).setText(phone);
            ((EditText) login.findViewById(R.id.password_input)).setText(System.getProperty("start.password", "123456"));
            login.findViewById(R.id.agree_checkbox).performClick();
            login.findViewById(R.id.signin_btn).performClick();
            follow(login);
        }
        server.stop();
    }

    /** Shows the screen, then each screen it opens by itself, giving replies a moment to arrive. */
    static Activity follow(Activity screen) throws Exception {
        for (int i = 0; i < 5 && screen != null; i++) {
            for (int wait = 0; wait < 20; wait++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(25);
            }
            show(screen);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) break;
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
        }
        return screen;
    }

    public static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getName() + (screen.isFinishing() ? " (closing)" : ""));
        print(screen.getWindow().getDecorView(), "  ");
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            ViewPager pager = (ViewPager) view;
            System.out.println(indent + "ViewPager: page " + (pager.getCurrentItem() + 1) + "/" + pager.getAdapter().getCount());
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // a pager lays its pages side by side; only the one at its scroll position shows
                if (!(group instanceof ViewPager) || group.getChildAt(i).getLeft() == group.getScrollX()) print(group.getChildAt(i), indent);
            }
        } else if (view.getId() != View.NO_ID) {
            System.out.println(indent + view.getClass().getSimpleName());
        }
    }
}
