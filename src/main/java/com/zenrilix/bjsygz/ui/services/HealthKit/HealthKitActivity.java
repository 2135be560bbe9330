package com.zenrilix.bjsygz.ui.services.HealthKit;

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
 * 健康工具: menu of the self-tests (BMI, smoking, hepatitis B, due date).
 */
public class HealthKitActivity extends MvpActivity<BasePresenter> {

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
        initTitle("健康工具");
        data.clear();
        addItem("BMI自测");
        addItem("吸烟自测");
        addItem("乙肝自测");
        addItem("预产自检");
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
                BMIActivity.goTo(mActivity, BMIActivity.TYPE_BMI);
                break;

            case 1:
                BMIActivity.goTo(mActivity, BMIActivity.TYPE_SMOKE);
                break;

            case 2:
                HepatitisBActivity.goTo(mActivity);
                break;

            case 3:
                PregnancyActivity.goTo(mActivity);
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public static void goTo(Context context) {
        Intent intent = new Intent(context, HealthKitActivity.class);
        context.startActivity(intent);
    }
}
