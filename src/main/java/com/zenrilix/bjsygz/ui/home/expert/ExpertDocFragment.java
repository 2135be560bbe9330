/*
 * Fragment form of the doctor list. getInstance stores a ksdm string in the arguments, onCreate
 * reads it back, and onViewCreated runs init, which builds the recycler and asks the presenter for
 * that ksdm's doctors. Results reach onSuccess, which replaces the adapter's rows, and a row tap
 * opens ExpertIntroduceActivity for that doctor. The inflated root is cached in a field, so a
 * later onCreateView returns the same view instead of inflating a new one.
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
import com.zenrilix.bjsygz.adapter.ExpertDocRecycleAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.home.expert.ExpertDocModel;
import com.zenrilix.bjsygz.mvp.home.expert.ExpertDocPresenter;
import com.zenrilix.utils.L;
import com.zenrilix.view.ItemDecorationLinear;

public class ExpertDocFragment extends MvpFragment<ExpertDocPresenter> implements BaseView<ExpertDocModel>, OnRecyclerViewItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private View view;
    private ExpertDocRecycleAdapter adpater;

    /**
     * Argument key that getInstance writes and onCreate reads.
     */
    public static String KSDM_STR = "KSDM_STR";

    /**
     * Stays null when the fragment has no arguments, and is then passed to the presenter as it is.
     */
    private String ksdm;

    public static ExpertDocFragment getInstance(String ksdm) {
        ExpertDocFragment fragment = new ExpertDocFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KSDM_STR, ksdm);
        L.i("ksdm", ksdm);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ksdm = (String) getArguments().getSerializable(KSDM_STR);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Reusing the cached view also reuses its recycler view, which is why init checks the
        // decoration count before adding one.
        if (view == null)
            view = inflater.inflate(R.layout.fragment_dep_expert, container, false);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    protected ExpertDocPresenter createPresenter() {
        return new ExpertDocPresenter(this);
    }


    private void init() {

        // Runs on every onViewCreated, so a reused view gets a new layout manager, a new adapter
        // and a new request each time.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adpater = new ExpertDocRecycleAdapter(mActivity);
        recyclerView.setAdapter(adpater);
        // Without this check, each new onViewCreated on the cached view would add another
        // ItemDecorationLinear to the same recycler.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ItemDecorationLinear());
        }
        mvpPresenter.getDocList(ksdm);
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
        // position indexes the adapter's current data, so it matches the list that onSuccess last
        // set.
        ExpertIntroduceActivity.goTo(mActivity, ExpertIntroduceActivity.CurrentItem.DOC_INTRODUCE,
                adpater.getData().get(position).getKsmc(), adpater.getData().get(position).getKsdm(), adpater.getData().get(position).getYgdm());
    }
}
