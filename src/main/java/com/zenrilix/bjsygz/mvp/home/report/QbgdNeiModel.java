package com.zenrilix.bjsygz.mvp.home.report;

/**
 * Reply of user/getNkjJcbgList: endoscopy reports (id, part, date) under data.list, in the same
 * shape as QbgdCaiModel.
 */
public class QbgdNeiModel extends QbgdCaiModel {
}
