/*
 * Callbacks YclsPresenter drives: show and hide the loading message, then deliver the non-null
 * list.
 */
package com.zenrilix.bjsygz.mvp.home.hjyc;

import java.util.List;

public interface YclsView {
    void showLoading(String msg);

    void hideLoading();

    void onSuccesss(List<YclsBean> datas);
}
