/*
 * Robolectric tests drive the main screen's messages tab and the push receiver against a
 * HospitalServer loaded from seed.json, checking the list, the unread badge and the server's
 * message records. The tests that work on the list open it through openMessagesTab, which also
 * fills the main and badge fields that later assertions read. Push tests call MyJpushReceiver
 * directly with received or opened intents, with or without a live MainActivity, and check the
 * list, the badge, the launcher badge or the tab it switches to.
 */
package com.zenrilix.bjsygz;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.JsonObject;
import com.zenrilix.bjsygz.ui.SiginAndSignup.SigninActivity;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.bjsygz.ui.common.OtherMessageActivity;
import com.zenrilix.bjsygz.ui.home.myddc.MyddcWebActivity;
import com.zenrilix.bjsygz.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** R3 the Messages tab and S4 push notifications. */
public class MessageTest extends AppTest {

    /**
     * Set by openMessagesTab or directly by a test; used to find the list and to catch the intents
     * the screen starts.
     */
    private MainActivity main;
    /**
     * Unread count on the main screen, compared through contentEquals because getText returns a
     * CharSequence.
     */
    private TextView badge;

    @Before
    public void freshMessages() {
        // Loads seed.json before each test; the tests below expect three messages from it, two of
        // them unread.
        server.load("seed.json");
    }

    private SwipeMenuListView openMessagesTab() {
        // Signs in first so the tab loads the list instead of sending the user to sign in, as
        // withoutTokenMessagesTabAsksToSignIn shows.
        signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        badge = (TextView) main.findViewById(R.id.tv_msg_count);
        main.getTabMessages().performClick();
        // Waits for the fetched data, not just the click: three rows and a badge of 2 form the
        // baseline every caller compares against.
        waitFor(() -> main.findViewById(R.id.listview) != null && list().getAdapter().getCount() == 3
                && "2".contentEquals(badge.getText()));
        return list();
    }

    private SwipeMenuListView list() {
        return (SwipeMenuListView) main.findViewById(R.id.listview);
    }

    private JsonObject message(int id) {
        // First server row whose id matches, returned for reading or for editing before the tab
        // loads.
        return server.where("messages", "id", String.valueOf(id)).get(0);
    }

    @Test
    public void tappingUnreadMessageReadsItAndLowersBadge() {
        SwipeMenuListView list = openMessagesTab();
        // newest first: message 1 (appointment, no remark) is last
        list.performItemClick(null, 2, 2);
        // Opening an unread message starts OtherMessageActivity and marks it read on the server,
        // so the badge drops from 2 to 1 and isRead becomes 1.
        assertEquals(OtherMessageActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        waitFor(() -> "1".contentEquals(badge.getText()));
        assertEquals(1, message(1).get("isRead").getAsInt());
    }

    @Test
    public void messageTitleWithoutADateShowsAsItCame() {
        // Changed before the tab opens so the list loads the new text; the page must show it
        // exactly as sent.
        message(1).addProperty("wbnr", "预约成功 李四 内科 明天 上午");
        SwipeMenuListView list = openMessagesTab();
        list.performItemClick(null, 2, 2);
        // Builds the page from the intent the list fired, so it gets the same extras a real tap
        // would give it.
        OtherMessageActivity page = start(OtherMessageActivity.class, nextStarted(main));
        assertEquals("预约成功 李四 内科 明天 上午", text(page, R.id.title));
    }

    @Test
    public void messageWithRemarkOpensItsPage() {
        SwipeMenuListView list = openMessagesTab();
        // Position 0 is the newest message, which has a remark, so it opens a web page at the
        // remark's path instead of OtherMessageActivity.
        list.performItemClick(null, 0, 0);
        Intent page = nextStarted(main);
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("/wap/view/1", page.getStringExtra(BaseWebActivity.URL));
    }

    @Test
    public void swipeMenuDeleteRemovesMessage() {
        final SwipeMenuListView list = openMessagesTab();
        // Waits for the rows to be laid out, since getChildAt and getTop only mean something after
        // layout.
        until(() -> list.getChildCount() == 3);
        View row = list.getChildAt(2);
        float y = row.getTop() + row.getHeight() / 2f;
        // A leftward drag across row 2: on a 400 px wide list the points are 320, 280, 160 and 80,
        // sent as DOWN, MOVE, MOVE, UP.
        float[] xs = {list.getWidth() * 0.8f, list.getWidth() * 0.7f, list.getWidth() * 0.4f, list.getWidth() * 0.2f};
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, xs[i], y, 0));
            // Runs queued work and moves the clock 50 ms between events, so they arrive spaced out
            // like a finger's.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // Drains every started intent; one with a component would mean the drag was taken as a tap
        // on the message.
        for (Intent next = nextStarted(main); next != null; next = nextStarted(main)) {
            assertNull("a tap would open the message", next.getComponent());
        }
        // The drag leaves a dialog listing the row's actions, with delete first.
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        View delete = menu.getListView().getChildAt(0);
        assertEquals("删除", ((TextView) delete).getText().toString());
        menu.getListView().performItemClick(delete, 0, 0);
        // Deleting the unread message 1 takes the rows from 3 to 2 and the badge from 2 to 1, and
        // the server keeps the row flagged deleted.
        waitFor(() -> list.getAdapter().getCount() == 2 && "1".contentEquals(badge.getText()));
        assertTrue(message(1).get("deleted").getAsBoolean());
    }

    @Test
    public void withoutTokenMessagesTabAsksToSignIn() {
        // No signIn here, so the tab has no token and must start SigninActivity.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getTabMessages().performClick();
        waitFor(() -> {
            // Intents without a component are skipped while polling; only the sign-in screen
            // counts.
            Intent next = nextStarted(main);
            return next != null && next.getComponent() != null
                    && SigninActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void receivedPushRefreshesBadgeAndMessagesTab() {
        final SwipeMenuListView list = openMessagesTab();
        // A copy of message 2 under a new id is the message the push announces, added before the
        // receiver fires so the refresh finds it.
        JsonObject m = message(2).deepCopy();
        m.addProperty("id", 4);
        server.table("messages").add(m);
        new MyJpushReceiver().onReceive(main, new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED));
        // Four rows and a badge of 3 show that the open main screen refreshed both its list and
        // its unread count.
        waitFor(() -> list.getAdapter().getCount() == 4 && "3".contentEquals(badge.getText()));
    }

    @Test
    public void receivedPushWithoutMainSetsLauncherBadge() {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        // Registers a home-screen activity so the receiver has a launcher to badge when no
        // MainActivity is open.
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new android.content.pm.ActivityInfo();
        home.activityInfo.packageName = "com.teslacoilsw.launcher";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        new MyJpushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED));
        final ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        waitFor(() -> !resolver.getInsertStatements().isEmpty());
        // The count written for the launcher is the two unread seeded messages.
        assertEquals(2, (int) resolver.getInsertStatements().get(0).getContentValues().getAsInteger("count"));
    }

    @Test
    public void openedPushWithoutMainStartsMainOnMessagesTab() {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        new MyJpushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED));
        // With no main screen running, the receiver starts MainActivity itself, flagged to open on
        // messages.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("isMessage", false));
        // Building MainActivity from that intent checks the messages tab and shows its fragment.
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(((RadioButton) main.getTabMessages()).isChecked());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("messages").isHidden());
    }

    @Test
    public void openedPushWithMainShowsSurveyOrMessagesTab() {
        signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        new MyJpushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_ALERT, "请参加门诊满意度调查")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"url\":\"quest/mz/index?id=7\"}"));
        // An alert whose extra JSON holds a url opens the survey page with that url and leaves the
        // tabs as they were.
        Intent survey = shadowOf(app).getNextStartedActivity();
        assertEquals(MyddcWebActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals("quest/mz/index?id=7", survey.getStringExtra("url"));
        assertFalse(((RadioButton) main.getTabMessages()).isChecked());

        // Without a url, the same push switches the already open main screen to its messages tab.
        new MyJpushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_ALERT, "您有一条新消息"));
        assertTrue(((RadioButton) main.getTabMessages()).isChecked());
    }
}
