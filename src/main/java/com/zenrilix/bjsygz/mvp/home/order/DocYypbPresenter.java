package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class DocYypbPresenter extends BasePresenter {
    /**
     * 把带有当前日期的重新排序一番
     */
    public List<PbBean> reSequence(List<PbBean> list, String nowdate) {
        List<PbBean> dataList0 = new ArrayList<>();
        List<PbBean> dataList1 = new ArrayList<>();
        for (PbBean item : list) {
            item.setJzrqSequenced(DateUtils.getDateWeekAmpm(item.getJzrq(), "yyyyMMdd", "yyyy-MM-dd"));
            if (nowdate.equals(item.getJzrq())) {
                dataList0.add(item);
            } else {
                dataList1.add(item);
            }
        }
        list.clear();
        list.addAll(dataList0);
        list.addAll(dataList1);
        return list;
    }
}
