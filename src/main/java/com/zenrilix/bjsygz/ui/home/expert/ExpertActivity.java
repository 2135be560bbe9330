/*
 * Shows departments in one list and the chosen department's sub-departments in a second, and opens
 * ExpertAllActivity for a picked sub-department. onCreate binds the views, and init sets up both
 * adapters over field lists before asking the presenter for department data. onSuccess has the
 * presenter fill deptList and then auto-clicks the first row. Each department click refills
 * subList and subBeanList through the presenter, keyed by the department title. The two
 * sub-department lists share positions, and the sub-department click relies on that.
 */
package com.zenrilix.bjsygz.ui.home.expert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.YyghDeptAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.expert.ExpertModel;
import com.zenrilix.bjsygz.mvp.home.expert.ExpertPresenter;
import com.zenrilix.view.TitleLayout.TitleLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExpertActivity extends MvpActivity<ExpertPresenter> implements BaseView<ExpertModel>, OnRecyclerViewItemClickListener {
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.listview_dept)
    ListView listviewDept;
    @BindView(R.id.listview_subdept)
    ListView listviewSubdept;
    private YyghDeptAdapter deptAdapter;
    private SimpleAdapter subAdapter;
    /**
     * Rows for the department list. The presenter fills them in onSuccess, and each row's
     * deptTitle value names the department for the sub-department request.
     */
    private List<Map<String, Object>> deptList = new ArrayList<>();
    /**
     * Display rows for the second list, read through the subTitle key; subBeanList holds the
     * matching bean at each position.
     */
    private List<Map<String, Object>> subList = new ArrayList<>();
    private List<ExpertModel.DataBean.ListBean> subBeanList = new ArrayList<>();
    private List<String> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_expert);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected ExpertPresenter createPresenter() {
        return new ExpertPresenter(this);
    }

    private void init() {
        titleLayout.setTitle("科室介绍");
        initTitleLayoutEvent(titleLayout);

        deptAdapter = new YyghDeptAdapter(mActivity, deptList);
        listviewDept.setAdapter(deptAdapter);
        subAdapter = new SimpleAdapter(mActivity, subList, R.layout.home_item_yygh_subdept, new String[]{"subTitle"}, new int[]{R.id.tv_subdeptname});
        listviewSubdept.setAdapter(subAdapter);

        // Only the department data is requested here. The sub-department list stays empty until a
        // department row is clicked.
        mvpPresenter.getDpList();

        listviewDept.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both lists are cleared together so their positions stay aligned; a click at
                // position n reads subBeanList.get(n).
                subList.clear();
                subBeanList.clear();
                mvpPresenter.getSubDept(subList, subBeanList, deptList.get(position).get("deptTitle").toString());
                subAdapter.notifyDataSetChanged();
            }
        });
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
    public void onSuccess(ExpertModel expertModel) {
        mvpPresenter.getDept(deptList);

        deptAdapter.notifyDataSetChanged();
        // The click is posted so it runs after the list has laid out its rows, since getChildAt(0)
        // returns null before that. An empty department list has no children, so no click is made.
        listviewDept.post(new Runnable() {
            @Override
            public void run() {
                if (listviewDept.getChildCount() > 0) {
                    listviewDept.performItemClick(listviewDept.getChildAt(0), 0, listviewDept.getItemIdAtPosition(0));
                }
            }
        });
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onRecycleViewItemClick(View view, int position) {

    }

    @OnItemClick(R.id.listview_subdept)
    public void onItemClick(int position) {
        // Opens the expert list with the sub-department bean at the clicked position.
        Intent intent = new Intent(mActivity, ExpertAllActivity.class);
        intent.putExtra("model", subBeanList.get(position));
        startActivity(intent);
    }
}
