package com.zenrilix.bjsygz;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.retrofit.AppXHClient;
import com.zenrilix.stubserver.HospitalServer;
import com.zenrilix.utils.AppCfg;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in hospital server on a free port of this machine, the
 * app's server setting pointed at it, and waits for replies to reach the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {

    protected static HospitalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new HospitalServer().start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() throws Exception {
        cfg().setValue(AppXHClient.SERVER_ADDRESS, server.address());
        // the app's singletons outlive a test in Robolectric's class loader: start each test afresh
        Field db = DBManager.class.getDeclaredField("mInstance");
        db.setAccessible(true);
        db.set(null, null);
        MyJpushReceiver.mainActivity = null;
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    protected static AppCfg cfg() {
        return AppCfg.getInstatce(RuntimeEnvironment.getApplication());
    }

    /** Signs the seed account in on the server and stores its token as the app does. */
    protected static String signIn() {
        JsonObject account = server.table("accounts").get(0).getAsJsonObject();
        String token = server.login(account);
        cfg().setValue("token", token);
        return token;
    }

    /** Runs the main looper until the condition holds (replies come from io threads). */
    protected static void waitFor(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 2000; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("condition not reached");
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Like waitFor, but lets the clock run too, so posted layout passes and clicks happen. */
    protected static void until(Callable<Boolean> condition) {
        waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return condition.call();
        });
    }

    /** A tap between turns of the main looper (ButterKnife takes one tap per turn). */
    protected static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static String text(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The activity the app started last (and consumes it). */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Visible text of a view tree, one line per text view. */
    public static String visibleText(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
