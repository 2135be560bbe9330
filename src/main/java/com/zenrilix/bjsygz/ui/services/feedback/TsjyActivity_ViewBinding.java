/*
 * Binds the complaint screen's name, phone and message boxes and its submit button onto the
 * activity, and wires the button to addSuggests(). unbind undoes all of it and throws on a second
 * call.
 */
package com.zenrilix.bjsygz.ui.services.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of TsjyActivity, in the form ButterKnife's generated bindings take.
 */
public class TsjyActivity_ViewBinding<T extends TsjyActivity> implements Unbinder {
    protected T target;
    private View viewBt_submit;

    public TsjyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
        // btSubmit and the listener view below are the same Button, fetched twice by
        // R.id.bt_submit.
        target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
        viewBt_submit = Utils.findRequiredView(source, R.id.bt_submit, "method 'addSuggests'");
        // addSuggests() is package-private in TsjyActivity, and this class can call it because
        // both share a package. The debouncing listener drops repeat taps until it re-enables, so
        // a double tap sends once.
        viewBt_submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addSuggests();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.etName = null;
        target.etPhone = null;
        target.etMessage = null;
        target.btSubmit = null;
        viewBt_submit.setOnClickListener(null);
        viewBt_submit = null;
        // Nulled after the field resets that dereference it; any later unbind throws
        // IllegalStateException.
        this.target = null;
    }
}
