/*
 * Binds the hepatitis B screen: the result button is stored on the activity. Ten option views, a
 * left and a right for each of five types, plus that button all send their clicks to the
 * activity's one onClick(View), so the passed view is all the activity has to decide what was
 * tapped. Each lookup throws if its id is missing, so the layout must hold all eleven ids before
 * this runs. unbind detaches all eleven listeners and may run only once.
 */
package com.zenrilix.bjsygz.ui.services.HealthKit;

import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of HepatitisBActivity, in the form ButterKnife's generated bindings take.
 */
public class HepatitisBActivity_ViewBinding<T extends HepatitisBActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind, so a second unbind throws instead of touching views
     * already released.
     */
    protected T target;
    /**
     * Held only so unbind can detach its listener; btn_result is fetched twice, and both lookups
     * give the same Button as target.btnResult.
     */
    private View viewBtn_result;
    /**
     * The ten typeN_left and typeN_right fields below pair up by type, with N from 1 to 5.
     */
    private View viewType1_left;
    private View viewType1_right;
    private View viewType2_left;
    private View viewType2_right;
    private View viewType3_left;
    private View viewType3_right;
    private View viewType4_left;
    private View viewType4_right;
    private View viewType5_left;
    private View viewType5_right;

    public HepatitisBActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.btnResult = Utils.findRequiredViewAsType(source, R.id.btn_result, "field 'btnResult'", Button.class);
        viewType1_left = Utils.findRequiredView(source, R.id.type1_left, "method 'onClick'");
        // DebouncingOnClickListener lets one click through and ignores further clicks until it
        // re-enables itself on the main thread, so a quick double tap on an option reaches onClick
        // once.
        viewType1_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped option itself, and it is the only thing onClick receives to
                // tell the ten options and the result button apart.
                target.onClick(p0);
            }
        });
        viewType1_right = Utils.findRequiredView(source, R.id.type1_right, "method 'onClick'");
        viewType1_right.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewType2_left = Utils.findRequiredView(source, R.id.type2_left, "method 'onClick'");
        viewType2_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewType2_right = Utils.findRequiredView(source, R.id.type2_right, "method 'onClick'");
        viewType2_right.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewType3_left = Utils.findRequiredView(source, R.id.type3_left, "method 'onClick'");
        viewType3_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewType3_right = Utils.findRequiredView(source, R.id.type3_right, "method 'onClick'");
        viewType3_right.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewType4_left = Utils.findRequiredView(source, R.id.type4_left, "method 'onClick'");
        viewType4_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewType4_right = Utils.findRequiredView(source, R.id.type4_right, "method 'onClick'");
        viewType4_right.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewType5_left = Utils.findRequiredView(source, R.id.type5_left, "method 'onClick'");
        viewType5_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewType5_right = Utils.findRequiredView(source, R.id.type5_right, "method 'onClick'");
        viewType5_right.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_result goes through the same onClick as the options rather than a method of its own.
        viewBtn_result = Utils.findRequiredView(source, R.id.btn_result, "method 'onClick'");
        viewBtn_result.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Without this guard a second call would throw NullPointerException on the first line
        // below, because target is already null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.btnResult = null;
        // Each listener is removed before its field is dropped, so the views keep no path back to
        // the activity through their listeners.
        viewType1_left.setOnClickListener(null);
        viewType1_left = null;
        viewType1_right.setOnClickListener(null);
        viewType1_right = null;
        viewType2_left.setOnClickListener(null);
        viewType2_left = null;
        viewType2_right.setOnClickListener(null);
        viewType2_right = null;
        viewType3_left.setOnClickListener(null);
        viewType3_left = null;
        viewType3_right.setOnClickListener(null);
        viewType3_right = null;
        viewType4_left.setOnClickListener(null);
        viewType4_left = null;
        viewType4_right.setOnClickListener(null);
        viewType4_right = null;
        viewType5_left.setOnClickListener(null);
        viewType5_left = null;
        viewType5_right.setOnClickListener(null);
        viewType5_right = null;
        viewBtn_result.setOnClickListener(null);
        viewBtn_result = null;
        // Nulled last because target.btnResult = null above still needs it.
        this.target = null;
    }
}
