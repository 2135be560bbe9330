/*
 * Holds one prescription's lines: a data object whose list holds rows of three strings.
 */
package com.zenrilix.bjsygz.mvp.services.doctorhistory;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of user/getMzcf02: the drugs of one prescription under data.list.
 */
public class CfmxModel extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This is null when the list key is absent, and an empty array yields an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * ypmc, mrcs and ycjl are all strings kept as received, so any numeric use of mrcs or
             * ycjl must parse it first.
             */
            private String ypmc;
            private String mrcs;
            private String ycjl;

            public String getYpmc() {
                return ypmc;
            }

            public void setYpmc(String ypmc) {
                this.ypmc = ypmc;
            }

            public String getMrcs() {
                return mrcs;
            }

            public void setMrcs(String mrcs) {
                this.mrcs = mrcs;
            }

            public String getYcjl() {
                return ycjl;
            }

            public void setYcjl(String ycjl) {
                this.ycjl = ycjl;
            }
        }
    }
}
