/*
 * Connects SigninActivity to its layout. The constructor finds each required view by id and fills
 * the activity's fields. It attaches a text watcher to both the phone and password fields that
 * calls onTextChanged, and click listeners on sign-in, sign-up, forgot-password and cancel that
 * call onClick. Each view carrying a listener is held in a field so unbind can remove exactly
 * those listeners after nulling the activity's fields. A second unbind throws because target is
 * cleared at the end of the first.
 */
package com.zenrilix.bjsygz.ui.SiginAndSignup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

/**
 * 登录界面的binding
 */
public class SigninActivity_ViewBinding<T extends SigninActivity> implements Unbinder {
    protected T target;

    /**
     * Each watcher is stored alongside its view because removeTextChangedListener needs the same
     * instance that was added.
     */
    private TextWatcher etPhoneTextWatcher;
    private View etPhoneView;
    private TextWatcher etPasswordTextWatcher;
    private View etPasswordView;
    private View btnSigninView;
    private View tvSignupView;
    private View tvForgotPasswordView;
    private View cancelView;

    public SigninActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The description string appears in the exception thrown when the id is absent from the
        // layout or the view can't be cast.
        View view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'onTextChanged'");
        target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        etPhoneView = view;
        etPhoneTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Passes the phone text, but onTextChanged re-reads both fields, so it does not
                // matter which field fired.
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
        // Bound as a field only; no listener is attached to it here.
        target.mBtnVisibility = Utils.findRequiredViewAsType(source, R.id.btn_visibility, "field 'mBtnVisibility'", Button.class);
        view = Utils.findRequiredView(source, R.id.et_password, "field 'mEtPassword' and method 'onTextChanged'");
        target.mEtPassword = Utils.castView(view, R.id.et_password, "field 'mEtPassword'", EditText.class);
        etPasswordView = view;
        etPasswordTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(etPasswordTextWatcher);
        view = Utils.findRequiredView(source, R.id.btn_signin, "field 'mBtnSignin' and method 'onClick'");
        target.mBtnSignin = Utils.castView(view, R.id.btn_signin, "field 'mBtnSignin'", Button.class);
        btnSigninView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous bound click's
        // reset has run, so rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views used only for clicks get no activity field; onClick tells them apart by getId.
        view = Utils.findRequiredView(source, R.id.tv_signup, "method 'onClick'");
        tvSignupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'onClick'");
        tvForgotPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are nulled first, and the listeners are removed next, so no later event reaches
        // the activity while its fields are null.
        target.mEtPhone = null;
        target.mBtnVisibility = null;
        target.mEtPassword = null;
        target.mBtnSignin = null;

        ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
        etPhoneTextWatcher = null;
        etPhoneView = null;
        ((TextView) etPasswordView).removeTextChangedListener(etPasswordTextWatcher);
        etPasswordTextWatcher = null;
        etPasswordView = null;
        // Click listeners are cleared on all four click views, including the three that have no
        // activity field.
        btnSigninView.setOnClickListener(null);
        btnSigninView = null;
        tvSignupView.setOnClickListener(null);
        tvSignupView = null;
        tvForgotPasswordView.setOnClickListener(null);
        tvForgotPasswordView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

        // Setting target to null arms the guard at the top of unbind.
        this.target = null;
    }
}
