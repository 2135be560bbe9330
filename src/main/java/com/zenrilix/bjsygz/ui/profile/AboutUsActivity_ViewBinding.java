/*
 * Finds the About Us screen's title bar and version text by id and stores them on the activity.
 * unbind clears both again and throws if it runs a second time.
 */
package com.zenrilix.bjsygz.ui.profile;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of AboutUsActivity, in the form ButterKnife's generated bindings take.
 */
public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
    protected T target;


    public AboutUsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws naming field 'titleLayout' if the layout lacks the id or the view there is not a
        // TitleLayout.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.version = null;
        this.target = null;
    }
}
