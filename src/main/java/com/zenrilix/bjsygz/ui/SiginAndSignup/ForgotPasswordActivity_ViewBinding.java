/*
 * Wires ForgotPasswordActivity's five view fields to views found under the source view, and sends
 * clicks on three views to the activity's single onClick. The constructor does every lookup and
 * every listener setup at once. unbind reverses all of it and may run only once: a second call
 * finds target null and throws.
 */
package com.zenrilix.bjsygz.ui.SiginAndSignup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of ForgotPasswordActivity, in the form ButterKnife's generated bindings take.
 */
public class ForgotPasswordActivity_ViewBinding<T extends ForgotPasswordActivity> implements Unbinder {
    protected T target;
    private View viewBtn_code;
    private View viewBtn_forget;
    private View viewCancel;

    public ForgotPasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup is required, so a layout that lacks one of these ids, or holds a view of the
        // wrong type, fails here at bind time rather than later with a null field.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.btnCode = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btnCode'", Button.class);
        // btn_code is looked up twice: typed as a Button for the field, and as a plain View kept
        // here so unbind can detach its click listener.
        viewBtn_code = Utils.findRequiredView(source, R.id.btn_code, "method 'onClick'");
        // DebouncingOnClickListener suppresses rapid repeat clicks. All three views share the
        // activity's onClick, which has to tell them apart by view id.
        viewBtn_code.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewBtn_forget = Utils.findRequiredView(source, R.id.btn_forget, "method 'onClick'");
        viewBtn_forget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewCancel = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        viewCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Guards against a double unbind; the target reference is the only marker that the
        // bindings are still live.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.etPhone = null;
        target.etPassword = null;
        target.etConfirmPassword = null;
        target.etCode = null;
        target.btnCode = null;
        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold the anonymous listeners that capture target.
        viewBtn_code.setOnClickListener(null);
        viewBtn_code = null;
        viewBtn_forget.setOnClickListener(null);
        viewBtn_forget = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        this.target = null;
    }
}
