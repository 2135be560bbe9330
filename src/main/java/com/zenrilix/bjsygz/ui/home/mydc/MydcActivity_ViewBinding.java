/*
 * Binds the activity's mz_btn and zy_btn buttons and routes a debounced click on either one to the
 * activity's OnClick(View), passing the pressed button. unbind nulls both fields, removes both
 * listeners and then clears target.
 */
package com.zenrilix.bjsygz.ui.home.mydc;

import android.view.View;
import android.widget.Button;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of MydcActivity, in the form ButterKnife's generated bindings take.
 */
public class MydcActivity_ViewBinding<T extends MydcActivity> implements Unbinder {
    protected T target;
    private View viewMz_btn;
    private View viewZy_btn;

    public MydcActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mzBtn = Utils.findRequiredViewAsType(source, R.id.mz_btn, "field 'mzBtn'", Button.class);
        target.zyBtn = Utils.findRequiredViewAsType(source, R.id.zy_btn, "field 'zyBtn'", Button.class);
        // The button is looked up again into a private field so unbind can detach the listener
        // independently of target.mzBtn.
        viewMz_btn = Utils.findRequiredView(source, R.id.mz_btn, "method 'OnClick'");
        viewMz_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The argument is the pressed button; the two listeners differ only in which view
                // they hand to the same method.
                target.OnClick(p0);
            }
        });
        viewZy_btn = Utils.findRequiredView(source, R.id.zy_btn, "method 'OnClick'");
        viewZy_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a second call because the first one nulls target at its end.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mzBtn = null;
        target.zyBtn = null;
        viewMz_btn.setOnClickListener(null);
        viewMz_btn = null;
        viewZy_btn.setOnClickListener(null);
        viewZy_btn = null;
        this.target = null;
    }
}
