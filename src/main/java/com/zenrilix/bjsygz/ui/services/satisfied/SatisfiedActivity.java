package com.zenrilix.bjsygz.ui.services.satisfied;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.retrofit.AppXHClient;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 满意度: menu of the outpatient and inpatient satisfaction surveys (web pages, as MydcActivity opens them).
 */
public class SatisfiedActivity extends MvpActivity<BasePresenter> {

    @BindView(R.id.list_view)
    ListView listView;

    private List<Map<String, Object>> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.services_activity_menu);
        init();
    }

    private void init() {
        initTitle("满意度");
        data.clear();
        addItem("门诊满意度调查");
        addItem("住院满意度调查");
        listView.setAdapter(new SimpleAdapter(mActivity, data, android.R.layout.simple_list_item_1,
                new String[]{"title"}, new int[]{android.R.id.text1}));
    }

    private void addItem(String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        data.add(map);
    }

    /**
     * Positions follow the order of the rows added in init.
     */
    @OnItemClick(R.id.list_view)
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                BaseWebActivity.goTo(mActivity, "门诊调查", AppXHClient.toServer("http://203.0.113.10:8081/XhApp//ws/toChooseMyddc?type=1"));
                break;

            case 1:
                BaseWebActivity.goTo(mActivity, "住院调查", AppXHClient.toServer("http://203.0.113.10:8081/XhApp//ws/toChooseMyddc?type=2"));
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public static void goTo(Context context) {
        Intent intent = new Intent(context, SatisfiedActivity.class);
        context.startActivity(intent);
    }
}
