/*
 * Asks the API for the latest version, always passing the fixed arguments "android" and "pub", and
 * hands the UpdateModel to the view's updateVersion. The loading tip is shown before the request
 * is subscribed and hidden in onCompleted.
 */
package com.zenrilix.bjsygz.mvp.profile;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.main.UpdateModel;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class ProfileFrgPresenter extends BasePresenter<ProfileFrgView> {

    public ProfileFrgPresenter(ProfileFrgView mvpView) {
        this.mvpView = mvpView;
    }

    public void getVersion() {
        mvpView.showLoading("检测新版本...");
        addSubscription(mApiStore.getVersion("android", "pub"), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<UpdateModel>() {
            // Only success and completion are overridden, so failures get BaseMyApiCallBackImpl's
            // default handling and the view's onFailure is never called from this presenter.
            @Override
            public void onSuccess(UpdateModel model) {
                mvpView.updateVersion(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
