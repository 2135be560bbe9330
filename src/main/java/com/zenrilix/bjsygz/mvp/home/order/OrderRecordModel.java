package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.retrofit.BaseResult;

/**
 * Reply of user/myOrder; no caller reads more than the ret/msg envelope.
 */
public class OrderRecordModel extends BaseResult {
}
