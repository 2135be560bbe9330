/*
 * Reads the report reply into data.list of ListBean, each with three Strings kept exactly as sent;
 * it holds no page number or count, so another page means a new request and a new object.
 */
package com.zenrilix.bjsygz.mvp.home.report;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of user/getJybgList: one page of lab reports (specimen, date, specimen number) under data.list.
 */
public class QbgdTestModel extends BaseResult {

    /**
     * Null when the reply omits data; list inside it may also be null or empty.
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

            private String specimen;
            /**
             * dateexamined is a String, not a date; nothing here parses or orders it.
             */
            private String dateexamined;
            private String specimenno;

            public String getSpecimen() {
                return specimen;
            }

            public void setSpecimen(String specimen) {
                this.specimen = specimen;
            }

            public String getDateexamined() {
                return dateexamined;
            }

            public void setDateexamined(String dateexamined) {
                this.dateexamined = dateexamined;
            }

            public String getSpecimenno() {
                return specimenno;
            }

            public void setSpecimenno(String specimenno) {
                this.specimenno = specimenno;
            }
        }
    }
}
