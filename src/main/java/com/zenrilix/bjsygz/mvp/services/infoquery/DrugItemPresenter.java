/*
 * Loads one page of drugs matching drugName and passes the DrugItemModel to the view. Loading is
 * shown first and hidden in onCompleted.
 */
package com.zenrilix.bjsygz.mvp.services.infoquery;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class DrugItemPresenter extends BasePresenter<BaseView<DrugItemModel>> {
    public DrugItemPresenter(BaseView<DrugItemModel> view) {
        mvpView = view;
    }

    public void getDrugList(int pageNo, int pageSize, String drugName) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getDrugList(pageSize, pageNo, drugName), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<DrugItemModel>() {
            @Override
            public void onSuccess(DrugItemModel model) {
                mvpView.onSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }

            // Failures go straight to the view. Since super is not called, the base class's debug
            // log and broadcast do not happen for this request.
            @Override
            public void onFailure(int ret, String msg) {
                mvpView.onFailure(ret, msg);
            }
        }));
    }
}
