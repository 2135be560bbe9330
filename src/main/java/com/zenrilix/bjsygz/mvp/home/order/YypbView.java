/*
 * Callbacks for department orders: result, failure and loading indicator.
 */
package com.zenrilix.bjsygz.mvp.home.order;

public interface YypbView {
    void getDataSuccess(YypbModel data);

    void getDateFiled();

    void showLoading(String msg);

    void hideLoading();
}
