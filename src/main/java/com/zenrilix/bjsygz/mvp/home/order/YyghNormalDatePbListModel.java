/*
 * Describes a per-date list result as nested serializable beans on top of BaseResult: the root
 * holds one DataBean, whose pblbs list has one PblbsBean per dateTime and week, each carrying its
 * own pblb list of PblbBean rows. Every level has only private fields with plain getters and
 * setters and no logic. Each nested class implements Serializable too, because Java serialization
 * of the root fails on any reached object whose class does not. Getters hand back the stored list
 * references, not copies.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.io.Serializable;
import java.util.List;

public class YyghNormalDatePbListModel extends BaseResult implements Serializable{
    /**
     * Stays null until setData is called, so a chain like getData().getPblbs() needs a null check
     * first.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper level whose only content is the pblbs list.
     */
    public static class DataBean  implements Serializable{
        /**
         * May be null or empty; changing the list returned by getPblbs changes this model, since
         * no copy is made.
         */
        private List<PblbsBean> pblbs;


        public List<PblbsBean> getPblbs() {
            return pblbs;
        }

        public void setPblbs(List<PblbsBean> pblbs) {
            this.pblbs = pblbs;
        }

        /**
         * Groups the rows of one dateTime and week string; neither string is parsed or checked
         * here.
         */
        public static class PblbsBean implements Serializable{
            private String dateTime;
            private String week;
            /**
             * Can be null independently of the enclosing pblbs list, so each date needs its own
             * check before iterating.
             */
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
             * One row inside a date group; the comment below lists sample values, and fields not
             * set keep Java defaults.
             */
            public static class PblbBean implements Serializable{
                /**
                 * fee : 0
                 * jzrq : 20170817
                 * kyhy : 70
                 * sdbz : 上下午
                 * sortNum : 2
                 * source : 1
                 * syinfo : 21
                 * tzbz : 0
                 * tzpb : null
                 * ycpb : 0
                 * ygdm : 21@1800@0
                 */

                private double fee;
                /**
                 * String fields here, including jzrq, sdbz, syinfo, tzpb, ygdm and ygxm, stay null
                 * when never set, while the int fields and fee fall back to 0.
                 */
                private String jzrq;
                /**
                 * An int, so an unset value reads as 0 and cannot be told apart from a real 0.
                 */
                private int kyhy;
                private String sdbz;
                private int sortNum;
                private int source;
                private String syinfo;
                private int tzbz;
                /**
                 * Kept as a String that may be null, as in the sample above, unlike the int flags
                 * next to it.
                 */
                private String tzpb;
                private int ycpb;
                /**
                 * Held as one String; nothing here splits it at the @ signs shown in the sample.
                 */
                private String ygdm;
                private String ygxm;

                /**
                 * A double, so 0.0 is returned both for a zero value and for a row where it was
                 * never set.
                 */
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

                public String getSyinfo() {
                    return syinfo;
                }

                public void setSyinfo(String syinfo) {
                    this.syinfo = syinfo;
                }

                public int getTzbz() {
                    return tzbz;
                }

                public void setTzbz(int tzbz) {
                    this.tzbz = tzbz;
                }

                public String getTzpb() {
                    return tzpb;
                }

                public void setTzpb(String tzpb) {
                    this.tzpb = tzpb;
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
