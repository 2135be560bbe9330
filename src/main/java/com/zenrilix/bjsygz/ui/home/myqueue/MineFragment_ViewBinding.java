/*
 * Binds MineFragment's patient label, queue row container and message text, and makes a debounced
 * tap on the message call refresh. unbind nulls the three fields, removes the listener and then
 * clears target, so a repeated unbind throws.
 */
package com.zenrilix.bjsygz.ui.home.myqueue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of MineFragment, in the form ButterKnife's generated bindings take.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
    protected T target;
    private View viewEmpty_text;

    public MineFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
        // Must be a LinearLayout in the layout or the type check throws; MineFragment adds its
        // rows to it directly.
        target.llQueue = Utils.findRequiredViewAsType(source, R.id.ll_queue, "field 'llQueue'", LinearLayout.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        // Kept separately because unbind nulls target.emptyText before it removes the listener.
        viewEmpty_text = Utils.findRequiredView(source, R.id.empty_text, "method 'refresh'");
        viewEmpty_text.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refresh();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvPatient = null;
        target.llQueue = null;
        target.emptyText = null;
        viewEmpty_text.setOnClickListener(null);
        viewEmpty_text = null;
        this.target = null;
    }
}
