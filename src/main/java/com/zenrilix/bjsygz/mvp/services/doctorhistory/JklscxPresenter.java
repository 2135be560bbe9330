/*
 * Requests one page of records from getMzjl for a given id and forwards the JzlscxModel unchanged
 * to the view's onSuccess, or the code and message to its onFailure after the base handling. The
 * loading tip appears before the request and is hidden in onCompleted.
 */
package com.zenrilix.bjsygz.mvp.services.doctorhistory;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JklscxPresenter extends BasePresenter<BaseView<JzlscxModel>> {
    private List<Map<String, Object>> data = new ArrayList<>();

    public JklscxPresenter(BaseView<JzlscxModel> view) {
        mvpView = view;
    }


    /**
     * curPage and pageSize go straight to the API with no range check, so the caller decides
     * whether pages count from zero or one and which sizes are valid.
     */
    public void getHistoryData(String id, int curPage, int pageSize) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getMzjl(id, curPage, pageSize),
                new SubscriberCallBack<>(new BaseMyApiCallBackImpl<JzlscxModel>() {
                    @Override
                    public void onSuccess(JzlscxModel model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        mvpView.onFailure(code, message);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }
}
