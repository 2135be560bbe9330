/*
 * Fetches one page of a category's list in two modes: a refresh that replaces the view's data and
 * a load-more that appends to it. Both tag every list1 entry with item type 11 before handing
 * list1 and list2 to the view. Both act only when ret is "1".
 */
package com.zenrilix.bjsygz.mvp.information.page;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.information.InformatioModel;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class PageFrgPresenter extends BasePresenter<PageFrgView> {
    public PageFrgPresenter(PageFrgView view) {
        mvpView = view;
    }

    public void healthCC_list_data(String lbid, final int pageNum, int pageSize) {
        // The refresh indicator goes on before the request and is turned off in onCompleted.
        mvpView.setRefreshLayout(true);
        // Page number and size are sent as strings, so page 2 of size 10 becomes "2" and "10".
        addSubscription(mApiStore.healthCC_list_data(lbid, "" + pageNum, "" + pageSize), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<InformatioModel>() {
            @Override
            public void onSuccess(InformatioModel model) {
                if ("1".equals(model.getRet())) {
                    for (int i = 0; i < model.getData().getList1().size(); i++) {
                        model.getData().getList1().get(i).setItemType(11);
                    }
                    mvpView.getDataSuccess(model.getData().getList1(), model.getData().getList2());
                }
            }

            @Override
            public void onCompleted() {
                mvpView.setRefreshLayout(false);
            }
        }));
    }

    public void add_healthCC_list_data(String lbid, final int pageNum, int pageSize) {
        addSubscription(mApiStore.healthCC_list_data(lbid, "" + pageNum, "" + pageSize), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<InformatioModel>() {
            @Override
            public void onSuccess(InformatioModel model) {
                if ("1".equals(model.getRet())) {
                    for (int i = 0; i < model.getData().getList1().size(); i++) {
                        model.getData().getList1().get(i).setItemType(11);
                    }
                    mvpView.addDataSuccess(model.getData().getList1(), model.getData().getList2());
                    // A full page means more may follow: with pageSize 10, ten entries give true
                    // and seven give false.
                    more = model.getData().getList1().size() == pageSize;
                }
            }

            // Declared inside the anonymous callback, so each load-more request has its own flag;
            // it starts false and stays false unless onSuccess sets it.
            private boolean more;

            // Load-more stays on only while full pages come back; a short page or a failure ends it.
            @Override
            public void onCompleted() {
                mvpView.setEnableLoadMore(more);
            }
        }));
    }
}
