/*
 * Connects a YypbCheckActivity to its layout. The constructor copies six required child views into
 * the activity and forwards order-button taps to its onClick. unbind clears those fields and that
 * listener, so the activity keeps no views after teardown.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.LineGridView;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of YypbCheckActivity, in the form ButterKnife's generated bindings take.
 */
public class YypbCheckActivity_ViewBinding<T extends YypbCheckActivity> implements Unbinder {
    protected T target;
    /**
     * Holds the click-bound order button apart from target.btnOrder, which unbind nulls before the
     * listener is removed.
     */
    private View viewBtn_order;

    public YypbCheckActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing id or a view of another class throws here, so every one of these six views
        // must exist in the layout.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.gvPb = Utils.findRequiredViewAsType(source, R.id.gv_pb, "field 'gvPb'", LineGridView.class);
        target.btnOrder = Utils.findRequiredViewAsType(source, R.id.btn_order, "field 'btnOrder'", Button.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        viewBtn_order = Utils.findRequiredView(source, R.id.btn_order, "method 'onClick'");
        viewBtn_order.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws, since the target reference is the only marker of a live
        // binding.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.avatar = null;
        target.name = null;
        target.desc = null;
        target.gvPb = null;
        target.btnOrder = null;
        target.titleLayout = null;
        // The listener's anonymous class holds target, so it is detached before the button
        // reference is dropped.
        viewBtn_order.setOnClickListener(null);
        viewBtn_order = null;
        this.target = null;
    }
}
