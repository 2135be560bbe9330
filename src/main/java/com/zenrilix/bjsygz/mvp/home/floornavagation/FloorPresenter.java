/*
 * Fetches the building list and passes it to a FloorView as maps. getBuildingList shows a loading
 * message and subscribes to the API call. On success, each entry becomes a map with the keys name,
 * id and sort, and onCompleted hides the message.
 */
package com.zenrilix.bjsygz.mvp.home.floornavagation;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FloorPresenter extends BasePresenter<FloorView> {
    /**
     * One list is reused across calls and handed to the view itself, so a view that keeps the
     * reference sees later refills.
     */
    private List<Map<String, Object>> data = new ArrayList<>();

    public FloorPresenter(FloorView view) {
        mvpView = view;
    }

    public void getBuildingList() {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getBuildingList(),
                new SubscriberCallBack<>(new BaseMyApiCallBackImpl<FloorModel>() {

                    @Override
                    public void onSuccess(FloorModel model) {
                        Map<String, Object> item;
                        // Clearing first stops a second load from appending to the first; for
                        // example, a three-entry reply loaded twice still leaves three maps.
                        data.clear();
                        for (int i = 0; i < model.getData().getList().size(); i++) {
                            item = new HashMap<>();
                            item.put("name", model.getData().getList().get(i).getName());
                            item.put("id", model.getData().getList().get(i).getId());
                            item.put("sort", model.getData().getList().get(i).getSort());
                            data.add(item);
                        }
                        mvpView.getDpSuccess(data);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }
}
