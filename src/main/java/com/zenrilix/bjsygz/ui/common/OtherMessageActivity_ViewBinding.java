/*
 * Binds OtherMessageActivity's title and content text fields to the views with ids title and
 * content; no listeners are set. unbind nulls both fields and throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.zenrilix.bjsygz.ui.common;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of OtherMessageActivity, in the form ButterKnife's generated bindings take.
 */
public class OtherMessageActivity_ViewBinding<T extends OtherMessageActivity> implements Unbinder {
    protected T target;


    public OtherMessageActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // These are required lookups, so binding fails at once if either view is missing or is not
        // a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.title = null;
        target.content = null;
        this.target = null;
    }
}
