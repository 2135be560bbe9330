/*
 * Callbacks the profile screen implements for loading and avatar upload results.
 */
package com.zenrilix.bjsygz.mvp.more.profile;

public interface ProfileView {

    void onUploadAvatarSuccess(AvatarModel model);

    void showLoading(String message);

    void hideLoading();
}
