/*
 * Lists past records fetched by YclsPresenter and opens YcmxActivity for the one tapped. init sets
 * the title, attaches an empty-state helper and YclsAdapter to the list, then calls queryYCList
 * with the stored token, or an empty string if none is stored. onSuccesss hands the returned
 * YclsBean items to the adapter and asks it to redraw. Two goTo helpers start this screen, and one
 * of them also puts a patient under the "patient" extra.
 */
package com.zenrilix.bjsygz.ui.home.hjyc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.YclsAdapter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.hjyc.YclsBean;
import com.zenrilix.bjsygz.mvp.home.hjyc.YclsPresenter;
import com.zenrilix.bjsygz.mvp.home.hjyc.YclsView;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.utils.EmptyViewHelper;

import java.util.List;

public class YclsActivity extends MvpActivity<YclsPresenter> implements YclsView {

    @BindView(R.id.list)
    ListView list;
    private YclsAdapter adapter;
    private PatientModel patient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_list_layout);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void init() {
        initTitle("用车历史");
        adapter = new YclsAdapter(mActivity);
        // The helper is built from the list and a message, and no reference to it is kept.
        new EmptyViewHelper(list, "暂无数据");
        list.setAdapter(adapter);
        // The query runs once per creation, and onResume only calls super, so returning to the
        // screen does not reload it.
        mvpPresenter.queryYCList(AppCfg.getInstatce(mActivity).getString("token", ""));
    }

    @Override
    protected YclsPresenter createPresenter() {
        return new YclsPresenter(this);
    }

    @OnItemClick(R.id.list)
    void onItemClick(int position) {
        // The bean's id is converted to text because YcmxActivity.goTo takes a String, which it
        // stores under the "id" extra.
        YcmxActivity.goTo(mActivity, adapter.getData().get(position).getId() + "");
    }

    public static void goTo(Context context) {
        Intent intent = new Intent(context, YclsActivity.class);
        context.startActivity(intent);
    }

    public static void goTo(Context context, PatientModel patient) {
        Intent intent = new Intent(context, YclsActivity.class);
        intent.putExtra("patient", patient);
        context.startActivity(intent);
    }

    @Override
    public void onSuccesss(List<YclsBean> list) {
        adapter.addData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }
}
