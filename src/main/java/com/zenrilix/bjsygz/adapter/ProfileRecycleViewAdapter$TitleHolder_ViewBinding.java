/*
 * Binds the avatar, name, sex and sign-in views of a TitleHolder header when constructed, and
 * clears all four on unbind.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of ProfileRecycleViewAdapter.TitleHolder, in the form ButterKnife's generated bindings take.
 */
public class ProfileRecycleViewAdapter$TitleHolder_ViewBinding<T extends ProfileRecycleViewAdapter.TitleHolder> implements Unbinder {
    protected T target;


    public ProfileRecycleViewAdapter$TitleHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the header layout lacks the id or the view has another type, so
        // all four fields are non-null once construction succeeds.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvSignin = Utils.findRequiredViewAsType(source, R.id.tv_signin, "field 'tvSignin'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is set to null at the end of the first.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivAvatar = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvSignin = null;
        this.target = null;
    }
}
