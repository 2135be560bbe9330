/*
 * Connects CodeActivity to its layout. The constructor looks up each view by id and assigns it to
 * the activity's field. It wires the two buttons to onClick and the code field to OnTextChanged.
 * Views that carry listeners are kept in fields so unbind can detach those listeners after nulling
 * the activity's fields. unbind is meant to run once; a second call finds target null and throws.
 */
package com.zenrilix.bjsygz.ui.SiginAndSignup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

/**
 * activity的binding
 */
public class CodeActivity_ViewBinding<T extends CodeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can clear the listeners; the title-bar views get no listeners and are
     * not stored.
     */
    private View btnCodeView;
    private View btnSignupView;
    private TextWatcher etCodeTextWatcher;
    private View etCodeView;

    public CodeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'mTvTip'", TextView.class);
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
        // The description string names the field and method in the exception thrown when the id is
        // absent from the layout or the view has the wrong type.
        View view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onClick'");
        target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", Button.class);
        btnCodeView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous bound click's
        // reset has run, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTitlebarLeftImg = Utils.findRequiredViewAsType(source, R.id.titlebar_left_img, "field 'mTitlebarLeftImg'", ImageView.class);
        target.mTitlebarTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_title, "field 'mTitlebarTitle'", TextView.class);
        target.mTitlebarRightImg = Utils.findRequiredViewAsType(source, R.id.titlebar_right_img, "field 'mTitlebarRightImg'", ImageView.class);
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_signup, "field 'mBtnSignup' and method 'onClick'");
        target.mBtnSignup = Utils.castView(view, R.id.btn_signup, "field 'mBtnSignup'", Button.class);
        btnSignupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_code, "field 'mEtCode' and method 'OnTextChanged'");
        target.mEtCode = Utils.castView(view, R.id.et_code, "field 'mEtCode'", EditText.class);
        etCodeView = view;
        // Only onTextChanged forwards to the activity; the sequence it passes is the field's full
        // current text, which is what OnTextChanged tests for blankness.
        etCodeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.OnTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(etCodeTextWatcher);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTip = null;
        target.mTvCode = null;
        target.mBtnCode = null;
        target.mTitlebarLeftImg = null;
        target.mTitlebarTitle = null;
        target.mTitlebarRightImg = null;
        target.mTitlebar = null;
        target.mBtnSignup = null;
        target.mEtCode = null;

        // Detaching the listeners stops clicks and edits from reaching an activity whose view
        // fields are now null.
        btnCodeView.setOnClickListener(null);
        btnCodeView = null;
        btnSignupView.setOnClickListener(null);
        btnSignupView = null;
        ((TextView) etCodeView).removeTextChangedListener(etCodeTextWatcher);
        etCodeTextWatcher = null;
        etCodeView = null;

        // Clearing target is what makes the guard at the top reject a second unbind.
        this.target = null;
    }
}
