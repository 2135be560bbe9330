/*
 * Fills four view fields of the activity from the given root view: the title bar, a name label, an
 * expandable text block and a recycler view. unbind releases them again. Each lookup throws if its
 * id is missing or of another type, so the layout passed in must contain all four.
 */
package com.zenrilix.bjsygz.ui.home.expert;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of ExpertAllActivity, in the form ButterKnife's generated bindings take.
 */
public class ExpertAllActivity_ViewBinding<T extends ExpertAllActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what makes a repeat unbind fail.
     */
    protected T target;

    public ExpertAllActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandTextView'", ExpandableTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        // Each bound field is cleared so the activity no longer references the views after
        // unbinding.
        target.titleLayout = null;
        target.tvName = null;
        target.expandTextView = null;
        target.recyclerView = null;
        this.target = null;
    }
}
