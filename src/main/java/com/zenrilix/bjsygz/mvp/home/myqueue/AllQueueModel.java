/*
 * Entries are read through getData().getList(), and each ListBean holds the ksmc and fzid strings.
 * MineModel extends this class without changes, so code written against AllQueueModel reads that
 * reply too.
 */
package com.zenrilix.bjsygz.mvp.home.myqueue;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of getAllCallPaiDui: each department's current queue number under data.list.
 */
public class AllQueueModel extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String ksmc;
            /**
             * fzid is held as a string, so sorting by it compares text, for example "10" before
             * "9".
             */
            private String fzid;

            public String getKsmc() {
                return ksmc;
            }

            public void setKsmc(String ksmc) {
                this.ksmc = ksmc;
            }

            public String getFzid() {
                return fzid;
            }

            public void setFzid(String fzid) {
                this.fzid = fzid;
            }
        }
    }
}
