package com.zenrilix.view;

import android.content.Context;

/**
 * "Bind this patient?" dialog after a QR scan: title, the patient's details, confirm and cancel.
 * Cancel closes it; confirm calls the listener, which closes it once the binding succeeds.
 */
public class BindUserDialog extends MSGDialog {

    public BindUserDialog(Context context) {
        super(context);
    }

    public interface onYesOnclickListener extends MSGDialog.onYesOnclickListener {
    }
}
