/*
 * Sends a new name and sex to the server through mApiStore.editUserInfo, showing a loading message
 * first and passing the whole BaseResult to the view on success. Failures are left to
 * BaseMyApiCallBackImpl because onFailure is not overridden, and onCompleted hides the loading
 * message.
 */
package com.zenrilix.bjsygz.mvp.more.profile;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class ModifyUserInfoPresenter extends BasePresenter<ModifyUserInfoView> {
    public ModifyUserInfoPresenter(ModifyUserInfoView mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * 修改用户信息
     */
    public void editUserInfo(String name, String sex) {
        mvpView.showLoading("修改中...");
        addSubscription(mApiStore.editUserInfo(name, sex), new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>() {
            @Override
            public void onSuccess(BaseResult model) {
                mvpView.onModifySuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }

        }));
    }
}
