/*
 * Screen-side callbacks for home images, load errors, loading state, navigation and tips.
 */
package com.zenrilix.bjsygz.mvp.home;

public interface HomeFrgView {

    void getDataSuccess(HomeImgModel model);

    void getDataFailed(String errorMsg);

    void showLoading(String msg);

    void hideLoading();

    void goBindQuery(Integer bindType);

    void goPayQuery();

    void showTip(String msg);
}
