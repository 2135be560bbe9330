package com.zenrilix.bjsygz.mvp.services;

import android.widget.SimpleAdapter;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the Services tab: builds its fixed menu rows ("icon", "title") in the order
 * ServicesFragment.onItemClick expects.
 */
public class ServicesFrgPresenter extends BasePresenter<ServicesFrgView> {

    public ServicesFrgPresenter(ServicesFrgView view) {
        attachView(view);
    }

    /**
     * Fills dataList (the adapter's own list) with the 8 rows and refreshes the adapter.
     */
    public void setListData(List<Map<String, Object>> dataList, SimpleAdapter adapter) {
        dataList.clear();
        dataList.add(item(R.drawable.icon_mz_10jyzn, "智能分诊"));
        dataList.add(item(R.drawable.icon_zy_05ssap, "治疗计划"));
        dataList.add(item(R.drawable.icon_zh_03mydc, "满意度"));
        dataList.add(item(R.drawable.icon_zh_02wjcx, "药品查询"));
        dataList.add(item(R.drawable.icon_mz_11mzfy, "费用查询"));
        dataList.add(item(R.drawable.icon_mz_09mzjl, "门诊记录"));
        dataList.add(item(R.drawable.icon_zh_05tsjy, "建议意见"));
        dataList.add(item(R.drawable.icon_zh_04jkgj, "健康工具"));
        adapter.notifyDataSetChanged();
    }

    private Map<String, Object> item(int icon, String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("icon", icon);
        map.put("title", title);
        return map;
    }
}
