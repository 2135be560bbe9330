/*
 * Binds BaseWebActivity's WebView and progress bar fields to the views with ids webview and
 * progress. unbind nulls both fields and may run only once, throwing if the target is already
 * cleared. No listeners are set, so there is nothing to detach.
 */
package com.zenrilix.bjsygz.ui.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of BaseWebActivity, in the form ButterKnife's generated bindings take.
 */
public class BaseWebActivity_ViewBinding<T extends BaseWebActivity> implements Unbinder {
    protected T target;


    public BaseWebActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.webview = null;
        target.progress = null;
        this.target = null;
    }
}
