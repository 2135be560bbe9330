/*
 * Shows four identical fixed rows in a ListView through a SimpleAdapter, with no presenter and no
 * network request. onCreate binds the views and sets the header title, then initData wires the
 * adapter and fills its backing list.
 */
package com.zenrilix.bjsygz.ui.services.doctorhistory;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处方记录
 */
public class JzlsCfRecordActivity extends MvpActivity {
    @BindView(R.id.listview)
    ListView listview;
    private SimpleAdapter adapter;
    /**
     * Backing list for the SimpleAdapter, which reads its rows from this list object, so rows
     * added later appear once notifyDataSetChanged is called.
     */
    private List<Map<String, Object>> data = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.services_activity_jzlscx_record);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because this screen loads nothing.
        return null;
    }

    private void init() {
        initTitle("处方记录");
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The two arrays are matched by index: the value under each key in the first array goes
        // into the TextView at the same index in the second, so ypmc fills tv_ypmc and ypzl fills
        // tv_ypzl. Both arrays must keep the same length and order.
        adapter = new SimpleAdapter(mActivity, data, R.layout.services_item_jzls_cfrecord,
                new String[]{"ypmc", "sypc", "ypyf", "ycjl", "ypzl"},
                new int[]{R.id.tv_ypmc, R.id.tv_sypc, R.id.tv_ypyf, R.id.tv_ycjl, R.id.tv_ypzl});
        listview.setAdapter(adapter);

        // A new HashMap is created for each row; if one map object were reused, every row would
        // point at that single map.
        Map<String, Object> map = new HashMap<>();
        map.put("ypmc", "2016-12-12");
        map.put("sypc", "内科");
        map.put("ypyf", "李医生");
        map.put("ycjl", "李医生");
        map.put("ypzl", "李医生");
        data.add(map);
        map = new HashMap<>();
        map.put("ypmc", "2016-12-12");
        map.put("sypc", "内科");
        map.put("ypyf", "李医生");
        map.put("ycjl", "李医生");
        map.put("ypzl", "李医生");
        data.add(map);
        map = new HashMap<>();
        map.put("ypmc", "2016-12-12");
        map.put("sypc", "内科");
        map.put("ypyf", "李医生");
        map.put("ycjl", "李医生");
        map.put("ypzl", "李医生");
        data.add(map);
        map = new HashMap<>();
        map.put("ypmc", "2016-12-12");
        map.put("sypc", "内科");
        map.put("ypyf", "李医生");
        map.put("ycjl", "李医生");
        map.put("ypzl", "李医生");
        data.add(map);
        // Needed because the rows were added after setAdapter; without it the ListView can keep
        // showing the earlier, empty list.
        adapter.notifyDataSetChanged();
    }

}
