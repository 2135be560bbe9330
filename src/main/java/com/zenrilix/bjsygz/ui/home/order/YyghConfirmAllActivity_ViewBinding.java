/*
 * Binds YyghConfirmAllActivity's seven text views and confirm button, and sends taps on the button
 * to its no-argument onClick. The button is looked up twice: once as the btnConfirm field and once
 * as viewBtn_confirm, which unbind needs to remove the listener after the activity's fields are
 * nulled. unbind works once; a second call throws.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of YyghConfirmAllActivity, in the form ButterKnife's generated bindings take.
 */
public class YyghConfirmAllActivity_ViewBinding<T extends YyghConfirmAllActivity> implements Unbinder {
    protected T target;
    private View viewBtn_confirm;

    public YyghConfirmAllActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the field when the id is absent
        // or the view is not a TextView or Button.
        target.tvYyksText = Utils.findRequiredViewAsType(source, R.id.tv_yyks_text, "field 'tvYyksText'", TextView.class);
        target.tvYyysText = Utils.findRequiredViewAsType(source, R.id.tv_yyys_text, "field 'tvYyysText'", TextView.class);
        target.tvYyrqText = Utils.findRequiredViewAsType(source, R.id.tv_yyrq_text, "field 'tvYyrqText'", TextView.class);
        target.tvYyampmText = Utils.findRequiredViewAsType(source, R.id.tv_yyampm_text, "field 'tvYyampmText'", TextView.class);
        target.tvYyhmText = Utils.findRequiredViewAsType(source, R.id.tv_yyhm_text, "field 'tvYyhmText'", TextView.class);
        target.tvYybrText = Utils.findRequiredViewAsType(source, R.id.tv_yybr_text, "field 'tvYybrText'", TextView.class);
        target.tvYykhText = Utils.findRequiredViewAsType(source, R.id.tv_yykh_text, "field 'tvYykhText'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtn_confirm = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        // Repeat taps that arrive before ButterKnife re-enables clicks on the main thread are
        // ignored.
        viewBtn_confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped; onClick reads only the activity's own state.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvYyksText = null;
        target.tvYyysText = null;
        target.tvYyrqText = null;
        target.tvYyampmText = null;
        target.tvYyhmText = null;
        target.tvYybrText = null;
        target.tvYykhText = null;
        target.btnConfirm = null;
        // Removing the listener releases the anonymous class that holds target, so the button no
        // longer keeps the activity reachable.
        viewBtn_confirm.setOnClickListener(null);
        viewBtn_confirm = null;
        this.target = null;
    }
}
