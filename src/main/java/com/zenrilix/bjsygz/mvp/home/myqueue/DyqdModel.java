/*
 * Response body holding a DataBean whose list contains ListBean records, each made of string
 * fields with plain getters and setters. No field is initialized, so each stays null until its
 * setter runs or the object is filled in another way. Readers should check data and list before
 * iterating.
 */
package com.zenrilix.bjsygz.mvp.home.myqueue;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

public class DyqdModel extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper around the record list; the list is null until setList is called.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record. Every field, including id, is a String, so any numeric or date value arrives
         * as text and has to be parsed by whoever reads it.
         */
        public static class ListBean {
            private String jzrq;
            private String ksmc;
            private String wdhs;
            private String jhzt;
            private String id;
            private String brxm;

            public String getJzrq() {
                return jzrq;
            }

            public void setJzrq(String jzrq) {
                this.jzrq = jzrq;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getKsmc() {
                return ksmc;
            }

            public void setKsmc(String ksmc) {
                this.ksmc = ksmc;
            }

            public String getWdhs() {
                return wdhs;
            }

            public void setWdhs(String wdhs) {
                this.wdhs = wdhs;
            }

            public String getJhzt() {
                return jhzt;
            }

            public void setJhzt(String jhzt) {
                this.jhzt = jhzt;
            }

            public String getBrxm() {
                return brxm;
            }

            public void setBrxm(String brxm) {
                this.brxm = brxm;
            }
        }
    }
}
