// Stand-in for the UnionPay SDK's UPPayAssistEx (com.unionpay), written from this app's callers.
package com.unionpay;

import android.content.Context;
import android.widget.Toast;

/**
 * Starts a UnionPay payment in the UnionPay plugin. No plugin or payment service exists here:
 * the plugin is always reported missing, and it cannot be installed, so nothing is ever paid.
 */
public class UPPayAssistEx {

    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_INSTALLED = -1;
    public static final int PLUGIN_NEED_UPGRADE = 2;

    private UPPayAssistEx() {
    }

    /** Would pay order {@code tn}; always answers PLUGIN_NOT_INSTALLED. */
    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        return PLUGIN_NOT_INSTALLED;
    }

    /** Would install the plugin; tells the user it is not available and returns false. */
    public static boolean installUPPayPlugin(Context context) {
        Toast.makeText(context, "银联支付控件不可用", Toast.LENGTH_SHORT).show();
        return false;
    }
}
