/*
 * Binds YyghTypeActivity's title bar and four selectable rows, and routes a click on any row to
 * the activity's single onClick with the clicked view. Each row is stored twice, once in an
 * activity field and once in a private field here, so unbind can remove the four listeners after
 * the activity fields are nulled. The constructor needs every id in the layout, and unbind may be
 * called only once.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.view.View;
import android.widget.LinearLayout;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.utils.T;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of YyghTypeActivity, in the form ButterKnife's generated bindings take.
 */
public class YyghTypeActivity_ViewBinding<T extends YyghTypeActivity> implements Unbinder {
    protected T target;
    /**
     * Private copies of the four row views, named after their ids; they stay set until unbind.
     */
    private View viewLl_expert;
    private View viewLl_normal;
    private View viewLl_special_expert;
    private View viewLl_special_normal;

    public YyghTypeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
        target.llExpert = Utils.findRequiredViewAsType(source, R.id.ll_expert, "field 'llExpert'", LinearLayout.class);
        target.llSpecialNormal = Utils.findRequiredViewAsType(source, R.id.ll_special_normal, "field 'llSpecialNormal'", LinearLayout.class);
        target.llSpecialExpert = Utils.findRequiredViewAsType(source, R.id.ll_special_expert, "field 'llSpecialExpert'", LinearLayout.class);
        // Listeners are attached in id order (expert, normal, special expert, special normal), not
        // in the order the fields were filled; this order does not change behavior.
        viewLl_expert = Utils.findRequiredView(source, R.id.ll_expert, "method 'onClick'");
        viewLl_expert.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each row passes its own view, so the one onClick can tell the four rows apart by
                // the view it receives.
                target.onClick(p0);
            }
        });
        viewLl_normal = Utils.findRequiredView(source, R.id.ll_normal, "method 'onClick'");
        viewLl_normal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewLl_special_expert = Utils.findRequiredView(source, R.id.ll_special_expert, "method 'onClick'");
        viewLl_special_expert.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewLl_special_normal = Utils.findRequiredView(source, R.id.ll_special_normal, "method 'onClick'");
        viewLl_special_normal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.llNormal = null;
        target.llExpert = null;
        target.llSpecialNormal = null;
        target.llSpecialExpert = null;
        // The listener is removed before the field is nulled, since the field is the only handle
        // this class keeps on the view; the removal frees the captured target.
        viewLl_expert.setOnClickListener(null);
        viewLl_expert = null;
        viewLl_normal.setOnClickListener(null);
        viewLl_normal = null;
        viewLl_special_expert.setOnClickListener(null);
        viewLl_special_expert = null;
        viewLl_special_normal.setOnClickListener(null);
        viewLl_special_normal = null;
        this.target = null;
    }
}
