/*
 * Binds the activity's ListView and title bar and forwards list item clicks to onItemClick with
 * the row position. It follows the same pattern as YclsActivity_ViewBinding, with a title bar
 * added.
 */
package com.zenrilix.bjsygz.ui.home.jktj;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of Jktj2Activity, in the form ButterKnife's generated bindings take.
 */
public class Jktj2Activity_ViewBinding<T extends Jktj2Activity> implements Unbinder {
    protected T target;
    private View viewList;

    public Jktj2Activity_ViewBinding(final T target, View source) {
        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        // viewList is this binding's own handle on R.id.list, so the listener can still be cleared
        // after target.list is set to null.
        viewList = Utils.findRequiredView(source, R.id.list, "method 'onItemClick'");
        ((AdapterView<?>) viewList).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // The activity receives the position alone; tapping the first row calls
                // onItemClick(0).
                target.onItemClick(p2);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.list = null;
        target.titleLayout = null;
        ((AdapterView<?>) viewList).setOnItemClickListener(null);
        viewList = null;
        this.target = null;
    }
}
