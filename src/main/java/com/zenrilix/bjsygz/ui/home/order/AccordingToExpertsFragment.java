/*
 * Lists the doctors of one department so the user can pick an expert. newInstance packs five
 * strings into the arguments and onCreate unpacks them. Once the view exists, init asks the
 * presenter for the department's doctors. The presenter answers through getDoctorByDept(model),
 * which refills the list that the ListView adapter shares. The other view callbacks are left empty
 * here.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.YyghListByExpertsAdapter;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.home.order.YyghListByDeptModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghListDatePbListModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghListPresenter;
import com.zenrilix.bjsygz.mvp.home.order.YyghListView;
import com.zenrilix.bjsygz.mvp.home.order.YyghNormalDatePbListModel;
import com.zenrilix.utils.T;

import java.util.ArrayList;
import java.util.List;

public class AccordingToExpertsFragment extends MvpFragment<YyghListPresenter> implements
        YyghListView {

    /**
     * The key's value is the class name, not "KSDM_STR". These keys are public, static and not
     * final, so changing one at runtime would break the link between newInstance and onCreate.
     */
    public static String KSDM_STR = "AccordingToExpertsFragment";
    public static String KSMC_STR = "KSMC_STR";
    public static String TYPE_STR = "TYPE_STR";
    public static String REGTYPE_STR = "REGTYPE_STR";
    public static String DEPTRULE_STR = "DEPTRULE_STR";
    /**
     * These five fields are set only from the arguments in onCreate. They stay null when the
     * fragment has no arguments, and the same values are handed on to the adapter.
     */
    private String ksdm;
    private String ksmc;
    private String type;
    private String regType;
    private String deptRule;

    private View view;
    Unbinder unbinder;

    @BindView(R.id.lv_refresh)
    ListView lvRefresh;

    private YyghListByExpertsAdapter adapter = null;
    /**
     * The adapter keeps this same list instance. Later responses must clear and refill it in place
     * rather than assign a new list, or the ListView would go on showing stale rows.
     */
    private List<YyghListByDeptModel.DataBean.InfosBean> list = new ArrayList<>();

    public static AccordingToExpertsFragment newInstance(String ksdm, String ksmc,
                                                         String type, String regType,
                                                         String deptRule) {
        AccordingToExpertsFragment fragment = new AccordingToExpertsFragment();
        Bundle bundle = new Bundle();
        // The department code is stored under the KSDM_STR key. onCreate reads it back
        // by that same key, so the two must change together.
        bundle.putSerializable(KSDM_STR, ksdm);
        bundle.putSerializable(KSMC_STR, ksmc);
        bundle.putSerializable(TYPE_STR, type);
        bundle.putSerializable(REGTYPE_STR, regType);
        bundle.putSerializable(DEPTRULE_STR, deptRule);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ksdm = (String) getArguments().getSerializable(KSDM_STR);
            ksmc = (String) getArguments().getSerializable(KSMC_STR);
            type = (String) getArguments().getSerializable(TYPE_STR);
            regType = (String) getArguments().getSerializable(REGTYPE_STR);
            deptRule = (String) getArguments().getSerializable(DEPTRULE_STR);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached in a field. When the fragment's view is rebuilt, for example
        // on return from the back stack, the same view is handed back instead of being inflated
        // again.
        if (view == null) {
            view = inflater.inflate(
                    R.layout.fragment_experts_list_layout, container, false
            );
        }
        // Binding runs on every onCreateView, because onDestroyView unbinds and clears lvRefresh
        // each time.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only after binding, so lvRefresh is set by the time the presenter's answer
        // arrives.
        init();
    }

    private void init() {
        // The request is sent again each time the view is created, so coming back to this fragment
        // reloads the doctor list.
        mvpPresenter.getDoctorByDept(ksdm);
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
    public void onSuccess(Object o) {

    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    protected YyghListPresenter createPresenter() {
        return new YyghListPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void getDoctorByDept(YyghListByDeptModel model) {
        // The list is cleared before ret is checked. If the response is not "1", the list ends up
        // empty and the adapter still updates, so old doctors are not shown.
        list.clear();
        // The constant is on the left of equals, so a null ret counts as failure instead of
        // throwing.
        if ("1".equals(model.getRet())) {
            if (model.getData().getInfos().size() > 0) {
                for (int i = 0; i < model.getData().getInfos().size(); i++) {
                    list.add(model.getData().getInfos().get(i));
                }
            } else {
                // A successful answer with zero infos shows a short toast and leaves the list
                // empty.
                T.showShort(mActivity,"专家已停诊");
            }
        }
        // The adapter is built on the first response with all five argument strings. Later
        // responses only notify it, because it already holds the refilled list.
        if (adapter == null) {
            adapter = new YyghListByExpertsAdapter(mActivity, list,
                    ksdm, ksmc, type, regType, deptRule);
            lvRefresh.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDatePbList(YyghListDatePbListModel model) {

    }

    @Override
    public void getYyghNormalDatePbListSuccess(YyghNormalDatePbListModel model) {

    }
}
