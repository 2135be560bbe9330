/*
 * Callbacks for the TjbgPresenter: loading state, countdown seconds, code request success or
 * failure, re-enabling the code button, and the report result.
 */
package com.zenrilix.bjsygz.mvp.home.tjbg;

import com.zenrilix.bjsygz.retrofit.BaseResult;

public interface TjbgView{
    void showLoading(String title);
    void hideLoading();

    void onCountDown(int second);

    void onSuccess(TjbgModel model);

    void setBtnCodeEnable(String msg);

    void onGetCodeFailure();

    void onGetCodeSuccess(BaseResult model);

    void onFailure();
}
