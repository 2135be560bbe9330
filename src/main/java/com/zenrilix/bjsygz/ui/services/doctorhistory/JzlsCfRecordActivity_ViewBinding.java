/*
 * Binds the activity's ListView and clears it on unbind, which throws IllegalStateException if
 * called a second time.
 */
package com.zenrilix.bjsygz.ui.services.doctorhistory;

import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of JzlsCfRecordActivity, in the form ButterKnife's generated bindings take.
 */
public class JzlsCfRecordActivity_ViewBinding<T extends JzlsCfRecordActivity> implements Unbinder {
    protected T target;


    public JzlsCfRecordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws naming field 'listview' if the layout lacks R.id.listview or the view there is
        // not a ListView.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.listview = null;
        this.target = null;
    }
}
