/*
 * Connects OrderDetailActivity's annotated fields to views in the inflated layout and routes the
 * cancel button's clicks to its onClick. The constructor assigns every field through required
 * lookups. A missing id or wrong view type fails at bind time, with the quoted field name in the
 * message. unbind nulls the same fields, detaches the click listener and clears target, so a
 * second unbind throws.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Held separately so unbind can still detach the listener after target.btnCancelOrder has been
     * set to null.
     */
    private View btnCancelOrderView;

    public OrderDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvYyxhText = Utils.findRequiredViewAsType(source, R.id.tv_yyxh_text, "field 'tvYyxhText'", TextView.class);
        target.tvYyksText = Utils.findRequiredViewAsType(source, R.id.tv_yyks_text, "field 'tvYyksText'", TextView.class);
        target.tvYyrqText = Utils.findRequiredViewAsType(source, R.id.tv_yyrq_text, "field 'tvYyrqText'", TextView.class);
        target.tvYysjText = Utils.findRequiredViewAsType(source, R.id.tv_yysj_text, "field 'tvYysjText'", TextView.class);
        target.tvYyysText = Utils.findRequiredViewAsType(source, R.id.tv_yyys_text, "field 'tvYyysText'", TextView.class);
        target.tvYyyhText = Utils.findRequiredViewAsType(source, R.id.tv_yyyh_text, "field 'tvYyyhText'", TextView.class);
        target.tvHzsjText = Utils.findRequiredViewAsType(source, R.id.tv_hzsj_text, "field 'tvHzsjText'", TextView.class);
        target.tvHzhsText = Utils.findRequiredViewAsType(source, R.id.tv_hzhs_text, "field 'tvHzhsText'", TextView.class);
        // The view is looked up once and used twice: cast into the typed field and kept as the
        // click source. The description names both the field and the method so a failure message
        // points at each.
        view = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'btnCancelOrder' and method 'onClick'");
        target.btnCancelOrder = Utils.castView(view, R.id.btn_cancel_order, "field 'btnCancelOrder'", Button.class);
        btnCancelOrderView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still being handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvJzddText = Utils.findRequiredViewAsType(source, R.id.tv_jzdd_text, "field 'tvJzddText'", TextView.class);
        target.tvQhddText = Utils.findRequiredViewAsType(source, R.id.tv_qhdd_text, "field 'tvQhddText'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so this guard makes a repeated unbind fail
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvYyxhText = null;
        target.tvYyksText = null;
        target.tvYyrqText = null;
        target.tvYysjText = null;
        target.tvYyysText = null;
        target.tvYyyhText = null;
        target.tvHzsjText = null;
        target.tvHzhsText = null;
        target.btnCancelOrder = null;
        target.tvJzddText = null;
        target.tvQhddText = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // button.
        btnCancelOrderView.setOnClickListener(null);
        btnCancelOrderView = null;

        this.target = null;
    }
}
