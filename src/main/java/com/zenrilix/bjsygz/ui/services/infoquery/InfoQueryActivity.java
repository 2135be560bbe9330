package com.zenrilix.bjsygz.ui.services.infoquery;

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
 * 信息查询: menu of the drug look-ups.
 */
public class InfoQueryActivity extends MvpActivity<BasePresenter> {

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
        initTitle("信息查询");
        data.clear();
        addItem("药品查询");
        addItem("药品信息");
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
                DrugActivity.goTo(mActivity);
                break;

            case 1:
                startActivity(new Intent(mActivity, DrugQueryActivity.class));
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public static void goTo(Context context) {
        Intent intent = new Intent(context, InfoQueryActivity.class);
        context.startActivity(intent);
    }
}
