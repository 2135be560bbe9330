/*
 * Holds drug-line rows under data.list. Each row carries two keys, jzxh and cfsb, plus five
 * descriptive strings. Rows that share a cfsb belong to one prescription, and rows that share a
 * jzxh belong to one visit, so group them by those keys.
 */
package com.zenrilix.bjsygz.mvp.services.doctorhistory;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of user/getMzcfmx and user/getMzyy: outpatient prescription drug lines (with their visit jzxh and prescription cfsb) under data.list.
 */
public class MzcfModel extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This is null when the list key is absent. Order is as sent, so grouping by cfsb needs no
         * sort only if the server already groups the rows.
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
             * jzxh and cfsb are strings, so compare them with equals, not ==.
             */
            private String jzxh;
            private String cfsb;
            /**
             * ypmc, sypc, ypyf and ycjl are kept as received, and any of them may be null.
             */
            private String ypmc;
            private String sypc;
            private String ypyf;
            private String ycjl;
            /**
             * ypzl is a String, so arithmetic on it needs parsing first.
             */
            private String ypzl;

            public String getJzxh() {
                return jzxh;
            }

            public void setJzxh(String jzxh) {
                this.jzxh = jzxh;
            }

            public String getCfsb() {
                return cfsb;
            }

            public void setCfsb(String cfsb) {
                this.cfsb = cfsb;
            }

            public String getYpmc() {
                return ypmc;
            }

            public void setYpmc(String ypmc) {
                this.ypmc = ypmc;
            }

            public String getSypc() {
                return sypc;
            }

            public void setSypc(String sypc) {
                this.sypc = sypc;
            }

            public String getYpyf() {
                return ypyf;
            }

            public void setYpyf(String ypyf) {
                this.ypyf = ypyf;
            }

            public String getYcjl() {
                return ycjl;
            }

            public void setYcjl(String ycjl) {
                this.ycjl = ycjl;
            }

            public String getYpzl() {
                return ypzl;
            }

            public void setYpzl(String ypzl) {
                this.ypzl = ypzl;
            }
        }
    }
}
