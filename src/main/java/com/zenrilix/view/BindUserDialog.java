package com.zenrilix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;

/**
 * "Bind this patient?" dialog after a QR scan: title, the patient's details, confirm and cancel.
 * Cancel closes it; confirm calls the listener, which closes it once the binding succeeds.
 */
public class BindUserDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvMessage;

    private CharSequence titleStr;
    private CharSequence messageStr;

    private onYesOnclickListener yesOnclickListener;

    public BindUserDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_msg);
        setCanceledOnTouchOutside(false);
        tvTitle = (TextView) findViewById(R.id.dialog_title);
        tvMessage = (TextView) findViewById(R.id.dialog_message);
        Button btnYes = (Button) findViewById(R.id.dialog_yes);
        Button btnNo = (Button) findViewById(R.id.dialog_no);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                } else {
                    dismiss();
                }
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        refresh();
    }

    private void refresh() {
        if (tvTitle == null) {
            return;
        }
        if (titleStr != null) {
            tvTitle.setText(titleStr);
        }
        if (messageStr != null) {
            tvMessage.setText(messageStr);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        titleStr = title;
        refresh();
    }

    public void setMessage(CharSequence message) {
        messageStr = message;
        refresh();
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}
