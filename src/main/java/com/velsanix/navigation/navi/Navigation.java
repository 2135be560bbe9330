package com.velsanix.navigation.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Entry of the indoor navigation pages: holds the settings a link gives, checks for the building's
 * data bundle (LocationSDK.bundle/&lt;bdid&gt; in the assets or the app's files) and opens
 * NaviActivity's pages.
 */
public class Navigation {

    private static final String TAG = "Navigation";

    /** The building's data is on the device; the pages can be shown. */
    public static final int DATA_LOAD_FROM_LOCAL = 1001;
    /** The building's data is not on the device and is not to be fetched from the web. */
    public static final int DATA_NOT_EXIST = 1002;
    /** The building's data is not on the device; the web pages fetch it (web resources on). */
    public static final int DATA_UPDATING = 1003;
    /** The building's data would come from the web, but there is no network. */
    public static final int NETWORK_CONNECTING_ERROR = 1004;

    /** Folder of the navigation pages and building data, in the assets or the app's files. */
    public static final String BUNDLE_DIR = "LocationSDK.bundle";
    public static final String baseUrl = "file:///android_asset/" + BUNDLE_DIR + "/index.html";

    private static Navigation instance = null;

    /** Message kept from the last MsgPage, shown again on MainPage. */
    public String msgTitle = "";
    public String msgContent = "";
    public String msgJson = "";

    private boolean isWebRes = false;
    private boolean isSimulate = false;
    private boolean autoNavigation = false;
    private String token = null;
    private int logLevel = 0;
    private int activityId = 0;
    private boolean depend = true;
    private int ipMode = 1;

    private Activity activity = null;
    private String userName = null;
    private String userId = null;
    private String phone = null;
    private String bdid = null;
    private Handler handler = null;

    private Navigation() {
    }

    public static synchronized Navigation getInstance() {
        if (instance == null) {
            instance = new Navigation();
        }
        return instance;
    }

    public void setIsWebRes(boolean isWebRes) {
        this.isWebRes = isWebRes;
    }

    public void setIsSimulate(boolean isSimulate) {
        this.isSimulate = isSimulate;
    }

    public void setAutoNavigation(boolean autoNavigation) {
        this.autoNavigation = autoNavigation;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    /** Request code of the pages' activity; its result comes back to the caller's onActivityResult. */
    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setDepend(boolean depend) {
        this.depend = depend;
    }

    public void setIpMode(int ipMode) {
        this.ipMode = ipMode;
    }

    /**
     * Keeps the caller and the user, then tells the handler (one message) whether the building's
     * data is on the device: DATA_LOAD_FROM_LOCAL, else DATA_UPDATING when the pages fetch it from
     * the web (NETWORK_CONNECTING_ERROR without a network), else DATA_NOT_EXIST.
     */
    public void Initialize(Activity activity, String userName, String userId, String phone, String bdid, Handler handler) {
        this.activity = activity;
        this.userName = userName;
        this.userId = userId;
        this.phone = phone;
        this.bdid = bdid;
        this.handler = handler;

        int what;
        if (hasLocalData(activity, bdid)) {
            what = DATA_LOAD_FROM_LOCAL;
        } else if (!isWebRes) {
            what = DATA_NOT_EXIST;
        } else if (!isNetworkConnected(activity)) {
            what = NETWORK_CONNECTING_ERROR;
        } else {
            what = DATA_UPDATING;
        }
        Log.d(TAG, "Initialize bdid:" + bdid + " result:" + what);
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    /**
     * Opens the main page of the building given to Initialize, with mainContentID when not empty.
     * The pages' activity is started for result with the activity id.
     */
    public void ShowMainPage(String mainContentID) {
        if (activity == null) {
            Log.d(TAG, "ShowMainPage before Initialize");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("showPage", "MainPage");
        bundle.putString("bdid", bdid);
        bundle.putString("simulate", String.valueOf(isSimulate));
        bundle.putString("auto", String.valueOf(autoNavigation));
        bundle.putString("wbrs", String.valueOf(isWebRes));
        bundle.putString("speed", "1.0");
        if (token != null) {
            bundle.putString("token", token);
        }
        bundle.putString("logLevel", String.valueOf(logLevel));
        if (mainContentID != null && !mainContentID.equals("")) {
            bundle.putString("mainContentID", mainContentID);
        }
        Intent intent = new Intent(activity, NaviActivity.class);
        intent.putExtra("tag", bundle);
        activity.startActivityForResult(intent, activityId);
    }

    /** The building's folder exists (and is not empty) in the assets or the app's files. */
    static boolean hasLocalData(Context context, String bdid) {
        if (context == null || bdid == null || bdid.equals("")) {
            return false;
        }
        String path = BUNDLE_DIR + "/" + bdid;
        File dir = new File(context.getFilesDir(), path);
        if (dir.exists()) {
            return true;
        }
        try {
            String[] names = context.getAssets().list(path);
            return names != null && names.length > 0;
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return false;
        }
    }
}
