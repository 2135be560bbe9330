package com.zenrilix.utils;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Plain dialogs.
 */
public class DialogUtils {

    /** Shows a title, a message and an OK button. */
    public static AlertDialog showTipDialog(Activity activity, String title, String message) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
