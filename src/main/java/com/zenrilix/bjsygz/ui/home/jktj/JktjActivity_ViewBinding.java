/*
 * Binds two RelativeLayout rows and the title bar of the activity, and sends a click on either row
 * to the same onClick(View) through debouncing listeners. The clicked view is passed along, and it
 * is the only thing that tells the two rows apart in that call. unbind clears the three fields and
 * both listeners.
 */
package com.zenrilix.bjsygz.ui.home.jktj;

import android.view.View;
import android.widget.RelativeLayout;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of JktjActivity, in the form ButterKnife's generated bindings take.
 */
public class JktjActivity_ViewBinding<T extends JktjActivity> implements Unbinder {
    protected T target;
    private View viewRl_tcjs;
    private View viewRl_tjjs;

    public JktjActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // rlTcjs and rlTjjs are the same views that are later fetched into viewRl_tcjs and
        // viewRl_tjjs: the field copies serve the activity, and the private ones serve unbinding.
        target.rlTcjs = Utils.findRequiredViewAsType(source, R.id.rl_tcjs, "field 'rlTcjs'", RelativeLayout.class);
        target.rlTjjs = Utils.findRequiredViewAsType(source, R.id.rl_tjjs, "field 'rlTjjs'", RelativeLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        viewRl_tcjs = Utils.findRequiredView(source, R.id.rl_tcjs, "method 'onClick'");
        viewRl_tcjs.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the row that was tapped, so a tap on rl_tcjs passes that row's view.
                target.onClick(p0);
            }
        });
        viewRl_tjjs = Utils.findRequiredView(source, R.id.rl_tjjs, "method 'onClick'");
        viewRl_tjjs.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rlTcjs = null;
        target.rlTjjs = null;
        target.titleLayout = null;
        viewRl_tcjs.setOnClickListener(null);
        viewRl_tcjs = null;
        viewRl_tjjs.setOnClickListener(null);
        viewRl_tjjs = null;
        this.target = null;
    }
}
