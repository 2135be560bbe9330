/*
 * Callbacks the user-info screen implements for loading and the update result.
 */
package com.zenrilix.bjsygz.mvp.more.profile;

import com.zenrilix.bjsygz.retrofit.BaseResult;

public interface ModifyUserInfoView {

    void onModifySuccess(BaseResult model);

    void showLoading(String message);

    void hideLoading();
}
