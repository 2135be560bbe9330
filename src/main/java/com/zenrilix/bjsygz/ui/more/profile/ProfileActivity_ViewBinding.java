/*
 * Looks up the avatar image, message checkbox and name text in the given view tree, stores them on
 * the activity, and sends clicks from five views to the activity's single onClick(View). The
 * constructor must run after the layout is inflated, because each lookup throws if its id is
 * absent or has another type. unbind undoes every field assignment and listener. It can run only
 * once, and afterwards this object holds no views.
 */
package com.zenrilix.bjsygz.ui.more.profile;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of ProfileActivity, in the form ButterKnife's generated bindings take.
 */
public class ProfileActivity_ViewBinding<T extends ProfileActivity> implements Unbinder {
    /**
     * Null once unbind has run, and that null is what makes a second unbind throw.
     */
    protected T target;
    /**
     * These five View fields are kept only so unbind can detach the listeners set on them; the
     * activity never sees them.
     */
    private View viewBtn_signout;
    private View viewRadio_msg;
    private View viewRe_avatar;
    private View viewRe_change_password;
    private View viewRe_name;

    public ProfileActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        // The same CheckBox is fetched again below for its click listener, so radioMsg and
        // viewRadio_msg are one View.
        target.radioMsg = Utils.findRequiredViewAsType(source, R.id.radio_msg, "field 'radioMsg'", CheckBox.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        viewRadio_msg = Utils.findRequiredView(source, R.id.radio_msg, "method 'onClick'");
        // CompoundButton toggles its checked state before it calls the click listener, so onClick
        // for radio_msg already sees the new isChecked value.
        viewRadio_msg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onClick, so the activity has only the view it
                // receives to tell them apart.
                target.onClick(p0);
            }
        });
        viewRe_avatar = Utils.findRequiredView(source, R.id.re_avatar, "method 'onClick'");
        viewRe_avatar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewRe_name = Utils.findRequiredView(source, R.id.re_name, "method 'onClick'");
        viewRe_name.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewRe_change_password = Utils.findRequiredView(source, R.id.re_change_password, "method 'onClick'");
        viewRe_change_password.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewBtn_signout = Utils.findRequiredView(source, R.id.btn_signout, "method 'onClick'");
        viewBtn_signout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivAvatar = null;
        target.radioMsg = null;
        target.tvName = null;
        // Each listener is removed before its field is dropped, so the views stop holding
        // listeners that in turn hold the activity.
        viewRadio_msg.setOnClickListener(null);
        viewRadio_msg = null;
        viewRe_avatar.setOnClickListener(null);
        viewRe_avatar = null;
        viewRe_name.setOnClickListener(null);
        viewRe_name = null;
        viewRe_change_password.setOnClickListener(null);
        viewRe_change_password = null;
        viewBtn_signout.setOnClickListener(null);
        viewBtn_signout = null;
        // Cleared last because the lines above still dereference target.
        this.target = null;
    }
}
