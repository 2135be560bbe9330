/*
 * Callbacks for department loading: results, failure text and loading indicator.
 */
package com.zenrilix.bjsygz.mvp.home.order;

public interface YyghView {
    void getDpSuccess(YyghModel data);

    void getDpFailed(String msg);

    void showLoading(String msg);

    void hideLoading();

    void getAllPeoridDept(YyghNeedModel data);
}
