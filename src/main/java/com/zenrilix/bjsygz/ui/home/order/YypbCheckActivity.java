/*
 * Lets the user pick one of a doctor's schedule slots and go on to booking. goTo passes the doctor
 * record, department name and a schedule string. onCreate reads them, then init shows the doctor's
 * avatar, name and description and fills a grid with the entries of the first schedule list. init
 * also gives the adapter the passed string. Tapping a cell stores its index in the adapter. The
 * order button sends the department name and the chosen entry to ChoosePatientActivity, with
 * YyghConfirmActivity as the target and request code 1.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.YypbCheckAdapter;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.YypbModel;
import com.zenrilix.bjsygz.ui.common.ChoosePatientActivity;
import com.zenrilix.utils.ListUtils;
import com.zenrilix.utils.glide.GlideRoundTransform;
import com.zenrilix.utils.glide.UrlUtils;
import com.zenrilix.view.LineGridView;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class YypbCheckActivity  extends MvpActivity {

    public static final String DOCLIST = "docList";
    public static final String KSMC="ksmc";
    public static final String PBLSH = "pblsh";
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.gv_pb)
    LineGridView gvPb;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    private String pblsh,ksmc;
    private YypbModel.DataBean.DocListBean docList;
    private YypbCheckAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_activity_yypb_check);
        initExtras();
        init();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null gives this screen no presenter, matching the raw MvpActivity type it
        // extends.
        return null;
    }

    private void initExtras() {
        docList = (YypbModel.DataBean.DocListBean) getIntent().getExtras().get(DOCLIST);
        ksmc = getIntent().getStringExtra(KSMC);
        pblsh = getIntent().getStringExtra(PBLSH);
    }
    private void init() {
        titleLayout.setTitle(ksmc);
        initTitleLayoutEvent(titleLayout);
        adapter = new YypbCheckAdapter(mActivity);
        gvPb.setAdapter(adapter);
        gvPb.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped index lives in the adapter, where onClick reads it again, and the
                // grid is refreshed to show the new choice.
                adapter.setCurrentPosition(i);
                adapter.notifyDataSetChanged();
            }
        });

        // The avatar URL passes through UrlUtils.getRealUrl; the default doctor icon shows while
        // loading and when loading fails, and the image gets rounded corners.
        Glide.with(mActivity)
                .load(UrlUtils.getRealUrl(docList.getImage()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_default_doc)
                .error(R.mipmap.ic_default_doc)
                .transform(new GlideRoundTransform(mActivity))
                .into(avatar);
        name.setText(docList.getYgxm());
        desc.setText(docList.getDescription());
        // Only the first schedule list fills the grid, the same list that onClick indexes into;
        // with no lists the grid stays empty.
        if (docList.getPbList()!=null&&docList.getPbList().size()>0){
            adapter.addData(docList.getPbList().get(0).getPb());
        }
        adapter.setPblsh(pblsh);
        // The grid height is recomputed after the data has been added, so it covers the new cells.
        ListUtils.setListViewHeightBasedOnChildren(gvPb,12);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_order})
    void onClick(View view){
        switch (view.getId()){
            case R.id.btn_order:
                // With no schedule shown or picked there is nothing to order.
                if (adapter.getCurrentPosition() == -1) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("ksmc",ksmc);
                // The adapter's position indexes the first schedule list, which is the list that
                // filled the grid in init.
                bundle.putSerializable("pb_bean",docList.getPbList().get(0).getPb().get(adapter.getCurrentPosition()));
                ChoosePatientActivity.goTo(mActivity, YyghConfirmActivity.class,bundle,1);
                break;
        }
    }

    /**
     * Uses the same keys that initExtras reads. docList is read back with a cast, so it must be a
     * YypbModel.DataBean.DocListBean.
     */
    public static void goTo(Context context, String pblsh, String ksmc, YypbModel.DataBean.DocListBean docList) {
        Intent intent = new Intent(context, YypbCheckActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(DOCLIST,docList);
        bundle.putString(KSMC,ksmc);
        bundle.putString(PBLSH,pblsh);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


}
