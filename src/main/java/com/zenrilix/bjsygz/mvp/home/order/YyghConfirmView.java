/*
 * Callbacks YyghConfirmPresenter uses for loading state and the confirmation result.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.retrofit.BaseResult;

public interface YyghConfirmView {
    void showLoading(String msg);
    void hideLoading();
    void getDataSuccess(BaseResult model);
}
