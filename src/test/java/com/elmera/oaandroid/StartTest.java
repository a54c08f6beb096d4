/*
 * Checks MainActivity's first-run guide and its later-start route with plain Robolectric and no
 * login helpers. On first run the guide pager has three pages, and the start button does nothing
 * until the last page. Once the install is recorded and no user is saved, MainActivity goes
 * straight to login.
 */
package com.elmera.oaandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsGuideAndStartsLoginFromLastPageOnly() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.guide_pager);
        assertEquals(3, pager.getAdapter().getCount());

        main.findViewById(R.id.start_btn).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        // Index 2 is the last of the three pages, and only there does the button start login and
        // close the guide.
        pager.setCurrentItem(2);
        main.findViewById(R.id.start_btn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void laterStartWithoutSavedUserOpensLogin() {
        ((App) RuntimeEnvironment.getApplication()).isInstallRecorded();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
