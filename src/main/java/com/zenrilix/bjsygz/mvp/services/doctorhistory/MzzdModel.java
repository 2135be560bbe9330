/*
 * Response shape for the getMzzd request: the status fields inherited from BaseResult plus a data
 * object whose list holds one entry per returned row. The nested static classes mirror a payload
 * shaped as data, containing list, containing rows. Plain getters and setters are the only
 * behaviour; nothing is validated or converted.
 */
package com.zenrilix.bjsygz.mvp.services.doctorhistory;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

public class MzzdModel extends BaseResult {

    /**
     * Stays null unless set, so a response without a data object leaves getData returning null and
     * callers must check it before reading the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Can be null as well as empty; code that iterates it has to handle both cases separately.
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
             * brid and jlxh are ints and default to 0 when never set, whereas the String fields
             * below default to null.
             */
            private int brid;
            private int jlxh;
            /**
             * jzxh is held as a String, matching the String argument that getMzzd sends, unlike
             * the int-typed brid and jlxh.
             */
            private String jzxh;
            private String ysdm;
            private String ysxm;
            private String zdlb;
            private String zdmc;
            private String zdsj;

            public int getBrid() {
                return brid;
            }

            public void setBrid(int brid) {
                this.brid = brid;
            }

            public int getJlxh() {
                return jlxh;
            }

            public void setJlxh(int jlxh) {
                this.jlxh = jlxh;
            }

            public String getJzxh() {
                return jzxh;
            }

            public void setJzxh(String jzxh) {
                this.jzxh = jzxh;
            }

            public String getYsdm() {
                return ysdm;
            }

            public void setYsdm(String ysdm) {
                this.ysdm = ysdm;
            }

            public String getYsxm() {
                return ysxm;
            }

            public void setYsxm(String ysxm) {
                this.ysxm = ysxm;
            }

            public String getZdlb() {
                return zdlb;
            }

            public void setZdlb(String zdlb) {
                this.zdlb = zdlb;
            }

            public String getZdmc() {
                return zdmc;
            }

            public void setZdmc(String zdmc) {
                this.zdmc = zdmc;
            }

            public String getZdsj() {
                return zdsj;
            }

            public void setZdsj(String zdsj) {
                this.zdsj = zdsj;
            }
        }
    }
}
