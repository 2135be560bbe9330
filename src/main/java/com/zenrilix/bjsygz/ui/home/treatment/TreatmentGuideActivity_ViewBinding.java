/*
 * Binds a TreatmentGuideActivity to its layout. The title bar and the list are copied into the
 * activity, and item clicks on the list are forwarded to the activity's onItemClick with just the
 * row position. unbind removes that listener and clears the fields, once.
 */
package com.zenrilix.bjsygz.ui.home.treatment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of TreatmentGuideActivity, in the form ButterKnife's generated bindings take.
 */
public class TreatmentGuideActivity_ViewBinding<T extends TreatmentGuideActivity> implements Unbinder {
    protected T target;
    private View viewList;

    public TreatmentGuideActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
        // The list is looked up again as a View and cast to AdapterView so an item listener can be
        // set; the cast holds because the same id was just bound as a ListView.
        viewList = Utils.findRequiredView(source, R.id.list, "method 'onItemClick'");
        ((AdapterView<?>) viewList).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position is passed on; the adapter view, the row view and the row id
                // are dropped.
                target.onItemClick(p2);
            }
        });
    }

    @Override
    public void unbind() {
        // Throws when already unbound; otherwise the item listener, which captures target, is
        // removed before viewList is dropped.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.list = null;
        ((AdapterView<?>) viewList).setOnItemClickListener(null);
        viewList = null;
        this.target = null;
    }
}
