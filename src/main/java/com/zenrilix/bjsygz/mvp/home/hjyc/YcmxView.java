/*
 * Callbacks YcmxPresenter drives: show and hide the loading message, then deliver one DatasBean
 * record.
 */
package com.zenrilix.bjsygz.mvp.home.hjyc;

public interface YcmxView {
    void showLoading(String msg);

    void hideLoading();

    void onSuccesss(YcmxModel.DatasBean datas);
}
