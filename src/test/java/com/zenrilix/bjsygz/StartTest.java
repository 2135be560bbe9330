/*
 * Robolectric tests of start-up and app-wide behaviour: the splash delay and first-start guide,
 * the patient list mirrored after a later start, and the main screen's badge, banner and tabs.
 * They also cover the update dialog, the default server address, the title bar built in code, and
 * the error broadcast receiver. Each test builds the activity or object directly, advances the
 * main looper or waits, then checks started Intents, settings through cfg(), the database or
 * toasts.
 */
package com.zenrilix.bjsygz;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.retrofit.AppXHClient;
import com.zenrilix.bjsygz.ui.home.myddc.MyddcWebActivity;
import com.zenrilix.bjsygz.ui.SiginAndSignup.SigninActivity;
import com.zenrilix.bjsygz.ui.main.GuideActivity;
import com.zenrilix.bjsygz.ui.main.MainActivity;
import com.zenrilix.bjsygz.ui.main.SplashActivity;
import com.zenrilix.view.MSGDialog;
import com.zenrilix.view.TitleLayout.TitleLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S1–S3: the start, the main screen's badge, and the app-wide error broadcast. */
public class StartTest extends AppTest {

    /**
     * Nothing is started at 2900 ms, but the guide is started 200 ms later, so the splash delay
     * lies between those two times. Clicking enter on the guide starts main and stores
     * isFirstEnter as false.
     */
    @Test
    public void firstStartShowsGuideThenMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(nextStarted(splash));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent guide = nextStarted(splash);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        activity.findViewById(R.id.btn_enter).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertFalse(cfg().getBoolean("isFirstEnter", true));
    }

    /**
     * With isFirstEnter false and a token, the splash goes straight to main. The bound patients
     * appear in the local database as two entries, the first with the expected name.
     */
    @Test
    public void laterStartWithTokenMirrorsBoundPatients() {
        cfg().setValue("isFirstEnter", false);
        signIn();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        final DBManager db = DBManager.getInstance(RuntimeEnvironment.getApplication());
        waitFor(() -> db.getBindUserList().size() == 2);
        assertEquals("李四", db.getBindUserList().get(0).getName());
    }

    /**
     * The badge must show 2 and the count must be stored under msg_count. Each tab is then clicked
     * in turn, and its fragment must be added, not hidden, and have a view.
     */
    @Test
    public void mainShowsUnreadBadgeAndSwitchesTabs() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TextView badge = (TextView) main.findViewById(R.id.tv_msg_count);
        waitFor(() -> "2".contentEquals(badge.getText()));
        assertEquals(2, cfg().getInt("msg_count", 0));
        // the Home banner shows the server's pictures, not the placeholder
        until(() -> {
            BGABanner banner = main.findViewById(R.id.banner);
            return banner.getItemCount() == 2 && banner.getItemImageView(1).getDrawable() != null
                    && !(banner.getItemImageView(1).getDrawable() instanceof BitmapDrawable);
        });
        int[] tabs = {R.id.rb_services, R.id.rb_information, R.id.rb_messages, R.id.rb_profile, R.id.rb_home};
        String[] tags = {"services", "information", "messages", "profile", "home"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            waitFor(() -> true);
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag(tags[i]);
            assertTrue(tags[i], tab.isAdded() && !tab.isHidden() && tab.getView() != null);
        }
        // The last click was home, so the profile tab clicked earlier must be hidden rather than
        // removed.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("profile").isHidden());
    }

    /**
     * getVersion is called directly. Tapping yes in the MSGDialog starts a service whose
     * url_address is the server address plus the apk path.
     */
    @Test
    public void newerVersionOffersDownloadFromServer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getVersion();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MSGDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
        Intent download = shadowOf(main).getNextStartedService();
        assertEquals(server.address() + "/XhApp/download/app.apk", download.getStringExtra("url_address"));
    }

    /**
     * With the stored server address removed, the default base URL uses https. A web page then
     * loads its relative url under that default and has a cookie that starts with "token=".
     */
    @Test
    public void serverAddressByDefaultIsEncrypted() {
        cfg().removeCfgItem(AppXHClient.SERVER_ADDRESS);
        assertEquals("https", AppXHClient.retrofit().baseUrl().scheme());
        signIn();
        MyddcWebActivity page = Robolectric.buildActivity(MyddcWebActivity.class,
                new Intent().putExtra("title", "满意度调查").putExtra("url", "quest/mz")).setup().get();
        String url = shadowOf(page.<WebView>findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("https://203.0.113.10:8081/XhApp/quest/mz", url);
        assertTrue(CookieManager.getInstance().getCookie(url).startsWith("token="));
    }

    /**
     * At xxhdpi the density is 3, so a 16sp title measures 16 × 3 = 48 px, with 0.5 px allowed for
     * rounding. Both constructors are checked, with a plain theme and no attributes.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void titleBarBuiltInCodeShowsItsTitleAtSpSize() {
        ContextThemeWrapper plain = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_DeviceDefault);
        TitleLayout[] bars = {new TitleLayout(plain), new TitleLayout(plain, null, 0, 0)};
        for (TitleLayout bar : bars) {
            bar.setTitle("预约挂号");
            TextView title = (TextView) bar.getChildAt(0);
            assertEquals("预约挂号", title.getText().toString());
            assertEquals(16 * 3f, title.getTextSize(), 0.5f);
        }
    }

    /**
     * ret 2 shows msg as a toast and starts nothing; ret -1 starts SigninActivity. The same Intent
     * is reused with its extras overwritten.
     */
    @Test
    public void errorBroadcastSignsInOnRetMinusOneElseToasts() {
        MyBroadcastReceiver receiver = new MyBroadcastReceiver();
        Intent intent = new Intent("com.zenrilix.bjsygz.MyBroadcastReceiver.SENDBROADCAST");
        intent.putExtra("ret", 2).putExtra("msg", "号源已满");
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
        assertEquals("号源已满", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        intent.putExtra("ret", -1).putExtra("msg", "请先登录");
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
        assertEquals(SigninActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
