/*
 * Turns the single status code that Navigation.Initialize sends into this screen's next step, on
 * the main thread. Local data opens the main navigation page. A load in progress shows a long
 * "loading" toast and leaves the list open. Missing data or no network shows a short failure toast
 * and closes the activity. The activity is held weakly, so a message that arrives after it is gone
 * or finishing does nothing.
 */
package com.velsanix.navigation.navi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * Handles Navigation.Initialize's answer for BuildListActivity: shows the main page when the
 * building's data is there, otherwise tells the user (and closes when nothing can be shown).
 */
public class BuildListHandler extends Handler {

    /**
     * Weak, so queued messages do not keep a closed activity reachable.
     */
    private final WeakReference<BuildListActivity> activityRef;

    public BuildListHandler(BuildListActivity activity) {
        super(Looper.getMainLooper());
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BuildListActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        switch (msg.what) {
            case Navigation.DATA_LOAD_FROM_LOCAL:
                // Falls back to the singleton when the activity holds no navigation of its own.
                // ShowMainPage uses the activity and bdid kept by Initialize, and the empty id
                // opens the page without a content id.
                Navigation navigation = activity.navigation != null ? activity.navigation : Navigation.getInstance();
                navigation.ShowMainPage("");
                break;
            case Navigation.DATA_NOT_EXIST:
                Toast.makeText(activity, "数据加载失败", Toast.LENGTH_SHORT).show();
                activity.finish();
                break;
            case Navigation.DATA_UPDATING:
                Toast.makeText(activity, "数据加载中...", Toast.LENGTH_LONG).show();
                break;
            case Navigation.NETWORK_CONNECTING_ERROR:
                Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                activity.finish();
                break;
            default:
                break;
        }
    }
}
