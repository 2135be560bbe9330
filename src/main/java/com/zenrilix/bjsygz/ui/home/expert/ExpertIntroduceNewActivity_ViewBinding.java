/*
 * Binds eight views of the activity from the source view and nulls each one in unbind: the title
 * bar, the avatar, three info labels, two more labels and a FrameLayout. It shares five ids with
 * ExpertIntroduceActivity_ViewBinding; in place of tvYsjj and tvScjb it binds tvLeft, tvRight and
 * fragment.
 */
package com.zenrilix.bjsygz.ui.home.expert;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of ExpertIntroduceNewActivity, in the form ButterKnife's generated bindings take.
 */
public class ExpertIntroduceNewActivity_ViewBinding<T extends ExpertIntroduceNewActivity> implements Unbinder {
    protected T target;

    public ExpertIntroduceNewActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.deptName = Utils.findRequiredViewAsType(source, R.id.dept_name, "field 'deptName'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The fragment field holds the FrameLayout found by R.id.fragment; only the view is bound
        // here and nothing is placed into it.
        target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // target is nulled after all eight fields, so a repeated unbind throws rather than writing
        // to an activity that was already released.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.avatar = null;
        target.name = null;
        target.deptName = null;
        target.title = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.fragment = null;
        this.target = null;
    }
}
