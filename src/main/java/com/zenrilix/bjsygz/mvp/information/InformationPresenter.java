/*
 * Requests the health listing, flattens each returned entry into a string-keyed map and fills the
 * caller's list with those maps before notifying the view. The caller owns the list: the presenter
 * changes it in place and hands the same instance back through getDataSuccess.
 */
package com.zenrilix.bjsygz.mvp.information;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InformationPresenter extends BasePresenter<InformationView> {
    public InformationPresenter(InformationView view) {
        mvpView = view;
    }

    public void getHealthC(final List<Map<String, Object>> mData) {
        addSubscription(mApiStore.getHealthC(), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<InformationListModel>() {
            @Override
            public void onSuccess(InformationListModel model) {
                // Only a ret of "1" touches the data; any other value leaves mData and the view as
                // they were.
                if ("1".equals(model.getRet())) {
                    // Cleared first, so a repeat call replaces the rows instead of appending
                    // duplicates.
                    mData.clear();
                    for (int i = 0; i < model.getData().getList().size(); i++) {
                        // Each row carries five keys, id, title, sflb, sflbV and zfpb, copied from
                        // the matching list entry.
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("id", model.getData().getList().get(i).getId());
                        maps.put("title", model.getData().getList().get(i).getTitle());
                        maps.put("sflb", model.getData().getList().get(i).getSflb());
                        maps.put("sflbV", model.getData().getList().get(i).getSflbV());
                        maps.put("zfpb", model.getData().getList().get(i).getZfpb());
                        mData.add(maps);
                    }
                    mvpView.getDataSuccess(mData);

                }
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

}
