/*
 * Handles two profile requests: uploading an avatar as an OkHttp RequestBody together with qdid
 * and token, and logging out. The upload shows a loading message, passes the returned AvatarModel
 * to the view and hides loading in onCompleted. Logout sends its request without touching the view
 * at all.
 */
package com.zenrilix.bjsygz.mvp.more.profile;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

import okhttp3.RequestBody;

public class ProfilePresenter extends BasePresenter<ProfileView> {
    public ProfilePresenter(ProfileView mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * 上传头像到服务器
     */
    public void uploadAvatar(String qdid, RequestBody body, String token) {
        mvpView.showLoading("正在上传头像...");
        addSubscription(mApiStore.uploadAvatar(qdid, body, token), new SubscriberCallBack<AvatarModel>(new BaseMyApiCallBackImpl<AvatarModel>() {
            @Override
            public void onSuccess(AvatarModel model) {
                mvpView.onUploadAvatarSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }

        }));
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Both handlers are empty, so the response is ignored and no loading is shown or hidden;
        // only the base failure handling can react.
        addSubscription(mApiStore.loginout(), new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>() {

            @Override
            public void onSuccess(BaseResult model) {

            }


            @Override
            public void onCompleted() {

            }
        }));
    }
}
