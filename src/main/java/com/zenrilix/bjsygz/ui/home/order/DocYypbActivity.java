/*
 * Shows one doctor's details and schedule for a chosen department. goTo puts the department name,
 * the picked date and the doctor bean into the intent, and init reads them back out. init shows
 * the name and description, has the presenter reorder the first schedule group by the picked date,
 * then loads that group into the list adapter. The order button on a row opens patient selection,
 * which continues to the confirmation screen with that row's schedule item.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.DocYypbAdapter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.DocYypbPresenter;
import com.zenrilix.bjsygz.mvp.home.order.YypbModel;
import com.zenrilix.bjsygz.ui.common.ChoosePatientActivity;

import org.apache.commons.lang3.StringUtils;

public class DocYypbActivity extends MvpActivity<DocYypbPresenter> {

    @BindView(R.id.iv_avartar)
    ImageView ivAvartar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.listview)
    ListView listview;

    private String ksmc;
    private String pickDate;
    private DocYypbAdapter adapter;
    private YypbModel.DataBean.DocListBean docList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_yypb_doctor);
        init();
    }

    /**
     * The extras read here use the same keys that goTo writes, so the two must change together.
     */
    private void init() {
        ksmc = getIntent().getStringExtra("ksmc");
        pickDate = getIntent().getStringExtra("pickDate");
        initTitle(ksmc);
        // docList is dereferenced right away, and pbList is indexed at 0 below. The caller must
        // pass a doctor with at least one schedule group.
        docList = (YypbModel.DataBean.DocListBean) getIntent().getSerializableExtra("docList");
        tvName.setText(docList.getYgxm());
        // A null or whitespace-only description shows a placeholder text instead.
        tvDesc.setText(StringUtils.isBlank(docList.getDescription()) ? "暂无" : docList.getDescription());

        adapter = new DocYypbAdapter(mActivity);
        adapter.setButtonClickListener(new DocYypbAdapter.ButtonClickListener() {
            @Override
            public void onOrderClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("ksmc", ksmc);
                // position indexes adapter.getData(), the list that was filled from pbList entry 0
                // further down.
                bundle.putSerializable("pb_bean", adapter.getData().get(position));
                // The request code 1 is passed to the next screen together with the department
                // name and the picked schedule item.
                ChoosePatientActivity.goTo(mActivity, YyghConfirmActivity.class, bundle, 1);
            }
        });
        listview.setAdapter(adapter);
        //按所选日期重新排列排班数据
        mvpPresenter.reSequence(docList.getPbList().get(0).getPb(),pickDate);
        // addData gets the same list that reSequence was given. Any return value of reSequence is
        // ignored, so only changes it makes to that list in place reach the adapter.
        adapter.addData(docList.getPbList().get(0).getPb());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected DocYypbPresenter createPresenter() {
        return new DocYypbPresenter();
    }


    public static void goTo(Context context, String pickDate, String ksmc, YypbModel.DataBean.DocListBean docListBean) {
        Intent intent = new Intent(context, DocYypbActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("docList", docListBean);
        bundle.putString("ksmc", ksmc);
        bundle.putString("pickDate", pickDate);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
