/*
 * Binds an MzczActivity to its payment layout. Eight required views fill the fields the activity
 * marks with BindView, and the UnionPay, Alipay and WeChat buttons all forward taps to the
 * activity's onClick(View). That handler checks the amount and switches on the button's id to pick
 * the channel. unbind clears the fields and the three listeners and may run only once.
 */
package com.zenrilix.bjsygz.ui.home.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of MzczActivity, in the form ButterKnife's generated bindings take.
 */
public class MzczActivity_ViewBinding<T extends MzczActivity> implements Unbinder {
    protected T target;
    /**
     * Button references held for unbind, which nulls the typed button fields on the target before
     * detaching these listeners.
     */
    private View viewBtn_alipay;
    private View viewBtn_unionpay;
    private View viewBtn_wechat;

    public MzczActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing id or a view of another class throws here, so the layout must contain all
        // eight views.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBindNumber = Utils.findRequiredViewAsType(source, R.id.tv_bind_number, "field 'tvBindNumber'", TextView.class);
        target.tvBalanceLabel = Utils.findRequiredViewAsType(source, R.id.tv_balance_label, "field 'tvBalanceLabel'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.etAmt = Utils.findRequiredViewAsType(source, R.id.et_amt, "field 'etAmt'", EditText.class);
        target.btnUnionpay = Utils.findRequiredViewAsType(source, R.id.btn_unionpay, "field 'btnUnionpay'", Button.class);
        target.btnAlipay = Utils.findRequiredViewAsType(source, R.id.btn_alipay, "field 'btnAlipay'", Button.class);
        target.btnWechat = Utils.findRequiredViewAsType(source, R.id.btn_wechat, "field 'btnWechat'", Button.class);
        // All three buttons share one handler; it receives the tapped view, whose id the activity
        // switches on.
        viewBtn_unionpay = Utils.findRequiredView(source, R.id.btn_unionpay, "method 'onClick'");
        // The debouncing listener ignores taps that follow a handled tap too closely, which
        // lessens the chance of one double tap sending two payment requests.
        viewBtn_unionpay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewBtn_alipay = Utils.findRequiredView(source, R.id.btn_alipay, "method 'onClick'");
        viewBtn_alipay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewBtn_wechat = Utils.findRequiredView(source, R.id.btn_wechat, "method 'onClick'");
        viewBtn_wechat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A repeated unbind throws instead of touching a released activity.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvName = null;
        target.tvBindNumber = null;
        target.tvBalanceLabel = null;
        target.tvBalance = null;
        target.etAmt = null;
        target.btnUnionpay = null;
        target.btnAlipay = null;
        target.btnWechat = null;
        // Each listener captures target, so it is removed before its view reference is dropped.
        viewBtn_unionpay.setOnClickListener(null);
        viewBtn_unionpay = null;
        viewBtn_alipay.setOnClickListener(null);
        viewBtn_alipay = null;
        viewBtn_wechat.setOnClickListener(null);
        viewBtn_wechat = null;
        this.target = null;
    }
}
