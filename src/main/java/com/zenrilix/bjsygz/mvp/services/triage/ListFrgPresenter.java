/*
 * Loads the body-part list for guided triage and turns it into maps with bodyName and id keys for
 * the view. The presenter owns the list it passes on and refills it on each successful load.
 */
package com.zenrilix.bjsygz.mvp.services.triage;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListFrgPresenter extends BasePresenter<ListFrgView> {

    /**
     * Kept across calls: each successful load refills this same list and hands it to the view.
     */
    private List<Map<String, Object>> data = new ArrayList<>();

    public ListFrgPresenter(ListFrgView mView) {
        mvpView = mView;
    }

    public void getBodyList() {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getGuideBody(), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<ListBody>() {
            @Override
            public void onSuccess(ListBody model) {
                // Cleared first so a reload replaces the old entries instead of appending to them.
                // For example, statuses 1, 0, 1 leave two maps.
                data.clear();
                // only entries with status 1 are shown
                for (int i = 0; i < model.getData().getList().size(); i++) {
                    if (model.getData().getList().get(i).getStatus() == 1) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("bodyName", model.getData().getList().get(i).getBodyName());
                        map.put("id", model.getData().getList().get(i).getId());
                        data.add(map);
                    }
                }
                // The view gets the same list instance each time, so any reference it holds
                // changes on the next successful load.
                mvpView.getDpSuccess(data);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

}
