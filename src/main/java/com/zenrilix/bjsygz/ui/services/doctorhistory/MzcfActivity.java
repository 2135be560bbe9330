/*
 * Shows the rows returned for one query under a fixed header, in one of two modes chosen by the
 * cfType extra. Mode 1 queries by the jzxh extra through getMzcf01, and mode 2 queries by the
 * patient's id through getMzyy. init reads the extras and initData sends the matching request.
 * onSuccess refills the list and creates the adapter on first use.
 */
package com.zenrilix.bjsygz.ui.services.doctorhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.MzcfAdapter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.MzcfModel;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.MzcfPresenter;
import com.zenrilix.view.TitleLayout.TitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 门诊处方
 */
public class MzcfActivity extends MvpActivity<MzcfPresenter> implements BaseView<MzcfModel> {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.mzcf_list_view)
    ListView mzcfListView;
    private List<String> data = new ArrayList<>();
    /*参数接受*/
    private String jzxh;
    private String title;
    private PatientModel patient;
    /**
     * Query mode from the cfType extra; it defaults to 0 when the extra is absent, and any value
     * other than 1 or 2 reads no key and sends no request.
     */
    private int type;
    private MzcfAdapter adapter = null;
    private List<MzcfModel.DataBean.ListBean> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mzcf_list_layout);
        init();
        initData();
    }

    @Override
    protected MzcfPresenter createPresenter() {
        return new MzcfPresenter(this);
    }

    private void init() {
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("cfType",0);
        View headerView = View.inflate(mActivity, R.layout.item_mzcf_header_layout, null);
        // The header is added before any adapter is set, which older platform versions require of
        // ListView; it takes list position 0, shifting the rows down by one.
        mzcfListView.addHeaderView(headerView);
        // 1: 按就诊序号查询，2: 按患者查询
        if(type == 1){
            jzxh = getIntent().getStringExtra("jzxh");
        }else if(type == 2){
            // Mode 2 needs a patient extra in the launching Intent; its id becomes the query key
            // in initData.
            patient = (PatientModel) getIntent().getExtras().get("patient");
        }
        titleLayout.setTitle(title);
        initTitleLayoutEvent(titleLayout);


    }

    private void initData() {
        if(type == 1) {
            mvpPresenter.getMzcf01(jzxh);
        }else if(type == 2){
            mvpPresenter.getMzyy(patient.getId()+"");
        }
    }

    @OnClick(R.id.empty_text)
    public void refresh() {
        // Retry repeats the query of this screen's mode.
        initData();
    }


    /**
     * Puts jzxh, title and the cfType mode into the Intent; with cfType 1 the screen queries by
     * jzxh.
     */
    public static void goTo(Context context, String title,  String jzxh,int cfType) {
        Intent intent = new Intent(context, MzcfActivity.class);
        intent.putExtra("jzxh",jzxh);
        intent.putExtra("title",title);
        intent.putExtra("cfType",cfType);
        context.startActivity(intent);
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
    public void onSuccess(MzcfModel model) {
        // Every result replaces the previous rows; an empty or null list leaves the screen with
        // only the header.
        list.clear();
        //读取列表
        if (model.getData().getList() !=null && model.getData().getList().size()>0) {
            for(int i=0;i<model.getData().getList().size();i++){
                list.add(model.getData().getList().get(i));
            }
        }
        //绑定值
        if(adapter ==null){
            adapter = new MzcfAdapter(mActivity,list);
            mzcfListView.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
