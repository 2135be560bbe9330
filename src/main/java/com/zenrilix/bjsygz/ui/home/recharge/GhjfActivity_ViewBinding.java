/*
 * Binds a GhjfActivity to its layout. The constructor copies sixteen required views into the
 * activity: two radio buttons, the rows that contain them, two buttons, a title bar and several
 * text and layout views. It then hooks five of them to the activity's click handlers. The next
 * button calls the no-argument onClick, while the WeChat and Alipay rows and their radio buttons
 * all call onClick with the tapped view. unbind clears every field and listener and may run only
 * once.
 */
package com.zenrilix.bjsygz.ui.home.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of GhjfActivity, in the form ButterKnife's generated bindings take.
 */
public class GhjfActivity_ViewBinding<T extends GhjfActivity> implements Unbinder {
    protected T target;
    /**
     * Click-bound views are kept apart from the target's fields because unbind nulls those fields
     * before detaching the listeners; each of these five also appears as a typed field on the
     * target.
     */
    private View viewBtn_next;
    private View viewImg_alipay;
    private View viewImg_wechat;
    private View viewLl_alipay;
    private View viewLl_wechat;

    public GhjfActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Lookups throw when an id is missing or the view has another class, so every view named
        // here must exist in the layout.
        target.imgWechat = Utils.findRequiredViewAsType(source, R.id.img_wechat, "field 'imgWechat'", RadioButton.class);
        target.imgAlipay = Utils.findRequiredViewAsType(source, R.id.img_alipay, "field 'imgAlipay'", RadioButton.class);
        target.btnXxyy = Utils.findRequiredViewAsType(source, R.id.btn_xxyy, "field 'btnXxyy'", Button.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
        target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mTvDept'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvBindNumber = Utils.findRequiredViewAsType(source, R.id.tv_bind_number, "field 'mTvBindNumber'", TextView.class);
        target.mTvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'mTvAmt'", TextView.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
        target.payShang = Utils.findRequiredViewAsType(source, R.id.pay_shang, "field 'payShang'", TextView.class);
        target.llOnLine = Utils.findRequiredViewAsType(source, R.id.ll_on_line, "field 'llOnLine'", LinearLayout.class);
        target.payXia = Utils.findRequiredViewAsType(source, R.id.pay_xia, "field 'payXia'", TextView.class);
        target.llAlipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
        target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        viewBtn_next = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        // Unlike the other four hookups, this handler calls the no-argument onClick and passes no
        // view on.
        viewBtn_next.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // These two fields are bound after the next button's listener; since all lookups run on
        // the same inflated layout, the order makes no difference.
        target.rlExpertName = Utils.findRequiredViewAsType(source, R.id.rl_expert_name, "field 'rlExpertName'", RelativeLayout.class);
        target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
        // Both the WeChat row and its radio button forward to onClick(View), so a tap on either
        // reaches the same handler together with the tapped view.
        viewLl_wechat = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
        viewLl_wechat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewImg_wechat = Utils.findRequiredView(source, R.id.img_wechat, "method 'onClick'");
        viewImg_wechat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The Alipay row and its radio button are wired the same way as the WeChat pair.
        viewLl_alipay = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onClick'");
        viewLl_alipay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewImg_alipay = Utils.findRequiredView(source, R.id.img_alipay, "method 'onClick'");
        viewImg_alipay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of running on a cleared target.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.imgWechat = null;
        target.imgAlipay = null;
        target.btnXxyy = null;
        target.btnNext = null;
        target.mTvDept = null;
        target.mTvName = null;
        target.mTvBindNumber = null;
        target.mTvAmt = null;
        target.mTitleLayout = null;
        target.payShang = null;
        target.llOnLine = null;
        target.payXia = null;
        target.llAlipay = null;
        target.llWechat = null;
        // Each click-bound view has its listener removed before its reference is dropped,
        // releasing the anonymous listeners that capture target.
        viewBtn_next.setOnClickListener(null);
        viewBtn_next = null;
        target.rlExpertName = null;
        target.tvExpertName = null;
        viewLl_wechat.setOnClickListener(null);
        viewLl_wechat = null;
        viewImg_wechat.setOnClickListener(null);
        viewImg_wechat = null;
        viewLl_alipay.setOnClickListener(null);
        viewLl_alipay = null;
        viewImg_alipay.setOnClickListener(null);
        viewImg_alipay = null;
        this.target = null;
    }
}
