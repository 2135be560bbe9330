/*
 * Lists a doctor's schedule entries in a vertical RecyclerView. The list can arrive before or
 * after the view exists. setPbList stores it and, once init has built the adapter in
 * onViewCreated, also pushes it into the adapter and refreshes. init in turn applies whatever list
 * was stored earlier. No presenter is used.
 */
package com.zenrilix.bjsygz.ui.home.expert;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.DocSchedulingRecyclerAdapter;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.home.expert.DocInfoModel;
import com.zenrilix.bjsygz.mvp.home.order.PbBean;
import com.zenrilix.bjsygz.ui.common.ChoosePatientActivity;
import com.zenrilix.bjsygz.ui.home.order.YyghConfirmActivity;

import java.util.List;

public class DocSchedulingFragment extends MvpFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private DocSchedulingRecyclerAdapter adapter;
    /**
     * Held here so a list set before the view exists is not lost; null means none has been set
     * yet.
     */
    private List<DocInfoModel.DataBean.PbListBean> pbList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.expert_fragment_scheduling, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * The adapter is created before the stored list is applied, so setPbList calls from this point
     * on go straight to the adapter.
     */
    private void init() {
        adapter = new DocSchedulingRecyclerAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);

        if (((ExpertIntroduceActivity) mActivity).getDocBean() != null) {
        }
        if (pbList != null) {
            adapter.setPbList(pbList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Packs the slot's department name under ksmc and the whole slot under pb_bean, then opens the
     * confirm screen through the patient chooser with request code 1.
     */
    private void toConfrim(PbBean pb) {
        Bundle bundle = new Bundle();
        bundle.putString("ksmc", pb.getKsmc());
        bundle.putSerializable("pb_bean", pb);
        ChoosePatientActivity.goTo(mActivity, YyghConfirmActivity.class, bundle, 1);
    }


    public List<DocInfoModel.DataBean.PbListBean> getPbList() {
        return pbList;
    }

    /**
     * Before init has run in onViewCreated, the list is only kept for init to hand on.
     */
    public void setPbList(List<DocInfoModel.DataBean.PbListBean> pbList) {
        this.pbList = pbList;
        if (adapter != null) {
            adapter.setPbList(pbList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
