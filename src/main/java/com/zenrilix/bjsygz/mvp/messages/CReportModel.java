/*
 * Holds one report reply: a data object whose list holds rows of two string values.
 */
package com.zenrilix.bjsygz.mvp.messages;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of user/getccJcbgmx: an ultrasound or endoscopy report's result and part under data.list.
 */
public class CReportModel extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is null when the list key is absent. An empty JSON array gives an empty list
         * instead.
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
             * jcjg and jcbm are kept as received, and either is null when its key is missing.
             */
            private String jcjg;
            private String jcbm;

            public String getJcjg() {
                return jcjg;
            }

            public void setJcjg(String jcjg) {
                this.jcjg = jcjg;
            }

            public String getJcbm() {
                return jcbm;
            }

            public void setJcbm(String jcbm) {
                this.jcbm = jcbm;
            }
        }
    }
}
