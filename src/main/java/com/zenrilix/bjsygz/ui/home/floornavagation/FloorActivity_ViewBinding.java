/*
 * Binds the activity's ListView and title bar from its layout and clears both in unbind. This
 * binding attaches no item-click listener to the list.
 */
package com.zenrilix.bjsygz.ui.home.floornavagation;

import android.view.View;
import android.widget.ListView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of FloorActivity, in the form ButterKnife's generated bindings take.
 */
public class FloorActivity_ViewBinding<T extends FloorActivity> implements Unbinder {
    protected T target;

    public FloorActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Both ids must exist in the source view, or construction throws IllegalStateException
        // before all of target's fields are set.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.list = null;
        target.titleLayout = null;
        this.target = null;
    }
}
