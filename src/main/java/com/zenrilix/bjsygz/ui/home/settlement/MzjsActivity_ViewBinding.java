/*
 * Binds an MzjsActivity to its layout by copying two radio buttons, their radio group and a list
 * view into the activity's fields, with no listeners attached; unbind nulls the four fields and
 * the target.
 */
package com.zenrilix.bjsygz.ui.home.settlement;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of MzjsActivity, in the form ButterKnife's generated bindings take.
 */
public class MzjsActivity_ViewBinding<T extends MzjsActivity> implements Unbinder {
    protected T target;

    public MzjsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has another class, so all four
        // views must be in the layout.
        target.radioLeft = Utils.findRequiredViewAsType(source, R.id.radio_left, "field 'radioLeft'", RadioButton.class);
        target.radioRight = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'radioRight'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    }

    @Override
    public void unbind() {
        // Throws if the bindings were already cleared, so unbind must be called only once.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.radioLeft = null;
        target.radioRight = null;
        target.radioGroup = null;
        target.listview = null;
        this.target = null;
    }
}
