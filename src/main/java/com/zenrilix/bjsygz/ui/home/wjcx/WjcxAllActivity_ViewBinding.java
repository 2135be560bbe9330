package com.zenrilix.bjsygz.ui.home.wjcx;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of WjcxAllActivity, in the form ButterKnife's generated bindings take.
 */
public class WjcxAllActivity_ViewBinding<T extends WjcxAllActivity> implements Unbinder {
    protected T target;

    public WjcxAllActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.leftWebview = Utils.findRequiredViewAsType(source, R.id.left_webview, "field 'leftWebview'", WebView.class);
        target.rightWebview = Utils.findRequiredViewAsType(source, R.id.right_webview, "field 'rightWebview'", WebView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.leftWebview = null;
        target.rightWebview = null;
        target.tvLeft = null;
        target.tvRight = null;
        this.target = null;
    }
}
