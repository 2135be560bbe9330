/*
 * Response model delivered by YyghListPresenter.getDatePbList: a BaseResult subclass whose data
 * holds pblbs, a list of PblbsBean groups. Each group pairs a dateTime and week with its own pblb
 * list of PblbBean entries. Reading an entry walks getData, then getPblbs, then getPblb, and any
 * of them returns null if its value was never set.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

public class YyghListDatePbListModel extends BaseResult {

    /**
     * Getters here and in the nested classes return the stored objects themselves, not copies.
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
         * Null when unset, so iterate only after a null check.
         */
        private List<PblbsBean> pblbs;

        public List<PblbsBean> getPblbs() {
            return pblbs;
        }

        public void setPblbs(List<PblbsBean> pblbs) {
            this.pblbs = pblbs;
        }

        public static class PblbsBean {

            /**
             * dateTime and week are plain strings; this class neither parses them nor checks that
             * they agree.
             */
            private String dateTime;
            private String week;
            private List<PblbBean> pblb;

            public String getDateTime() {
                return dateTime;
            }

            public void setDateTime(String dateTime) {
                this.dateTime = dateTime;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public List<PblbBean> getPblb() {
                return pblb;
            }

            public void setPblb(List<PblbBean> pblb) {
                this.pblb = pblb;
            }

            /**
             * Unlike the beans of OrderRecordNewModel, none of these classes implements
             * Serializable, so ObjectOutputStream rejects them with NotSerializableException.
             */
            public static class PblbBean {

                /**
                 * fee is a double, so amounts may carry binary rounding error, and formatting or
                 * comparing it needs care.
                 */
                private double fee;
                /**
                 * jzrq and sdbz have the same names as fields of PbBean.
                 */
                private String jzrq;
                /**
                 * kyhy, sortNum, source, tzbz and ycpb are ints that read 0 when never set, which
                 * cannot be told apart from an explicit 0.
                 */
                private int kyhy;
                private String sdbz;
                private int sortNum;
                private int source;
                private int tzbz;
                private int ycpb;
                private String ygdm;
                private String ygxm;

                public double getFee() {
                    return fee;
                }

                public void setFee(double fee) {
                    this.fee = fee;
                }

                public String getJzrq() {
                    return jzrq;
                }

                public void setJzrq(String jzrq) {
                    this.jzrq = jzrq;
                }

                public int getKyhy() {
                    return kyhy;
                }

                public void setKyhy(int kyhy) {
                    this.kyhy = kyhy;
                }

                public String getSdbz() {
                    return sdbz;
                }

                public void setSdbz(String sdbz) {
                    this.sdbz = sdbz;
                }

                public int getSortNum() {
                    return sortNum;
                }

                public void setSortNum(int sortNum) {
                    this.sortNum = sortNum;
                }

                public int getSource() {
                    return source;
                }

                public void setSource(int source) {
                    this.source = source;
                }

                public int getTzbz() {
                    return tzbz;
                }

                public void setTzbz(int tzbz) {
                    this.tzbz = tzbz;
                }

                public int getYcpb() {
                    return ycpb;
                }

                public void setYcpb(int ycpb) {
                    this.ycpb = ycpb;
                }

                public String getYgdm() {
                    return ygdm;
                }

                public void setYgdm(String ygdm) {
                    this.ygdm = ygdm;
                }

                public String getYgxm() {
                    return ygxm;
                }

                public void setYgxm(String ygxm) {
                    this.ygxm = ygxm;
                }
            }
        }
    }
}
