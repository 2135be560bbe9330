/*
 * Binds the activity's title bar, an LRecyclerView list, an empty-state LinearLayout and its
 * message text, and makes a debounced tap on the message call refresh. Only empty_text gets a
 * listener; emptyView is bound as a plain field. unbind nulls the four fields, removes the
 * listener and then clears target.
 */
package com.zenrilix.bjsygz.ui.home.myqueue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenrilix.bjsygz.R;
import com.zenrilix.utils.T;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of DyqdActivity, in the form ButterKnife's generated bindings take.
 */
public class DyqdActivity_ViewBinding<T extends DyqdActivity> implements Unbinder {
    protected T target;
    private View viewEmpty_text;

    public DyqdActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        // The list must be an LRecyclerView, not a plain RecyclerView, or the type check throws.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
        // A second handle on empty_text is kept so the listener can be detached in unbind after
        // target.emptyText is already null.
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
        target.titleLayout = null;
        target.list = null;
        target.emptyText = null;
        target.emptyView = null;
        viewEmpty_text.setOnClickListener(null);
        viewEmpty_text = null;
        this.target = null;
    }
}
