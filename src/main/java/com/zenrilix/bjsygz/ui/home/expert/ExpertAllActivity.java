/*
 * Shows one department taken from the intent's "model" extra: its ksmc becomes the title and the
 * heading, and its description fills an expandable text, above a list of its doctors. onCreate
 * binds the views and then runs init, which sets up the recycler and asks the presenter for the
 * doctor list by ksdm. The presenter answers through onSuccess, which replaces the adapter's rows.
 * Tapping a row opens ExpertIntroduceActivity with that row's ksmc, ksdm and ygdm.
 */
package com.zenrilix.bjsygz.ui.home.expert;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.ExpertDocRecycleAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.expert.ExpertDocModel;
import com.zenrilix.bjsygz.mvp.home.expert.ExpertDocPresenter;
import com.zenrilix.bjsygz.mvp.home.expert.ExpertModel;
import com.zenrilix.view.ItemDecorationLinear;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.zenrilix.view.TitleLayout.TitleLayoutClickListener;

public class ExpertAllActivity extends MvpActivity<ExpertDocPresenter> implements BaseView<ExpertDocModel>, OnRecyclerViewItemClickListener {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.expand_text_view)
    ExpandableTextView expandTextView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ExpertDocRecycleAdapter adpater;

    private ExpertModel.DataBean.ListBean model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_all_layout);
        // Binding has to come before init, because init uses all four bound views.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected ExpertDocPresenter createPresenter() {
        return new ExpertDocPresenter(this);
    }

    private void init() {
        // The extra must be present and be a ListBean; if it is missing, model is null and the
        // next line throws.
        model = (ExpertModel.DataBean.ListBean) getIntent().getSerializableExtra("model");
        titleLayout.setTitle(model.getKsmc());
        tvName.setText(model.getKsmc() + "门诊");
        expandTextView.setText(model.getDescription());

        // onLtClick and onLbClick both close the activity; onRtClick and onRbClick do nothing.
        titleLayout.setTitleLayoutClickListener(new TitleLayoutClickListener() {
            @Override
            public void onLtClick(View v) {
                mActivity.finish();
            }

            @Override
            public void onLbClick(View v) {
                mActivity.finish();
            }

            @Override
            public void onRtClick(View v) {

            }

            @Override
            public void onRbClick(View v) {

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adpater = new ExpertDocRecycleAdapter(mActivity);
        recyclerView.setAdapter(adpater);
        recyclerView.addItemDecoration(new ItemDecorationLinear());
        // The request is keyed by this department's ksdm, and its result comes back through
        // onSuccess or onFailure.
        mvpPresenter.getDocList(model.getKsdm());
        adpater.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    public void showLoading(String message) {
        showProgress(message);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onSuccess(ExpertDocModel expertModel) {
        // Replaces the whole list with the response's rows and redraws it; the null check covers a
        // result that arrives before init has created the adapter.
        if (adpater != null) {
            adpater.setData(expertModel.getData().getList());
            adpater.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onRecycleViewItemClick(View view, int position) {
        // position indexes the adapter's current data, so the doctor opened is the row that
        // onSuccess last put at that place.
        ExpertIntroduceActivity.goTo(mActivity, ExpertIntroduceActivity.CurrentItem.DOC_INTRODUCE,
                adpater.getData().get(position).getKsmc(), adpater.getData().get(position).getKsdm(), adpater.getData().get(position).getYgdm());
    }
}
