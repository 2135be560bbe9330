/*
 * Shows a list of floor entries loaded by FloorPresenter and opens a web page for the entry
 * tapped. onCreate binds the views, then init sets up a SimpleAdapter over the shared data list,
 * asks the presenter for the entries and wires the click handlers. getDpSuccess replaces the
 * contents of data and notifies the adapter, so the adapter and the item click handler read the
 * same list. The title bar's bottom-left action closes the screen and its bottom-right action
 * opens a search web page.
 */
package com.zenrilix.bjsygz.ui.home.floornavagation;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.floornavagation.FloorPresenter;
import com.zenrilix.bjsygz.mvp.home.floornavagation.FloorView;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.zenrilix.view.TitleLayout.TitleLayoutClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FloorActivity extends MvpActivity<FloorPresenter> implements FloorView {
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    /**
     * Shared by the adapter and the item click handler. The adapter was given this exact instance
     * in init, so updates must change its contents rather than assign a new list.
     */
    private List<Map<String, Object>> data = new ArrayList<>();
    private SimpleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_list_layout2);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initTitle("楼层导航");
        // Only each map's "name" value is drawn, into the row's title view. Other keys such as
        // "id" stay in the map for the click handler.
        adapter = new SimpleAdapter(mActivity, data, R.layout.base_item_title_arrow, new String[]{"name"}, new int[]{R.id.title});
        list.setAdapter(adapter);
        list.setDivider(null);
        // The adapter is created before the data request because getDpSuccess calls
        // notifyDataSetChanged on it.
        initData();
        initEvent();
    }

    private void initEvent() {
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes data directly. The map's "name" becomes the page title, and
                // its "id" is appended as the id query value, e.g. id 3 makes the URL end in
                // navigationlist?id=3.
                BaseWebActivity.goTo(mActivity, data.get(i).get("name").toString(), "https://203.0.113.10:8081/XhApp/ws/navigationlist?id=" + data.get(i).get("id"));
            }
        });
        titleLayout.setTitleLayoutClickListener(new TitleLayoutClickListener() {
            @Override
            public void onLtClick(View view) {

            }

            @Override
            public void onLbClick(View view) {
                finish();
            }

            @Override
            public void onRtClick(View view) {

            }

            @Override
            public void onRbClick(View view) {
                BaseWebActivity.goTo(mActivity, "楼层搜索", "https://203.0.113.10:8081/XhApp/ws/navigationsearch");
            }
        });
    }

    private void initData() {
        mvpPresenter.getBuildingList();
    }

    @Override
    protected FloorPresenter createPresenter() {
        return new FloorPresenter(this);
    }

    @Override
    public void showLoading(String content) {
        showProgress(content);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void getDpSuccess(List<Map<String, Object>> testModel) {
        // Clear followed by addAll keeps the list object the adapter holds, and an empty result
        // leaves the list empty.
        data.clear();
        data.addAll(testModel);
        adapter.notifyDataSetChanged();
    }
}
