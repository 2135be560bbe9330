/*
 * Wraps a single counter one level down, inside a data object, beside the status fields from
 * BaseResult.
 */
package com.zenrilix.bjsygz.mvp.main;

import com.zenrilix.bjsygz.retrofit.BaseResult;

/**
 * Reply of getUnreadMsgCount: the number of unread messages in data.count.
 */
public class UnReadMsgCountModel extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This defaults to 0 when the key is missing, so a missing count reads the same as zero
         * unread.
         */
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
