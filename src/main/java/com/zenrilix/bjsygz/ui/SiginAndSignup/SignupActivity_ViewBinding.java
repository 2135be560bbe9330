/*
 * Binds SignupActivity's four view fields and connects its handlers. Text changes in the phone
 * field and in the password field both call onTextChanged with the new text. Clicks on the Next
 * button reach onClick through a debouncing listener. unbind nulls the fields and detaches the
 * click listener, and throws if the bindings are already cleared.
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
 * View binding of SignupActivity, in the form ButterKnife's generated bindings take.
 */
public class SignupActivity_ViewBinding<T extends SignupActivity> implements Unbinder {
    protected T target;
    private View viewBtn_next;
    private View viewEt_password;
    private View viewEt_phone;

    public SignupActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mBtnVisibility = Utils.findRequiredViewAsType(source, R.id.btn_visibility, "field 'mBtnVisibility'", Button.class);
        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
        // Only onTextChanged is forwarded; the before and after callbacks are empty, so the
        // activity re-evaluates its Next button once per edit.
        viewEt_phone = Utils.findRequiredView(source, R.id.et_phone, "method 'onTextChanged'");
        ((TextView) viewEt_phone).addTextChangedListener(new TextWatcher() {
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
        });
        // Uses the same forwarding as the phone field; the activity's onTextChanged ignores which
        // field changed and rereads both.
        viewEt_password = Utils.findRequiredView(source, R.id.et_password, "method 'onTextChanged'");
        ((TextView) viewEt_password).addTextChangedListener(new TextWatcher() {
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
        });
        // The button is looked up again as a plain View so unbind can detach its click listener.
        viewBtn_next = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        viewBtn_next.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Guards against a double unbind; a null target means the bindings are already cleared.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mEtPhone = null;
        target.mEtPassword = null;
        target.mBtnVisibility = null;
        target.mBtnNext = null;
        viewEt_phone = null;
        viewEt_password = null;
        viewBtn_next.setOnClickListener(null);
        viewBtn_next = null;
        this.target = null;
    }
}
