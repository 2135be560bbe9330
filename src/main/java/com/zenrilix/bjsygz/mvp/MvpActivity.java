/*
 * Activities subclass this with their presenter type and supply the presenter from
 * createPresenter. A single ProgressDialog is created on first use and reused. onDestroy dismisses
 * the dialog and detaches the presenter, which clears the view and cancels its requests.
 */
package com.zenrilix.bjsygz.mvp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.ui.BaseActivity;
import com.zenrilix.utils.T;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.zenrilix.view.TitleLayout.TitleLayoutClickListener;

/**
 * A screen with a presenter: creates it, shows a progress dialog and toasts for it, and drops it
 * when the screen goes.
 */
public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P mvpPresenter;
    protected ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so mvpPresenter is already set while the superclass onCreate
        // runs.
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so that a shown dialog is not left on a destroyed activity's window.
        hideProgress();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }

    public void showProgress(String message) {
        // Showing a dialog on a finishing activity can fail, so the call is dropped.
        if (isFinishing()) {
            return;
        }
        // Later calls only change the message of this one dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void toastShow(String message) {
        T.showShort(mActivity, message);
    }

    /** Sets the title and the right-hand text of the title bar and returns that text's view. */
    protected View initTitleWithRightText(String title, String rightText) {
        initTitle(title);
        // The layout must contain titlebar_right_text, or findViewById returns null and the next
        // line throws.
        TextView tvRight = findViewById(R.id.titlebar_right_text);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(rightText);
        return tvRight;
    }

    /** The title layout's left button goes back. */
    protected void initTitleLayoutEvent(TitleLayout titleLayout) {
        titleLayout.setTitleLayoutClickListener(new TitleLayoutClickListener() {
            @Override
            public void onLtClick(View v) {
                // Both left buttons close the screen; the right buttons do nothing here.
                finish();
            }

            @Override
            public void onLbClick(View v) {
                finish();
            }

            @Override
            public void onRtClick(View v) {
            }

            @Override
            public void onRbClick(View v) {
            }
        });
    }
}
