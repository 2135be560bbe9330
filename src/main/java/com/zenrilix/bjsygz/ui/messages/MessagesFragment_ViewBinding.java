package com.zenrilix.bjsygz.ui.messages;

import android.view.View;
import android.widget.AdapterView;
import butterknife.OnItemClick;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.zenrilix.bjsygz.R;

/**
 * View binding of MessagesFragment, in the form ButterKnife's generated bindings take.
 */
public class MessagesFragment_ViewBinding<T extends MessagesFragment> implements Unbinder {
    protected T target;
    private View viewListview;

    public MessagesFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SwipeMenuListView.class);
        viewListview = Utils.findRequiredView(source, R.id.listview, "method 'OnItemClick'");
        ((AdapterView<?>) viewListview).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.OnItemClick(p2);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.listview = null;
        ((AdapterView<?>) viewListview).setOnItemClickListener(null);
        viewListview = null;
        this.target = null;
    }
}
