/*
 * Keeps the tip text in a field, which setTipStr also pushes onto an already built AlertDialog.
 * The text survives recreation through the saved-state bundle read back in onCreateDialog.
 */
package com.zenrilix.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Shared tip dialog of the home screen: a message and an OK button.
 */
public class TipDialog extends DialogFragment {

    private String tipStr = "";

    public void setTipStr(String tipStr) {
        this.tipStr = tipStr;
        if (getDialog() instanceof AlertDialog) {
            ((AlertDialog) getDialog()).setMessage(tipStr);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tipStr", tipStr);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A restored fragment takes its text from the bundle; a first creation uses the field,
        // which starts empty.
        if (savedInstanceState != null) {
            tipStr = savedInstanceState.getString("tipStr", "");
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage(tipStr)
                .setPositiveButton("确定", null)
                .create();
    }
}
