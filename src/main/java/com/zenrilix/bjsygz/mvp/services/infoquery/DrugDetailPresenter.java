/*
 * Looks up one drug's details by name. The view is told of success and hides loading on
 * completion, while failures stay with the base callback.
 */
package com.zenrilix.bjsygz.mvp.services.infoquery;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class DrugDetailPresenter extends BasePresenter<BaseView<DrugDetailModel>> {

    public DrugDetailPresenter(BaseView<DrugDetailModel> view) {
        mvpView = view;

    }

    public void getDrugDetail(String name) {
        mvpView.showLoading("加载中...");
        // Loads the drug by name through getDrugDetail; the view gets a DrugDetailModel.
        addSubscription(mApiStore.getDrugDetail(name), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<DrugDetailModel>() {
            @Override
            public void onSuccess(DrugDetailModel model) {
                mvpView.onSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }

            // Calling super keeps the base behaviour, which is a debug log and the app-wide
            // failure broadcast. The view's onFailure is never called from here.
            @Override
            public void onFailure(int ret, String msg) {
                super.onFailure(ret, msg);
            }
        }));
    }
}
