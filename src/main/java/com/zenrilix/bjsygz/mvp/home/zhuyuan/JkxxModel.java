/*
 * Reads the payment reply into data.list of ListBean, each a jkrq and jkje String kept exactly as
 * sent; no totals or date ordering are computed here.
 */
package com.zenrilix.bjsygz.mvp.home.zhuyuan;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of user/getJkjl: the inpatient's deposit payments (date, amount) under data.list.
 */
public class JkxxModel extends BaseResult {

    /**
     * Null when the reply omits data; list may also be null or empty.
     */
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

            private String jkrq;
            /**
             * jkje is a String, so adding amounts needs parsing first; nothing here does it.
             */
            private String jkje;

            public String getJkrq() {
                return jkrq;
            }

            public void setJkrq(String jkrq) {
                this.jkrq = jkrq;
            }

            public String getJkje() {
                return jkje;
            }

            public void setJkje(String jkje) {
                this.jkje = jkje;
            }
        }
    }
}
