/*
 * Binds a YypbCheck2View to BasePresenter and adds no requests.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.mvp.BasePresenter;

public class YypbCheck2Presenter extends BasePresenter<YypbCheck2View> {

    public YypbCheck2Presenter(YypbCheck2View mvpiew) {
        this.mvpView = mvpiew;
    }
}
