/*
 * Shows one appointment record and lets the user cancel it. goTo stores the record under
 * "orderRecord", and init reads it back to fill the text views. The date line gets a morning or
 * afternoon suffix chosen by zblb. The cancel button takes an offline cancel or a refund path,
 * depending on whether the record has a zfid. The presenter's onSuccess closes the screen.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.OrderDetailPresenter;
import com.zenrilix.bjsygz.mvp.home.order.OrderDetailView;
import com.zenrilix.bjsygz.mvp.home.order.OrderRecordNewModel;
import com.zenrilix.utils.DateUtils;
import com.zenrilix.utils.L;

public class OrderDetailActivity extends MvpActivity<OrderDetailPresenter> implements OrderDetailView {

    @BindView(R.id.tv_yyxh_text)
    TextView tvYyxhText;
    @BindView(R.id.tv_yyks_text)
    TextView tvYyksText;
    @BindView(R.id.tv_yyrq_text)
    TextView tvYyrqText;
    @BindView(R.id.tv_yysj_text)
    TextView tvYysjText;
    @BindView(R.id.tv_yyys_text)
    TextView tvYyysText;
    @BindView(R.id.tv_yyyh_text)
    TextView tvYyyhText;
    @BindView(R.id.tv_hzsj_text)
    TextView tvHzsjText;
    @BindView(R.id.tv_hzhs_text)
    TextView tvHzhsText;
    @BindView(R.id.btn_cancel_order)
    Button btnCancelOrder;
    @BindView(R.id.tv_jzdd_text)
    TextView tvJzddText;
    @BindView(R.id.tv_qhdd_text)
    TextView tvQhddText;
    /**
     * Set once in init and read again by onClick, so the screen must be started with an
     * "orderRecord" extra, as goTo does.
     */
    private OrderRecordNewModel.DataBean.List1Bean mOrderRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_order_detail);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initTitle("预约详情");
        // getExtras() is read without a null check, so an intent without extras fails here.
        mOrderRecord = (OrderRecordNewModel.DataBean.List1Bean) getIntent().getExtras().get("orderRecord");
        tvYyxhText.setText(mOrderRecord.getYyxh());
        tvYyksText.setText(mOrderRecord.getKsmc());
        // zblb "1" adds 上午 (morning) and "2" adds 下午 (afternoon) after the formatted yyrq. Any
        // other zblb leaves the date view showing an empty string.
        String subItemStr = "";
        if ("1".equals(mOrderRecord.getZblb())) {
            subItemStr = String.format(getResources().getString(R.string.order_detail_yyrq_model),
                    DateUtils.formatDate(mOrderRecord.getYyrq()), "上午");
        } else if ("2".equals(mOrderRecord.getZblb())) {
            subItemStr = String.format(getResources().getString(R.string.order_detail_yyrq_model),
                    DateUtils.formatDate(mOrderRecord.getYyrq()), "下午");
        }
        tvYyrqText.setText(subItemStr);
        tvYysjText.setText(mOrderRecord.getClinictime());
        tvYyysText.setText(mOrderRecord.getYsxm());
        tvYyyhText.setText(mOrderRecord.getBrxm());
        tvJzddText.setText(mOrderRecord.getClinicaddress());
        tvQhddText.setText(mOrderRecord.getGetaddress());

    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this);
    }

    @OnClick(R.id.btn_cancel_order)
    public void onClick() {
        // A null or empty zfid is treated alike: the record is cancelled with sfzh and yyxh only.
        // Otherwise the refund call also carries zfid, fee and zzfs.
        if (mOrderRecord.getZfid() == null || "".equals(mOrderRecord.getZfid())) {
            //线下操作
            L.i("线下", "线下");
            mvpPresenter.cancelOrderNew(mOrderRecord.getSfzh(), mOrderRecord.getYyxh());
        } else {
            //线上操作
            L.i("线上", "线上");
            mvpPresenter.getRefund(mOrderRecord.getZfid(), mOrderRecord.getFee(), mOrderRecord.getZzfs(), mOrderRecord.getSfzh(), mOrderRecord.getYyxh());
        }
    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onSuccess() {
        finish();
    }

    /**
     * The record goes into the intent as an extra. It must therefore be Serializable or
     * Parcelable, and init casts it back from the same "orderRecord" key.
     */
    public static void goTo(Context mContext, OrderRecordNewModel.DataBean.List1Bean mOrderRecord) {
        Intent intent = new Intent(mContext, OrderDetailActivity.class);
        intent.putExtra("orderRecord", mOrderRecord);
        mContext.startActivity(intent);
    }
}
