/*
 * Callbacks for the record screen: model delivery, bean-list delivery and loading state.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import java.util.List;

public interface OrderRecordView {

    void getOrderRecord(OrderRecordNewModel model);

    void onSuccesss(List<OrderRecordBean> mList);

    void showLoading(String s);

    void hideLoading();
}
