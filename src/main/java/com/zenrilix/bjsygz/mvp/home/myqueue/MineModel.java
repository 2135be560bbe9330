package com.zenrilix.bjsygz.mvp.home.myqueue;

/**
 * Reply of user/getMyCallNum: the patient's own queue numbers under data.list, in the same shape
 * as AllQueueModel.
 */
public class MineModel extends AllQueueModel {
}
