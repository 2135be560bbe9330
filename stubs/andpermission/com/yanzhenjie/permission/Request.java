// Stand-in for AndPermission's permission request builder (com.yanzhenjie.permission), written from this app's callers.
package com.yanzhenjie.permission;

import android.app.Activity;

/** One runtime-permission request of an activity: its code and permissions; send() asks. */
public class Request {

    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];

    Request(Activity activity) {
        this.activity = activity;
    }

    public Request requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Request permission(String... permissions) {
        this.permissions = permissions == null ? new String[0] : permissions.clone();
        return this;
    }

    /**
     * Asks the system for the permissions not yet granted; the answer comes to the activity's
     * onRequestPermissionsResult, which hands it to AndPermission.onRequestPermissionsResult.
     * When all are granted already, the activity's @PermissionYes method is called at once.
     */
    public void send() {
        AndPermission.send(activity, requestCode, permissions);
    }
}
