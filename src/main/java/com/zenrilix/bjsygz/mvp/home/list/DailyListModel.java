/*
 * Rows are read through getData().getList(), and each ListBean holds the fyrq and zjje strings.
 * zjje is text, so totalling or comparing rows needs parsing first.
 */
package com.zenrilix.bjsygz.mvp.home.list;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of user/getZyfyqdList: one page of inpatient bill days (date and total) under data.list.
 */
public class DailyListModel extends BaseResult {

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

            private String fyrq;
            private String zjje;

            public String getFyrq() {
                return fyrq;
            }

            public void setFyrq(String fyrq) {
                this.fyrq = fyrq;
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
