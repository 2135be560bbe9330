/*
 * Shows the details of one record whose id arrives as the "id" extra. init reads that id and asks
 * YcmxPresenter to query it with the stored token, or an empty string if no token is stored.
 * onSuccesss copies the fields of the returned DatasBean into seven TextViews. goTo starts the
 * screen with the id set.
 */
package com.zenrilix.bjsygz.ui.home.hjyc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.hjyc.YcmxModel;
import com.zenrilix.bjsygz.mvp.home.hjyc.YcmxPresenter;
import com.zenrilix.bjsygz.mvp.home.hjyc.YcmxView;
import com.zenrilix.utils.AppCfg;

public class YcmxActivity extends MvpActivity<YcmxPresenter> implements YcmxView {

    @BindView(R.id.tv_ycr)
    TextView tvYcr;
    @BindView(R.id.tv_lx)
    TextView tvLx;
    @BindView(R.id.tv_jzk)
    TextView tvJzk;
    @BindView(R.id.tv_ycsj)
    TextView tvYcsj;
    @BindView(R.id.tv_qswz)
    TextView tvQswz;
    @BindView(R.id.tv_mdwz)
    TextView tvMdwz;
    @BindView(R.id.tv_bzsm)
    TextView tvBzsm;

    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_ycmx);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initTitle("用车明细");
        // This is null if the screen was started without the extra. goTo always sets it.
        id = getIntent().getStringExtra("id");
        mvpPresenter.queryDetail(AppCfg.getInstatce(mActivity).getString("token", ""), id);
    }

    @Override
    protected YcmxPresenter createPresenter() {
        return new YcmxPresenter(this);
    }

    @Override
    public void onSuccesss(YcmxModel.DatasBean data) {
        // Each bean field fills exactly one text view, and the values are shown as returned, with
        // no formatting.
        tvYcr.setText(data.getPatientName());
        tvLx.setText(data.getTypeCnname());
        tvBzsm.setText(data.getRemark());
        tvJzk.setText(data.getBindNum());
        tvMdwz.setText(data.getEndPos());
        tvQswz.setText(data.getStartPos());
        tvYcsj.setText(data.getCreateTime());
    }

    @Override
    public void showLoading(String content) {
        showProgress(content);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    public static void goTo(Context context, String id) {
        Intent intent = new Intent(context, YcmxActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
