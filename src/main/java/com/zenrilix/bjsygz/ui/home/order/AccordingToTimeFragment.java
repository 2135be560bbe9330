/*
 * Shows a department's schedule by date: a horizontal strip of dates above a ListView of the
 * doctor entries for the selected date. init asks the presenter for the date schedule of ksdm. The
 * getDatePbList callback stores one bucket per date in listAll and one display model per date in
 * dateList, marks the first date as selected, and fills list from the first bucket. A tap on a
 * date reaches onItemClick through the date adapter, and that call refills list from the matching
 * bucket. listAll and dateList are parallel, so index i refers to the same date in both.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.YyghListByTimeAdapter;
import com.zenrilix.bjsygz.adapter.YyghListDateByTimeAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.Interfacecallback;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.home.order.YyghListByDeptModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghListDateListModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghListDatePbListModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghListPresenter;
import com.zenrilix.bjsygz.mvp.home.order.YyghListView;
import com.zenrilix.bjsygz.mvp.home.order.YyghNormalDatePbListModel;
import com.zenrilix.utils.L;
import com.zenrilix.utils.T;

import java.util.ArrayList;
import java.util.List;

public class AccordingToTimeFragment extends MvpFragment<YyghListPresenter> implements
        YyghListView, Interfacecallback.OnRecyclerViewItemClickListener {

    /**
     * As in the experts fragment, the key's value is the class name. onCreate reads the department
     * code back under this key.
     */
    public static String KSDM_STR = "AccordingToTimeFragment";
    public static String KSMC_STR = "KSMC_STR";
    private String ksdm;
    private String ksmc;
    private View view;
    Unbinder unbinder;

    @BindView(R.id.lv_refresh)
    ListView lvRefresh;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    private int dateSize = 14;
    /**
     * Holds the full response, one bucket per date. onItemClick reads from it again, so it has to
     * keep living after the first response.
     */
    private List<YyghListDatePbListModel.DataBean.PblbsBean> listAll = new ArrayList<>();
    private YyghListDateByTimeAdapter dateByTimeAdapter = null;
    private List<YyghListDateListModel> dateList = new ArrayList<>();

    private YyghListByTimeAdapter adapter = null;
    /**
     * This is the ListView adapter's own list. It only ever holds the entries of one date and is
     * always refilled in place.
     */
    private List<YyghListDatePbListModel.DataBean.PblbsBean.PblbBean> list = new ArrayList<>();

    public static AccordingToTimeFragment newInstance(String ksdm, String ksmc) {
        AccordingToTimeFragment fragment = new AccordingToTimeFragment();
        Bundle bundle = new Bundle();
        // The department code goes under the KSDM_STR key, the same key that onCreate
        // reads.
        bundle.putSerializable(KSDM_STR, ksdm);
        bundle.putSerializable(KSMC_STR, ksmc);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ksdm = (String) getArguments().getSerializable(KSDM_STR);
            ksmc = (String) getArguments().getSerializable(KSMC_STR);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(
                    R.layout.fragment_time_list_layout, container, false
            );
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        mvpPresenter.getDatePbList(ksdm);

        // A staggered grid with one horizontal span behaves as a single row that scrolls sideways,
        // which gives the date strip.
        recycleView.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.HORIZONTAL));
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
    public void onItemClick(View view, int position) {
        L.i("id", position + "");
        // position comes from the date adapter. It indexes listAll only because dateList and
        // listAll are built in the same loop, in the same order.
        list.clear();
        if (listAll.get(position).getPblb() != null &&
                listAll.get(position).getPblb().size() > 0) {
            for (int i = 0; i < listAll.get(position).getPblb().size(); i++) {
                list.add(listAll.get(position).getPblb().get(i));
            }
        }
        // A date with a null or empty pblb leaves list empty and shows a short toast. The adapter
        // is still notified so the old rows are cleared.
        if (list.size() == 0) {
            T.showShort(mActivity, "暂无医生排班");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDoctorByDept(YyghListByDeptModel model) {

    }

    @Override
    public void getDatePbList(YyghListDatePbListModel model) {
        // Both lists are cleared together so they stay parallel. A response that is not "1" leaves
        // both of them empty.
        dateList.clear();
        listAll.clear();
        if ("1".equals(model.getRet())) {
            for (int i = 0; i < model.getData().getPblbs().size(); i++) {
                listAll.add(model.getData().getPblbs().get(i));
                YyghListDateListModel yyghListDateListModel = new YyghListDateListModel();
                yyghListDateListModel.setDateTime(model.getData().getPblbs().get(i).getDateTime());
                yyghListDateListModel.setWeek(model.getData().getPblbs().get(i).getWeek());
                // Every date starts unselected and only index 0 is then selected, matching the
                // entries that are loaded into list below.
                yyghListDateListModel.setSelected(false);
                dateList.add(yyghListDateListModel);
            }
            if (dateList.size() > 0) {
                dateList.get(0).setSelected(true);
            }
        }
        if (dateByTimeAdapter == null) {
            // The fragment itself is passed as the item-click listener, which is how taps on a
            // date get back to onItemClick.
            dateByTimeAdapter = new YyghListDateByTimeAdapter(mActivity,
                    dateList, ksdm, this);
            recycleView.setAdapter(dateByTimeAdapter);
        } else {
            dateByTimeAdapter.notifyDataSetChanged();
        }
        list.clear();
        // This fills list with the first date's entries and guards against an empty response or a
        // null pblb. For example, with three dates where the first has two entries, date 0 is
        // selected and list holds those 2 entries.
        if (listAll.size() > 0 && listAll.get(0).getPblb() != null &&
                listAll.get(0).getPblb().size() > 0) {
            for (int i = 0; i < listAll.get(0).getPblb().size(); i++) {
                list.add(listAll.get(0).getPblb().get(i));
            }
        }
        if (adapter == null) {
            adapter = new YyghListByTimeAdapter(mActivity, list,
                    ksdm, ksmc);
            lvRefresh.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getYyghNormalDatePbListSuccess(YyghNormalDatePbListModel model) {

    }
}
