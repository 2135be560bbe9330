/*
 * Has one callback that receives a MineModel; MinePresenter drives a BaseView instead.
 */
package com.zenrilix.bjsygz.mvp.home.myqueue;

public interface MineView {

    void getDataSuccess(MineModel model);
}
