/*
 * Screen for confirming one doctor's schedule slot. goTo packs the schedule string, department
 * name and doctor record into a Bundle. onCreate binds views, then initExtras unpacks them before
 * init runs. initExtras derives the department code and doctor code from the record, and the date
 * and half-day flag from the schedule string. init sets the title from the department name, wires
 * the title bar and logs the four derived values.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.YypbCheck2Adapter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.expert.DocScheduleDetailsModel;
import com.zenrilix.bjsygz.mvp.home.order.YypbCheck2Model;
import com.zenrilix.bjsygz.mvp.home.order.YypbCheck2Presenter;
import com.zenrilix.bjsygz.mvp.home.order.YypbCheck2View;
import com.zenrilix.bjsygz.mvp.home.order.YypbModel;
import com.zenrilix.view.LineGridView;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class YypbCheck2Activity extends MvpActivity<YypbCheck2Presenter> implements YypbCheck2View{

    public static final String DOCLIST = "docList";
    public static final String KSMC="ksmc";
    public static final String PBLSH = "pblsh";
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.gv_pb)
    LineGridView gvPb;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    private String pblsh,ksmc;
    private YypbModel.DataBean.DocListBean docList;
    private YypbCheck2Adapter mAdapter;
    /**
     * These start empty so they stay empty rather than null when no doctor record is passed or the
     * schedule string does not split into three parts.
     */
    private String ksdm="",ygdm="",date="",sdbz="";

    private YypbCheck2Model.DataBean.ListBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_activity_yypb_check_new);
        ButterKnife.bind(this);
        initExtras();
        init();
    }

    private void initExtras() {
        // The doctor record is read with get and a cast because goTo stores it as a Serializable;
        // getExtras must be non-null, which goTo ensures by always adding a Bundle.
        docList = (YypbModel.DataBean.DocListBean) getIntent().getExtras().get(DOCLIST);
        ksmc = getIntent().getStringExtra(KSMC);
        pblsh = getIntent().getStringExtra(PBLSH);
        if (docList!=null){
            ksdm = docList.getKsdm();
            ygdm = docList.getYgdm();
        }
        // pblsh must be non-null and is split on exactly two spaces. For parts "d", "x", "上午" the
        // result is date "d" and sdbz "1". Any other third part gives "2", and any part count
        // other than three leaves both empty.
        String [] parts = pblsh.split("  ");
        date="";sdbz="";
        if (parts.length==3){
            date=parts[0];
            if ("上午".equals(parts[2])){
                sdbz="1";
            }else {
                sdbz="2";
            }
        }
    }
    private void init() {
        titleLayout.setTitle(ksmc);
        initTitleLayoutEvent(titleLayout);

        Log.e("YypbCheck2Activity","ksdm:= "+ksdm);
        Log.e("YypbCheck2Activity","ygdm:= "+ygdm);
        Log.e("YypbCheck2Activity","date:= "+date);
        Log.e("YypbCheck2Activity","sdbz:= "+sdbz);
    }
    @Override
    protected YypbCheck2Presenter createPresenter() {
        return new YypbCheck2Presenter(this);
    }

    @Override
    public void getDateFiled() {

    }

    @Override
    public void getDataSuccess(DocScheduleDetailsModel model) {

    }

    @Override
    public void showLoading(String text) {
        showProgress(text);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @OnClick({R.id.btn_order})
    void onClick(View view){
        switch (view.getId()){
            case R.id.btn_order:
                break;
        }
    }

    /**
     * Stores all three values under the same constants that initExtras reads back.
     */
    public static void goTo(Context context, String pblsh, String ksmc, YypbModel.DataBean.DocListBean docList) {
        Intent intent = new Intent(context, YypbCheck2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PBLSH,pblsh);
        bundle.putString(KSMC,ksmc);
        bundle.putSerializable(DOCLIST,docList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
