/*
 * Fills six text fields and the submit button of the activity, and makes the submit button call
 * onViewClicked through a debouncing listener. The submit view is held twice, as target.btSubmit
 * for the activity and as viewBt_submit for this binding. unbind nulls the fields, clears the
 * listener and then clears target.
 */
package com.zenrilix.bjsygz.ui.home.hjyc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of YyycActivity, in the form ButterKnife's generated bindings take.
 */
public class YyycActivity_ViewBinding<T extends YyycActivity> implements Unbinder {
    protected T target;
    /**
     * Kept apart from target.btSubmit because unbind nulls that field before it removes the
     * listener.
     */
    private View viewBt_submit;

    public YyycActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvYyyh = Utils.findRequiredViewAsType(source, R.id.tv_yyyh, "field 'tvYyyh'", TextView.class);
        target.tvJzk = Utils.findRequiredViewAsType(source, R.id.tv_jzk, "field 'tvJzk'", TextView.class);
        target.tvYcsj = Utils.findRequiredViewAsType(source, R.id.tv_ycsj, "field 'tvYcsj'", TextView.class);
        // etQswz, etMdwz and etMessage are bound as EditText, so the layout must declare editable
        // views under these ids or the type check throws.
        target.etQswz = Utils.findRequiredViewAsType(source, R.id.et_qswz, "field 'etQswz'", EditText.class);
        target.etMdwz = Utils.findRequiredViewAsType(source, R.id.et_mdwz, "field 'etMdwz'", EditText.class);
        target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
        target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
        viewBt_submit = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
        // ButterKnife's debouncing listener ignores a click that arrives before its posted
        // re-enable has run, so a quick double tap normally reaches onViewClicked once.
        viewBt_submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvYyyh = null;
        target.tvJzk = null;
        target.tvYcsj = null;
        target.etQswz = null;
        target.etMdwz = null;
        target.etMessage = null;
        target.btSubmit = null;
        // Removing the listener drops the button's reference to the anonymous class, which in turn
        // holds the activity.
        viewBt_submit.setOnClickListener(null);
        viewBt_submit = null;
        this.target = null;
    }
}
