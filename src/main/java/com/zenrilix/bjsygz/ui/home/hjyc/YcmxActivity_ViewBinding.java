/*
 * Connects YcmxActivity's seven TextView fields to views found by id in a source view, and clears
 * them again. The constructor looks up each required view and assigns it to the matching field of
 * the target. unbind nulls every field and then the target itself, so a second call to unbind
 * throws IllegalStateException.
 */
package com.zenrilix.bjsygz.ui.home.hjyc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class YcmxActivity_ViewBinding<T extends YcmxActivity> implements Unbinder {
    protected T target;

    public YcmxActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.tvYcr = Utils.findRequiredViewAsType(source, R.id.tv_ycr, "field 'tvYcr'", TextView.class);
        target.tvLx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'tvLx'", TextView.class);
        target.tvJzk = Utils.findRequiredViewAsType(source, R.id.tv_jzk, "field 'tvJzk'", TextView.class);
        target.tvYcsj = Utils.findRequiredViewAsType(source, R.id.tv_ycsj, "field 'tvYcsj'", TextView.class);
        target.tvQswz = Utils.findRequiredViewAsType(source, R.id.tv_qswz, "field 'tvQswz'", TextView.class);
        target.tvMdwz = Utils.findRequiredViewAsType(source, R.id.tv_mdwz, "field 'tvMdwz'", TextView.class);
        target.tvBzsm = Utils.findRequiredViewAsType(source, R.id.tv_bzsm, "field 'tvBzsm'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local so that the null check and the clearing act on one
        // reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvYcr = null;
        target.tvLx = null;
        target.tvJzk = null;
        target.tvYcsj = null;
        target.tvQswz = null;
        target.tvMdwz = null;
        target.tvBzsm = null;

        this.target = null;
    }
}
