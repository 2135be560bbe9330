/*
 * Main screen view: unread-count callbacks from BaseView plus update, message and binding hooks.
 */
package com.zenrilix.bjsygz.mvp.main;

import com.zenrilix.bjsygz.mvp.BaseView;

public interface MainView extends BaseView<UnReadMsgCountModel> {
    void updateApp(UpdateModel mModel);
    void show(String message);
    void goBindManager();
}
