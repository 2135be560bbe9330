/*
 * Displays the fields of one surgery-arrangement entry handed over by the list screen. onCreate
 * sets the layout, binds the text views and reads the entry from the "surgeryArrangeBean" intent
 * extra. Only then does it call init, which sets the title and copies each field into its
 * TextView. The screen makes no requests of its own.
 */
package com.zenrilix.bjsygz.ui.home.surgeryarrange;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.surgeryarrange.SurgeryArrangeModel;

public class SurgeryArrangeDetailsActivity extends MvpActivity {

    /**
     * This default instance is replaced in onCreate by the deserialized extra. The extra's key
     * must match the one the list screen writes.
     */
    private SurgeryArrangeModel.DataBean.ListBean bean = new SurgeryArrangeModel.DataBean.ListBean();

    @BindView(R.id.titlebar_left_img)
    ImageView titlebarLeftImg;
    @BindView(R.id.tv_ssmc)
    TextView tvSsmc;
    @BindView(R.id.tv_brxm)
    TextView tvBrxm;
    @BindView(R.id.tv_zyhm)
    TextView tvZyhm;
    @BindView(R.id.tv_aprq)
    TextView tvAprq;
    @BindView(R.id.tv_ysxm)
    TextView tvYsxm;
    @BindView(R.id.tv_ksmc)
    TextView tvKsmc;
    @BindView(R.id.tv_mzfs)
    TextView tvMzfs;
    @BindView(R.id.tv_yzxm)
    TextView tvYzxm;
    @BindView(R.id.tv_ezxm)
    TextView tvEzxm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surgery_arrange_details_layout);
        ButterKnife.bind(this);
        // Must run before init, because initData reads bean straight away.
        bean = (SurgeryArrangeModel.DataBean.ListBean) getIntent().getSerializableExtra("surgeryArrangeBean");
        init();
    }

    private void init() {
        initTitle("手术安排");
        initData();
    }

    private void initData() {
        // Each null getter result is swapped for an empty string, so every view gets a string even
        // when the entry lacks that field.
        tvSsmc.setText(bean.getSsmc() == null ? "" : bean.getSsmc());
        tvBrxm.setText(bean.getBrxm() == null ? "" : bean.getBrxm());
        tvZyhm.setText(bean.getZyhm() == null ? "" : bean.getZyhm());
        tvAprq.setText(bean.getAprq() == null ? "" : bean.getAprq());
        tvYsxm.setText(bean.getYsxm() == null ? "" : bean.getYsxm());
        tvKsmc.setText(bean.getKsmc() == null ? "" : bean.getKsmc());
        tvMzfs.setText(bean.getMzfs() == null ? "" : bean.getMzfs());
        tvYzxm.setText(bean.getYzxm() == null ? "" : bean.getYzxm());
        tvEzxm.setText(bean.getEzxm() == null ? "" : bean.getEzxm());

    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because all data on this screen comes from the intent and nothing is
        // fetched.
        return null;
    }
}
