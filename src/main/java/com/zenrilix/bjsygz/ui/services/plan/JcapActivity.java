/*
 * Lists examination arrangements in a ListView through a SimpleAdapter, which copies eight string
 * keys of each row map into eight TextViews of the item layout. init builds the adapter over the
 * data field and then calls initData, which clears data, fills it and notifies the adapter. data
 * must stay the same list instance, because the adapter reads from it.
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
 *     desc   :检查安排
 * </pre>
 */
public class JcapActivity extends MvpActivity {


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
        initTitle("检查安排");
        list.setDivider(null);
        // The key array and the id array pair up by position, so key i fills view i. Reordering
        // one without the other puts values in the wrong views.
        adapter = new SimpleAdapter(mActivity, data, R.layout.services_item_zljh_jcap, new String[]{
                "hzxm", "zyhm", "jcmc", "aprq", "jcbw", "jcks",
                "jcys", "zysx"}, new int[]{R.id.tv_hzxm, R.id.tv_zyhm, R.id.tv_jcmc, R.id.tv_aprq, R.id.tv_jcbw, R.id.tv_jcks, R.id.tv_jcys, R.id.tv_zysx});
        list.setAdapter(adapter);

        initData();
    }

    private void initData() {
        data.clear();
        Map<String, Object> map = new HashMap<>();
        map.put("hzxm", "先天性脑残");
        map.put("zyhm", "测试");
        map.put("jcmc", "测试");
        map.put("aprq", "测试");
        map.put("jcbw", "测试");
        map.put("jcks", "测试");
        map.put("jcys", "测试");
        map.put("zysx", "测试");
        data.add(map);
        // Both rows are the same map object, so they show identical values, and a change to one
        // appears in both.
        data.add(map);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
