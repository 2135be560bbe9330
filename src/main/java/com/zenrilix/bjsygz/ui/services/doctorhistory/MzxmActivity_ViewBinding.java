/*
 * Connects MzxmActivity's annotated view fields to the views in a source view, and routes clicks
 * on the empty-state text to refresh. The constructor finds each required view by id, and a
 * missing view fails with the description string passed alongside. unbind clears every field and
 * the click listener, and a second call throws.
 */
package com.zenrilix.bjsygz.ui.services.doctorhistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class MzxmActivity_ViewBinding<T extends MzxmActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the clicked view so unbind can remove its listener later.
     */
    private View view2131689718;

    public MzxmActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        // This one lookup serves both the emptyText field and the refresh click handler, which is
        // why the description names both.
        view = Utils.findRequiredView(source, R.id.empty_text, "field 'emptyText' and method 'refresh'");
        target.emptyText = Utils.castView(view, R.id.empty_text, "field 'emptyText'", TextView.class);
        view2131689718 = view;
        // DebouncingOnClickListener drops clicks that come too quickly after one it has just
        // handled, so one tap sends a single refresh.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refresh();
            }
        });
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
        target.mzcfListView = Utils.findRequiredViewAsType(source, R.id.mzcf_list_view, "field 'mzcfListView'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so calling this twice throws instead of
        // failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLayout = null;
        target.emptyText = null;
        target.emptyView = null;
        target.mzcfListView = null;

        view2131689718.setOnClickListener(null);
        view2131689718 = null;

        this.target = null;
    }
}
