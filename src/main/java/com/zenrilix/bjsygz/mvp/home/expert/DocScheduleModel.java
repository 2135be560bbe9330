/*
 * Holds the response of the expert schedule query. Its data field carries one department name and
 * a list of HisDoctorPbsBean rows, one per schedule entry, as in the sample above.
 * ExpertIntroduceNewPresenter.getDocSchedule requests it with a department code, a doctor code and
 * a name, then passes it unchanged to DocInfoView.getDocSchedule. Each row carries a pblsh string,
 * and getDoctorScheduleDetails takes a pblsh string to load a DocScheduleDetailsModel. No accessor
 * converts or validates anything, so nulls and defaults pass straight through.
 */
package com.zenrilix.bjsygz.mvp.home.expert;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 查询专家排班 model
 */
public class DocScheduleModel extends BaseResult implements Serializable {


    /**
     * data : {"deptName":"普通内科","hisDoctorPbs":[{"jz_rq":"周一","jzrq":"20151208","ksdm":"00008","ksmc":"","kyhy":11,"sdbz":"0","sdbzValue":"不接诊","source":0,"ycpb":0,"ygdm":"09878","ygxm":"","jzrqValue":"2015-12-08"},{"jz_rq":"周二","jzrq":"20151209","ksdm":"00008","ksmc":"","kyhy":9,"sdbz":"0","sdbzValue":"不接诊","source":0,"ycpb":0,"ygdm":"09878","ygxm":"","jzrqValue":"2015-12-09"},{"jz_rq":"周三","jzrq":"20151210","ksdm":"00008","ksmc":"","kyhy":16,"sdbz":"0","sdbzValue":"不接诊","source":0,"ycpb":0,"ygdm":"09878","ygxm":"","jzrqValue":"2015-12-10"},{"jz_rq":"周四","jzrq":"20151211","ksdm":"00008","ksmc":"","kyhy":28,"sdbz":"0","sdbzValue":"不接诊","source":0,"ycpb":0,"ygdm":"09878","ygxm":"","jzrqValue":"2015-12-11"},{"jz_rq":"周五","jzrq":"20151212","ksdm":"00008","ksmc":"","kyhy":37,"sdbz":"0","sdbzValue":"不接诊","source":0,"ycpb":0,"ygdm":"09878","ygxm":"","jzrqValue":"2015-12-12"},{"jz_rq":"周六","jzrq":"20151213","ksdm":"00008","ksmc":"","kyhy":16,"sdbz":"0","sdbzValue":"不接诊","source":0,"ycpb":0,"ygdm":"09878","ygxm":"","jzrqValue":"2015-12-13"}]}
     */

    private DataBean data;

    /**
     * Returns null until data is set or filled in, so callers must check it before reading
     * deptName or hisDoctorPbs.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Pairs one department name with that response's schedule rows; either field is null when the
     * response leaves it out.
     */
    public static class DataBean implements Serializable {
        /**
         * deptName : 普通内科
         * hisDoctorPbs : [{"jz_rq":"周一","jzrq":"20151208","ksdm":"00008","ksmc":"","kyhy":11,"sdbz":"0","sdbzValue":"不接诊","source":0,"ycpb":0,"ygdm":"09878","ygxm":"","jzrqValue":"2015-12-08"},{"jz_rq":"周二","jzrq":"20151209","ksdm":"00008","ksmc":"","kyhy":9,"sdbz":"0","sdbzValue":"不接诊","source":0,"ycpb":0,"ygdm":"09878","ygxm":"","jzrqValue":"2015-12-09"},{"jz_rq":"周三","jzrq":"20151210","ksdm":"00008","ksmc":"","kyhy":16,"sdbz":"0","sdbzValue":"不接诊","source":0,"ycpb":0,"ygdm":"09878","ygxm":"","jzrqValue":"2015-12-10"},{"jz_rq":"周四","jzrq":"20151211","ksdm":"00008","ksmc":"","kyhy":28,"sdbz":"0","sdbzValue":"不接诊","source":0,"ycpb":0,"ygdm":"09878","ygxm":"","jzrqValue":"2015-12-11"},{"jz_rq":"周五","jzrq":"20151212","ksdm":"00008","ksmc":"","kyhy":37,"sdbz":"0","sdbzValue":"不接诊","source":0,"ycpb":0,"ygdm":"09878","ygxm":"","jzrqValue":"2015-12-12"},{"jz_rq":"周六","jzrq":"20151213","ksdm":"00008","ksmc":"","kyhy":16,"sdbz":"0","sdbzValue":"不接诊","source":0,"ycpb":0,"ygdm":"09878","ygxm":"","jzrqValue":"2015-12-13"}]
         */

        private String deptName;
        /**
         * jz_rq : 周一
         * jzrq : 20151208
         * ksdm : 00008
         * ksmc :
         * kyhy : 11
         * sdbz : 0
         * sdbzValue : 不接诊
         * source : 0
         * ycpb : 0
         * ygdm : 09878
         * ygxm :
         * jzrqValue : 2015-12-08
         */

        private List<HisDoctorPbsBean> hisDoctorPbs;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public List<HisDoctorPbsBean> getHisDoctorPbs() {
            return hisDoctorPbs;
        }

        /**
         * Stores the given list reference as it is, so later changes to that list show through
         * getHisDoctorPbs.
         */
        public void setHisDoctorPbs(List<HisDoctorPbsBean> hisDoctorPbs) {
            this.hisDoctorPbs = hisDoctorPbs;
        }

        /**
         * One schedule row; kyhy and ycpb are its only int fields and read 0 when absent, and
         * every other field is a String that reads null.
         */
        public static class HisDoctorPbsBean implements Serializable {
            /**
             * pblsh does not appear in the sample above; it is the field of this row that shares
             * its name with the argument of getDoctorScheduleDetails.
             */
            private String pblsh;
            /**
             * jz_rq and jzrq are separate fields despite their similar names; in the sample above,
             * jz_rq holds a weekday label and jzrq a compact digit string, and the accessor
             * getJz_rq keeps the underscore.
             */
            private String jz_rq;
            private String jzrq;
            private String ksdm;
            private String ksmc;
            /**
             * kyhy is an int, so a missing value and a real 0 look the same to callers.
             */
            private int kyhy;
            private String sdbz;
            private String sdbzValue;
            /**
             * source is a String here, but PbListBean in DocInfoModel keeps source as an int, so
             * values from the two models need converting before they are compared.
             */
            private String source;
            private int ycpb;
            private String ygdm;
            private String ygxm;
            /**
             * week, scheduleTypeValue and tzbz do not appear in the sample above; tzbz is a String
             * here but an int in PbListBean.
             */
            private String week;
            private String scheduleTypeValue;
            private String tzbz;

            public String getPblsh() {
                return pblsh;
            }

            public void setPblsh(String pblsh) {
                this.pblsh = pblsh;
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


            public String getKsdm() {
                return ksdm;
            }

            public void setKsdm(String ksdm) {
                this.ksdm = ksdm;
            }

            public String getKsmc() {
                return ksmc;
            }

            public void setKsmc(String ksmc) {
                this.ksmc = ksmc;
            }

            public String getJzrq() {
                return jzrq;
            }

            public void setJzrq(String jzrq) {
                this.jzrq = jzrq;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public String getSdbz() {
                return sdbz;
            }

            public void setSdbz(String sdbz) {
                this.sdbz = sdbz;
            }

            public int getYcpb() {
                return ycpb;
            }

            public void setYcpb(int ycpb) {
                this.ycpb = ycpb;
            }

            public String getSdbzValue() {
                return sdbzValue;
            }

            public void setSdbzValue(String sdbzValue) {
                this.sdbzValue = sdbzValue;
            }

            public int getKyhy() {
                return kyhy;
            }

            public void setKyhy(int kyhy) {
                this.kyhy = kyhy;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getJz_rq() {
                return jz_rq;
            }

            public void setJz_rq(String jz_rq) {
                this.jz_rq = jz_rq;
            }

            public String getScheduleTypeValue() {
                return scheduleTypeValue;
            }

            public void setScheduleTypeValue(String scheduleTypeValue) {
                this.scheduleTypeValue = scheduleTypeValue;
            }

            public String getTzbz() {
                return tzbz;
            }

            public void setTzbz(String tzbz) {
                this.tzbz = tzbz;
            }
        }
    }
}
