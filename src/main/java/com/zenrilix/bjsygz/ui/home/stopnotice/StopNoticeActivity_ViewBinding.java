/*
 * Assigns the activity's annotated view fields by looking up each id in the given root view, and
 * clears them again on unbind. Each lookup is required, so the constructor must run after the
 * layout is set, or it fails on a missing id or a wrong view type. unbind nulls each field it set
 * and then its own target, so the binding can be cleared only once.
 */
package com.zenrilix.bjsygz.ui.home.stopnotice;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;
import com.zenrilix.view.MyListView;
import com.zenrilix.view.SyncHorizontalScrollView;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class StopNoticeActivity_ViewBinding<T extends StopNoticeActivity> implements Unbinder {
    /**
     * Activity whose fields this binding writes. It becomes null after unbind, which marks the
     * binding as cleared.
     */
    protected T target;

    @android.support.annotation.UiThread
    public StopNoticeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.rightTitleContainer = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'rightTitleContainer'", LinearLayout.class);
        target.titleHorsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'titleHorsv'", SyncHorizontalScrollView.class);
        target.lvRightContainer = Utils.findRequiredViewAsType(source, R.id.lv_right_container, "field 'lvRightContainer'", MyListView.class);
        target.contentHorsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, and a repeated call is rejected with an
        // exception rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.rightTitleContainer = null;
        target.titleHorsv = null;
        target.lvRightContainer = null;
        target.contentHorsv = null;
        target.recyclerView = null;

        this.target = null;
    }
}
