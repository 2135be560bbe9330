/*
 * List callbacks typed to MsgListModel; deletion results arrive as G.
 */
package com.zenrilix.bjsygz.mvp.messages;

import com.zenrilix.bjsygz.mvp.BaseView;

public interface MessagesFrgView<G> extends BaseView<MsgListModel> {
    void onDelMsgSucess(G model);
}
