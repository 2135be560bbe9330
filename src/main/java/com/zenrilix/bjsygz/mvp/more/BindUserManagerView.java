/*
 * Callbacks the binding-management screen implements for loading, list, unbind and error results.
 */
package com.zenrilix.bjsygz.mvp.more;

public interface BindUserManagerView {
    void getBindUserSuccess(BindListModel model);

    void getDataFailed(String message);

    void showLoading(String message);

    void hideLoading();

    void getDataSuccess(String message);

    void unbindSuccess(String grbh);
}
