/*
 * Yes/no message dialog that keeps its texts in fields; refresh copies them onto the views. Each
 * setter calls refresh, and onCreate calls it once the views have been found. Setters used before
 * creation only store their value. The click handlers read the listener fields at click time, so
 * listeners may be set at any point.
 */
package com.zenrilix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;

/**
 * Message dialog with a title, a message and yes/no buttons. The texts can be set before or after
 * show(); a button without a listener just closes the dialog.
 */
public class MSGDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvMessage;
    private Button btnYes;
    private Button btnNo;

    private CharSequence titleStr;
    private CharSequence messageStr;
    private String yesStr;
    private String noStr;
    private boolean noHidden;

    /**
     * When a listener is set, its button calls only the listener. The dialog then stays open
     * unless the listener dismisses it.
     */
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public MSGDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_msg);
        // Touches outside the window don't close it; this call leaves the back key as it is.
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.dialog_title);
        tvMessage = findViewById(R.id.dialog_message);
        btnYes = findViewById(R.id.dialog_yes);
        btnNo = findViewById(R.id.dialog_no);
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
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                } else {
                    dismiss();
                }
            }
        });
        // Applies texts set before creation; without this call those values would stay only in the
        // fields.
        refresh();
    }

    private void refresh() {
        // tvTitle is null until onCreate has run, so earlier setters just store their value here.
        if (tvTitle == null) {
            return;
        }
        // A null text leaves the layout's own text on the view; only strings that were set replace
        // it.
        if (titleStr != null) {
            tvTitle.setText(titleStr);
        }
        if (messageStr != null) {
            tvMessage.setText(messageStr);
        }
        if (yesStr != null) {
            btnYes.setText(yesStr);
        }
        if (noStr != null) {
            btnNo.setText(noStr);
        }
        // Visibility is rewritten on every refresh. noHidden is never cleared, so once hidden the
        // no button stays gone for this dialog.
        btnNo.setVisibility(noHidden ? View.GONE : View.VISIBLE);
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

    public void setYesText(String yesText) {
        yesStr = yesText;
        refresh();
    }

    public void setNoText(String noText) {
        noStr = noText;
        refresh();
    }

    /** Hides the no button, leaving only the yes button. */
    public void setCancelView() {
        noHidden = true;
        refresh();
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
