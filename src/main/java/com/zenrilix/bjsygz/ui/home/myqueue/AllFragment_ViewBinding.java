/*
 * Binds AllFragment's list and emptyText fields and makes a debounced tap on emptyText call
 * refresh, so the empty or error message also works as a retry control. unbind nulls the fields,
 * removes the listener and clears target.
 */
package com.zenrilix.bjsygz.ui.home.myqueue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of AllFragment, in the form ButterKnife's generated bindings take.
 */
public class AllFragment_ViewBinding<T extends AllFragment> implements Unbinder {
    protected T target;
    private View viewEmpty_text;

    public AllFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        // empty_text is fetched twice: into the fragment's emptyText for text updates, and here so
        // the listener can be removed after that field is nulled.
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
        target.list = null;
        target.emptyText = null;
        viewEmpty_text.setOnClickListener(null);
        viewEmpty_text = null;
        this.target = null;
    }
}
