/*
 * Moves PbBean entries whose jzrq equals a given date to the front of their list and fills each
 * entry's jzrqSequenced from jzrq.
 */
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
        // Two buckets keep the order stable: jzrq values A=x, B=y, C=z, D=y with nowdate y give B,
        // D, A, C.
        List<PbBean> nowDateList = new ArrayList<>();
        List<PbBean> otherDateList = new ArrayList<>();
        for (PbBean item : list) {
            item.setJzrqSequenced(DateUtils.getDateWeekAmpm(item.getJzrq(), "yyyyMMdd", "yyyy-MM-dd"));
            if (nowdate.equals(item.getJzrq())) {
                nowDateList.add(item);
            } else {
                otherDateList.add(item);
            }
        }
        // Refills the caller's own list, so the return value is the argument itself.
        list.clear();
        list.addAll(nowDateList);
        list.addAll(otherDateList);
        return list;
    }
}
