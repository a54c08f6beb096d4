// Start command of this machine: there is no Android device here, so this runs the app's App and
// its launcher MainActivity under Robolectric, follows the screens the app opens by itself, and
// prints what each one shows. Run it with the README's start command.
package com.elmera.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elmera.oaandroid.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 5 && screen != null; i++) {
            show(screen);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) break;
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
        }
    }

    static void show(Activity screen) {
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
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        } else if (view.getId() != View.NO_ID) {
            System.out.println(indent + view.getClass().getSimpleName());
        }
    }
}
