package com.zenrilix.bjsygz.ui.services.plan;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 治疗计划: menu of the exam schedule (检查安排) and surgery schedule (手术安排).
 */
public class PlanActivity extends MvpActivity<BasePresenter> {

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
        initTitle("治疗计划");
        data.clear();
        addItem("检查安排");
        addItem("手术安排");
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
                startActivity(new Intent(mActivity, JcapActivity.class));
                break;

            case 1:
                startActivity(new Intent(mActivity, SsapActivity.class));
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public static void goTo(Context context) {
        Intent intent = new Intent(context, PlanActivity.class);
        context.startActivity(intent);
    }
}
