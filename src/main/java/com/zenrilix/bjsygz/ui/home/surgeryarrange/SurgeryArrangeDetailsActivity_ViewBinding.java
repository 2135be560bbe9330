/*
 * Writes the detail activity's ten annotated view fields by finding each id in the supplied root
 * view, and nulls them on unbind. Every lookup is required, so the layout set before binding must
 * contain each id with the matching view type, or construction fails. unbind clears the fields
 * first and then the target reference, so it works only once per binding.
 */
package com.zenrilix.bjsygz.ui.home.surgeryarrange;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class SurgeryArrangeDetailsActivity_ViewBinding<T extends SurgeryArrangeDetailsActivity> implements Unbinder {
    /**
     * Held until unbind. Setting it to null marks this binding as cleared.
     */
    protected T target;

    @android.support.annotation.UiThread
    public SurgeryArrangeDetailsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titlebarLeftImg = Utils.findRequiredViewAsType(source, R.id.titlebar_left_img, "field 'titlebarLeftImg'", ImageView.class);
        target.tvSsmc = Utils.findRequiredViewAsType(source, R.id.tv_ssmc, "field 'tvSsmc'", TextView.class);
        target.tvBrxm = Utils.findRequiredViewAsType(source, R.id.tv_brxm, "field 'tvBrxm'", TextView.class);
        target.tvZyhm = Utils.findRequiredViewAsType(source, R.id.tv_zyhm, "field 'tvZyhm'", TextView.class);
        target.tvAprq = Utils.findRequiredViewAsType(source, R.id.tv_aprq, "field 'tvAprq'", TextView.class);
        target.tvYsxm = Utils.findRequiredViewAsType(source, R.id.tv_ysxm, "field 'tvYsxm'", TextView.class);
        target.tvKsmc = Utils.findRequiredViewAsType(source, R.id.tv_ksmc, "field 'tvKsmc'", TextView.class);
        target.tvMzfs = Utils.findRequiredViewAsType(source, R.id.tv_mzfs, "field 'tvMzfs'", TextView.class);
        target.tvYzxm = Utils.findRequiredViewAsType(source, R.id.tv_yzxm, "field 'tvYzxm'", TextView.class);
        target.tvEzxm = Utils.findRequiredViewAsType(source, R.id.tv_ezxm, "field 'tvEzxm'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titlebarLeftImg = null;
        target.tvSsmc = null;
        target.tvBrxm = null;
        target.tvZyhm = null;
        target.tvAprq = null;
        target.tvYsxm = null;
        target.tvKsmc = null;
        target.tvMzfs = null;
        target.tvYzxm = null;
        target.tvEzxm = null;

        // Cleared last, so the guard above trips on any later call.
        this.target = null;
    }
}
