package com.zenrilix.bjsygz.mvp.services.triage;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the triage picture tab: the body parts of getGuideBody (status 1) as maps of
 * bodyName and id.
 */
public class PicFrgPresenter extends BasePresenter<PicFrgView> {

    public PicFrgPresenter(PicFrgView mView) {
        mvpView = mView;
    }

    public void getBodyList() {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getGuideBody(), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<ListBody>() {
            @Override
            public void onSuccess(ListBody model) {
                List<Map<String, Object>> data = new ArrayList<>();
                for (ListBody.DataBean.ListBean bean : model.getData().getList()) {
                    if (bean.getStatus() == 1) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("bodyName", bean.getBodyName());
                        map.put("id", bean.getId());
                        data.add(map);
                    }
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
