/*
 * Reads the reply into data.list of ListBean, three String fields each, taken as sent with no date
 * parsing or sorting. QbgdNeiModel extends this class, so any change to DataBean or ListBean also
 * changes how that reply is read.
 */
package com.zenrilix.bjsygz.mvp.home.report;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of user/getccJcbgList: ultrasound reports (id, part, date) under data.list.
 */
public class QbgdCaiModel extends BaseResult {

    /**
     * Null when the reply lacks data; list inside it may also be null or empty.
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

            private String id;
            private String jcbm;
            /**
             * jcsj is a String; compare or sort it only after parsing it.
             */
            private String jcsj;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getJcbm() {
                return jcbm;
            }

            public void setJcbm(String jcbm) {
                this.jcbm = jcbm;
            }

            public String getJcsj() {
                return jcsj;
            }

            public void setJcsj(String jcsj) {
                this.jcsj = jcsj;
            }
        }
    }
}
