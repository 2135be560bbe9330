/*
 * Lists surgery arrangements in a ListView through a SimpleAdapter, which copies nine string keys
 * of each row map into nine TextViews of the detail item layout. init builds the adapter over the
 * data field and then calls initData, which clears data, refills it and notifies the adapter. data
 * must remain the same list object, because the adapter reads it directly.
 */
package com.zenrilix.bjsygz.ui.services.plan;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *
 *     desc   :手术安排
 * </pre>
 */
public class SsapActivity extends MvpActivity {

    private SimpleAdapter adapter;
    private List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
    @BindView(R.id.list)
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_list_layout);
        init();
    }

    private void init() {
        initTitle("手术安排");
        list.setDivider(null);
        // Keys and view ids match by position: "ssmc" goes to tv_ssmc, and so on through "ssez" to
        // tv_ssez. Both arrays must keep the same order and length.
        adapter = new SimpleAdapter(mActivity, data, R.layout.services_item_zljh_ssap_detail, new String[]{
                "ssmc", "hzmc", "zyhm", "aprq", "ssys", "ssks",
                "mzfs", "ssyz", "ssez"}, new int[]{R.id.tv_ssmc, R.id.tv_hzmc, R.id.tv_zyhm, R.id.tv_aprq, R.id.tv_ssys, R.id.tv_ssks, R.id.tv_mzfs, R.id.tv_ssyz, R.id.tv_ssez});
        list.setAdapter(adapter);

        initData();
    }

    private void initData() {
        data.clear();
        Map<String, Object> map = new HashMap<>();
        map.put("ssmc", "先天性脑残");
        map.put("hzmc", "测试");
        map.put("zyhm", "测试");
        map.put("aprq", "测试");
        map.put("ssys", "测试");
        map.put("ssks", "测试");
        map.put("mzfs", "测试");
        map.put("ssyz", "测试");
        map.put("ssez", "测试");
        data.add(map);
        // The same map is added twice, so the list shows two identical rows that share one object.
        data.add(map);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
