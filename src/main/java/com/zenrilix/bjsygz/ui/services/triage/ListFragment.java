/*
 * Lists the body parts from the presenter and, on a tap, opens BodyPositionActivity for that part
 * with the sex currently picked in the host ZNFZActivity. onViewCreated attaches a SimpleAdapter
 * over dataList and loads the list once. getDpSuccess fills dataList in place. PicFragment reuses
 * all of this with another layout, so that layout must also hold an AbsListView with the id
 * body_list.
 */
package com.zenrilix.bjsygz.ui.services.triage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.services.triage.ListFrgPresenter;
import com.zenrilix.bjsygz.mvp.services.triage.ListFrgView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * List tab of ZNFZActivity: the body parts as a list; a tap opens that part's symptoms. PicFragment
 * shows them as a grid.
 */
public class ListFragment extends MvpFragment<ListFrgPresenter> implements ListFrgView {

    @BindView(R.id.body_list)
    AbsListView bodyList;

    /**
     * This list lives as long as the fragment, so a rebuilt view reuses rows already loaded. Each
     * map needs bodyName to be shown and id to be passed on.
     */
    private List<Map<String, Object>> dataList = new ArrayList<>();
    private SimpleAdapter adapter;

    public static ListFragment newInstance() {
        return new ListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.services_fragment_triage_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for each new view because the old one was attached to the
        // destroyed list.
        adapter = new SimpleAdapter(mActivity, dataList, android.R.layout.simple_list_item_1,
                new String[]{"bodyName"}, new int[]{android.R.id.text1});
        bodyList.setAdapter(adapter);
        // The fragment outlives its view in the pager; load only once.
        if (dataList.isEmpty()) {
            mvpPresenter.getBodyList();
        }
    }

    @Override
    protected ListFrgPresenter createPresenter() {
        return new ListFrgPresenter(this);
    }

    @OnItemClick(R.id.body_list)
    public void onItemClick(int position) {
        Map<String, Object> map = dataList.get(position);
        // The cast requires the host to be ZNFZActivity; any other host throws ClassCastException
        // here.
        String sex = ((ZNFZActivity) mActivity).getSex();
        // String.valueOf turns a missing id or name into the text null instead of throwing.
        BodyPositionActivity.goTo(mActivity, String.valueOf(map.get("id")), String.valueOf(map.get("bodyName")), sex);
    }

    @Override
    public void showLoading(String string) {
        showProgress(string);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void getDpSuccess(List<Map<String, Object>> data) {
        dataList.clear();
        dataList.addAll(data);
        // The adapter is null if data arrives before onViewCreated. The rows still show later,
        // because the adapter built there wraps the already-filled dataList.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
