/*
 * Shows a ListView, with a fixed header row, of items a presenter fetches for an identifier taken
 * from the starting Intent, under a title that also comes from that Intent. goTo puts both extras.
 * onCreate sets the layout, adds the header and reads the extras in init, then sends the first
 * request in initData. Each success fills one shared list field. The first success builds the
 * MzxmAdapter on that list, and later successes only notify it. Tapping the empty text sends the
 * same request again.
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
import com.zenrilix.bjsygz.adapter.MzxmAdapter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.MzxmModel;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.MzxmPresenter;
import com.zenrilix.view.TitleLayout.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class MzxmActivity extends MvpActivity<MzxmPresenter> implements BaseView<MzxmModel> {


    private String jzxh;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.mzcf_list_view)
    ListView mzcfListView;
    private PatientModel patient;
    private String title;

    private List<String> data = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mzcf_list_layout);
        init();
        initData();
    }

    @Override
    protected MzxmPresenter createPresenter() {
        return new MzxmPresenter(this);
    }

    /**
     * Both extras are read here. If either is missing it stays null, so the title and the request
     * parameter would be null.
     */
    private void init() {
        title = getIntent().getStringExtra("title");
        View headerView = View.inflate(mActivity, R.layout.item_mzxm_header_layout, null);
        // The header is added before any adapter is set, because the adapter is only attached in
        // onSuccess. Older Android versions require this order for ListView headers.
        mzcfListView.addHeaderView(headerView);
        jzxh = getIntent().getStringExtra("jzxh");
        titleLayout.setTitle(title);
        initTitleLayoutEvent(titleLayout);
    }

    private void initData() {
        mvpPresenter.getMzfyqd(jzxh);

    }


    /**
     * adapter stays null until the first success. list is the same object handed to it, so later
     * responses refill it in place.
     */
    private MzxmAdapter adapter = null;
    private List<MzxmModel.DataBean.ListBean> list = new ArrayList<MzxmModel.DataBean.ListBean>();

    @OnClick(R.id.empty_text)
    public void refresh() {
        mvpPresenter.getMzfyqd(jzxh);
    }

    public static void goTo(Context context, String title, String jzxh) {
        Intent intent = new Intent(context, MzxmActivity.class);
        intent.putExtra("jzxh", jzxh);
        intent.putExtra("title", title);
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
    public void onSuccess(MzxmModel mzxmModel) {
        list.clear();
        if (mzxmModel.getData().getList() != null && mzxmModel.getData().getList().size() > 0) {
            for (int i = 0; i < mzxmModel.getData().getList().size(); i++) {
                list.add(mzxmModel.getData().getList().get(i));
            }
        }
        // The first response creates the adapter and attaches it. Every later one only calls
        // notifyDataSetChanged on the refilled list.
        if (adapter == null) {
            adapter = new MzxmAdapter(mActivity, list);
            mzcfListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
