/*
 * Same shape as DailyListModel, except that the first field is jfrq instead of fyrq, so rows of
 * the two classes cannot be read through one getter.
 */
package com.zenrilix.bjsygz.mvp.home.list;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of user/getMzfyqdList: one page of outpatient payment days (date and total) under data.list.
 */
public class MZDailyListModel extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the reply leaves it out; an empty list is also possible.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String jfrq;
            private String zjje;

            public String getJfrq() {
                return jfrq;
            }

            public void setJfrq(String jfrq) {
                this.jfrq = jfrq;
            }

            public String getZjje() {
                return zjje;
            }

            public void setZjje(String zjje) {
                this.zjje = zjje;
            }
        }
    }
}
