package com.elmera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmera.oaandroid.LoginActivity;
import com.elmera.oaandroid.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import standin.StandInServer;

/**
 * Base of the tests that run the app against the stand-in server: the server starts once, and
 * ApiClient's base-URL setting points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    /**
     * Replaced in startServer before every test and stopped in stopServer, so a test never reads
     * another test's data.
     */
    protected StandInServer server;
    /**
     * Every screen opened through start(), in opening order; it is static so the static helpers
     * can reach it, and it is emptied after each test once its screens are destroyed. Screens
     * built elsewhere, such as logIn's login screen, are not in it, so their refreshes are never
     * looked at.
     */
    private static final List<ActivityController<?>> controllers = new ArrayList<>();
    /** The pull-to-refresh layouts whose current refresh has been started. */
    private static final Set<View> refreshesStarted = Collections.newSetFromMap(new WeakHashMap<>());
    /** The app's requests of this test that are not yet answered and handled. */
    private static AtomicInteger unanswered = new AtomicInteger();

    /** Whether the server makes the seed's imported monthly items; tests that make their own leave them out. */
    protected boolean imports() {
        // The default leaves the imported items out; a subclass returns true to have the server
        // make them.
        return false;
    }

    /** Each test gets a server fresh from the seed. */
    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0, imports());
        // The property is set from the running server's own address, so it can only be written
        // after start has returned.
        System.setProperty("api.base.url", server.baseUrl());
        // A new counter per test: observers wrapped in an earlier test keep decrementing the
        // counter they captured, so a late answer from that test cannot lower this test's count.
        AtomicInteger count = unanswered = new AtomicInteger();
        // Only observers whose class lies under com.elmera are counted, so the observers inside
        // Rx's own operator chain are not; the wrapper replaces the app's observer at
        // subscription, so the count rises as soon as the app subscribes.
        RxJavaPlugins.setOnObservableSubscribe((source, observer) -> observer.getClass().getName().startsWith("com.elmera") ? counted(observer, count) : observer);
    }

    /** The app's own observer of a request, counted until its answer has been handled. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Observer counted(Observer observer, AtomicInteger count) {
        // Counting on wrapping, before any answer can arrive, means answered() cannot see zero
        // between the request going out and its answer.
        count.incrementAndGet();
        return new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(Object value) {
                // Values pass through without touching the count; only a terminal event ends the
                // request.
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                // The decrement sits in finally, so the count drops only after the app's own
                // handler has run, even when that handler throws; answered() therefore waits for
                // the handling as well as the reply. A subscription that neither completes nor
                // errs, such as one disposed early, stays counted and makes answered() time out.
                try {
                    observer.onError(e);
                } finally {
                    count.decrementAndGet();
                }
            }

            @Override
            public void onComplete() {
                try {
                    observer.onComplete();
                } finally {
                    count.decrementAndGet();
                }
            }
        };
    }

    /** Waits until every request the app has sent, or has shown a refresh for, is answered and the answer handled. */
    protected static void answered() throws Exception {
        // All three must hold in one pass: the count at zero, nothing runnable on the main looper,
        // and no shown refresh still waiting to send. endRefreshAnimations also starts refreshes
        // whose animation has ended, so a reload set off here is counted before the next pass.
        await(() -> unanswered.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() && !endRefreshAnimations());
    }

    @After
    public void stopServer() {
        // Screens left open are closed, as a device would in time: open, they stay subscribed to
        // the app's events (a home fetches its count for each to-do list's event).
        for (ActivityController<?> controller : controllers) {
            try {
                // Pause, stop and destroy follow the normal teardown; a screen the test has
                // already destroyed is skipped.
                if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // If a lifecycle step throws, the screen is still destroyed so it stops listening
                // to the app's events.
                if (!controller.get().isDestroyed()) controller.destroy();
            }
        }
        controllers.clear();
        // The server stops last, once no screen is left to send it a request.
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds (replies arrive on a background thread). A
     * condition that throws, e.g. on a view the reply has not yet added, is tried again.
     */
    protected static <T> T await(Callable<T> condition) throws Exception {
        // The ten-second budget is measured in wall time, since replies come from a real
        // background thread and not from the looper's paused clock.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idleFor advances the looper's clock by 50 ms, which runs delayed posts such as
            // animation frames; ended refresh animations are then started before the condition is
            // checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            endRefreshAnimations();
            RuntimeException failure = null;
            try {
                T value = condition.call();
                // A null or Boolean.FALSE result means not yet; any other value, e.g. an Intent or
                // TRUE, ends the wait and is returned.
                if (value != null && !Boolean.FALSE.equals(value)) return value;
            } catch (RuntimeException e) {
                // Only the latest RuntimeException is kept. An AssertionError or a checked
                // exception from the condition is not caught and ends the wait at once.
                failure = e;
            }
            // On timeout the last failure becomes the cause, so the report shows why the condition
            // kept failing; a condition that only returned false leaves the cause null.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out", failure);
            // The short real sleep lets the background thread deliver replies between passes.
            Thread.sleep(10);
        }
    }

    /**
     * Starts the screen once what earlier screens wait for is answered (a reload that an answer set
     * off is over before it opens), and waits until what it asks for is answered.
     */
    protected static <A extends Activity> A start(Class<A> screen, Intent intent) throws Exception {
        answered();
        // setup() takes the screen through create, start, resume and visible, so its first
        // requests are already subscribed, and counted, before the second answered().
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        // Recorded so that stopServer destroys it and answered() watches its refreshes.
        controllers.add(controller);
        answered();
        return controller.get();
    }

    /** Starts the screen an intent names. */
    protected static Activity start(Intent intent) throws Exception {
        // The intent must name an explicit component; the class is loaded by that name and must be
        // an Activity subclass, or the cast throws.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Ends the show animations of the started screens' refreshes; returns whether a refresh has not yet sent its request. */
    private static boolean endRefreshAnimations() throws Exception {
        boolean unsent = false;
        // |= rather than || makes every screen get visited, so each ended animation is handled
        // even after one screen has reported an unsent refresh.
        for (ActivityController<?> screen : new ArrayList<>(controllers)) unsent |= endRefreshAnimation(screen.get().getWindow().getDecorView());
        return unsent;
    }

    /**
     * A pull-to-refresh layout starts its refresh when its indicator's show animation ends, in
     * the indicator's own onAnimationEnd. Robolectric runs the animation but never calls that
     * method, so this calls it once per refresh, as a device's draw pass would. Returns whether a
     * refresh under the view is shown but not yet started (its animation still runs).
     */
    private static boolean endRefreshAnimation(View view) throws Exception {
        boolean unsent = false;
        // Only a layout that is refreshing is handled here, and its children are not searched; a
        // layout that is not refreshing is a ViewGroup and falls to the branch below.
        if (view instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) view).isRefreshing()) {
            // The indicator is a private field of the layout, so it is read by reflection under
            // its field name.
            Field circle = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
            circle.setAccessible(true);
            View indicator = (View) circle.get(view);
            // No animation on the indicator means its show animation has finished; add() is true
            // only the first time for this refresh, so onAnimationEnd runs once per refresh and
            // not on every pass.
            if (indicator.getAnimation() == null && refreshesStarted.add(view)) {
                // onAnimationEnd is a protected View method, so it is reached by reflection and
                // run on the indicator itself.
                Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(indicator);
            }
            // True only while the show animation still runs: once started, the layout stays in the
            // set until it stops refreshing.
            unsent = !refreshesStarted.contains(view);
        } else if (view instanceof ViewGroup) {
            // A layout that has stopped refreshing leaves the set here, so its next refresh gets
            // started again; the weak set lets layouts of destroyed screens be collected.
            refreshesStarted.remove(view);
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) unsent |= endRefreshAnimation(((ViewGroup) view).getChildAt(i));
        }
        return unsent;
    }

    /** Logs in through the login screen and returns the screen it opens. */
    protected static Intent logIn(String phone, String password) throws Exception {
        // The login screen is built directly and not through start(), so it is not recorded and
        // stopServer leaves it alone.
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_input)).setText(phone);
        ((EditText) login.findViewById(R.id.password_input)).setText(password);
        while (shadowOf(login).getNextStartedActivity() != null) continue; // what earlier screens started
        login.findViewById(R.id.agree_checkbox).performClick();
        login.findViewById(R.id.signin_btn).performClick();
        // Returns the next screen's intent without starting it; callers pass it to start() when
        // they want that screen, or just log in, as the tests do before filing requests as that
        // user.
        return await(new Callable<Intent>() {
            @Override
            public Intent call() {
                return shadowOf(login).getNextStartedActivity();
            }
        });
    }

    /** Form fields as a RequestManager request takes them: name, value, name, value... */
    public static Map<String, String> params(String... pairs) {
        Map<String, String> map = new HashMap<>();
        // Pairs are read two at a time, so params("a", "1", "b", "2") gives {a=1, b=2}; a repeated
        // name keeps its last value, and an odd count throws on the missing value.
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        // Throws a RuntimeException while the view is missing, which await() treats as not yet.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view's text once the screen shows one. */
    public static String shown(Activity screen, int id) throws Exception {
        // An empty text counts as not shown yet; a view that never gets text times out after ten
        // seconds.
        await(() -> text(screen, id).length() > 0);
        return text(screen, id);
    }

    /** Each row the list shows now: the texts of the given views, joined by "/". */
    public static List<String> rowTexts(ListView list, int... views) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built anew from the adapter with no recycled view, so rows outside the
            // visible part of the list are read too.
            View row = list.getAdapter().getView(i, null, list);
            StringBuilder text = new StringBuilder();
            // The separator goes in only once some text has been added: with texts 行政部 and 2 the
            // row reads 行政部/2, but an empty first text gives just 2.
            for (int view : views) text.append(text.length() > 0 ? "/" : "").append(((TextView) row.findViewById(view)).getText());
            rows.add(text.toString());
        }
        return rows;
    }

    /** Waits for the answers to the app's requests and for the list under root to show rows, and returns each row's text of the given views. */
    public static List<String> shownRows(View root, int... views) throws Exception {
        final ListView list = root.findViewById(R.id.list_view);
        answered();
        // An empty list never passes this wait and times out.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return rowTexts(list, views);
    }

    /** The first view of the type in the tree under view. */
    public static View find(View view, Class<?> type) {
        // Searches depth-first in child order, the view itself first; returns null when no view of
        // the type lies under it.
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Waits until a toast with the text has been shown since the one awaited before (a later
     * toast, e.g. a list's reload's, may cover it).
     */
    protected static void awaitToast(String text) throws Exception {
        // showedToast looks through every toast since the last reset, so the text is found even
        // when a later toast covers it.
        await(() -> ShadowToast.showedToast(text));
        // The reset makes the next awaitToast see only toasts shown after this one.
        ShadowToast.reset();
    }
}
