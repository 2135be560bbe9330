/*
 * Binds the activity's title bar, WebView and SwipeRefreshLayout from its layout and nulls them in
 * unbind. No listeners or settings are applied to any of them here.
 */
package com.zenrilix.bjsygz.ui.home.myddc;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of MyddcWebActivity, in the form ButterKnife's generated bindings take.
 */
public class MyddcWebActivity_ViewBinding<T extends MyddcWebActivity> implements Unbinder {
    protected T target;

    public MyddcWebActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        // SwipeRefreshLayout comes from the support v4 package, so the layout's swipe view must be
        // that class or a subclass for the type check to pass.
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.webview = null;
        target.swipe = null;
        this.target = null;
    }
}
