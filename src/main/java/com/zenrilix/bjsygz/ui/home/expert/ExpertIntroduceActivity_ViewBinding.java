/*
 * Assigns seven views from the activity's layout to its fields, the title bar, an avatar image and
 * five text labels, and nulls the same seven in unbind. No click listeners are set here, so the
 * binding holds nothing but the target reference itself.
 */
package com.zenrilix.bjsygz.ui.home.expert;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of ExpertIntroduceActivity, in the form ButterKnife's generated bindings take.
 */
public class ExpertIntroduceActivity_ViewBinding<T extends ExpertIntroduceActivity> implements Unbinder {
    protected T target;

    /**
     * Lookups run in field order; the first missing or wrongly typed id throws out of the
     * constructor, leaving the later fields unassigned.
     */
    public ExpertIntroduceActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.deptName = Utils.findRequiredViewAsType(source, R.id.dept_name, "field 'deptName'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvYsjj = Utils.findRequiredViewAsType(source, R.id.tv_ysjj, "field 'tvYsjj'", TextView.class);
        target.tvScjb = Utils.findRequiredViewAsType(source, R.id.tv_scjb, "field 'tvScjb'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is cleared last, so a second call finds it null and throws instead of touching
        // the activity again.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.avatar = null;
        target.name = null;
        target.deptName = null;
        target.title = null;
        target.tvYsjj = null;
        target.tvScjb = null;
        this.target = null;
    }
}
