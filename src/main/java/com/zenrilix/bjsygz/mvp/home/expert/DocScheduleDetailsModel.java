/*
 * Holds the response that lists the individual slots of one schedule entry. Its data field wraps a
 * list of ScheduleDetailBean records, which ExpertIntroduceNewPresenter.getDoctorScheduleDetails
 * fetches by a pblsh string and hands to DocInfoView.getDocScheduleDetails. Accessors only store
 * and return references, so an absent data or list stays null.
 */
package com.zenrilix.bjsygz.mvp.home.expert;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 查询专家排班 model
 */
public class DocScheduleDetailsModel extends BaseResult implements Serializable {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when the response omits it; the getter returns the stored list itself, so callers
         * iterating it see the rows in the order they were supplied.
         */
        private List<ScheduleDetailBean> scheduleDetail;

        public List<ScheduleDetailBean> getScheduleDetail() {
            return scheduleDetail;
        }

        public void setScheduleDetail(List<ScheduleDetailBean> scheduleDetail) {
            this.scheduleDetail = scheduleDetail;
        }

        /**
         * One slot record; hylx, hyxh, hyzt and sdbz are ints and read 0 when absent, while the
         * remaining fields are Strings and read null.
         */
        public static class ScheduleDetailBean implements Serializable {
            /**
             * hylsh : 990019638
             * hylx : 1
             * hysj : 0830~0930
             * hyxh : 0
             * hyzt : 0
             * ksdm : 00008
             * pblsh : H20151219_77B5_2E12
             * sdbz : 0
             * ysgh : 59361
             */

            private String hylsh;
            private int hylx;
            /**
             * hysj is kept as the raw text received and is not parsed into times, so splitting or
             * comparing its parts is left to callers.
             */
            private String hysj;
            private int hyxh;
            private int hyzt;
            private String ksdm;
            /**
             * pblsh shares its name with the field on DocScheduleModel rows and with the argument
             * of getDoctorScheduleDetails, the request that returns this model.
             */
            private String pblsh;
            /**
             * sdbz is an int here but a String in DocScheduleModel and DocInfoModel rows, so
             * matching values across the models needs a conversion.
             */
            private int sdbz;
            private String ysgh;
            private String ysxm;
            private String ksmc;

            public String getKsmc() {
                return ksmc;
            }

            public void setKsmc(String ksmc) {
                this.ksmc = ksmc;
            }

            public String getPblsh() {
                return pblsh;
            }

            public void setPblsh(String pblsh) {
                this.pblsh = pblsh;
            }

            public String getYsgh() {
                return ysgh;
            }

            public void setYsgh(String ysgh) {
                this.ysgh = ysgh;
            }

            public String getKsdm() {
                return ksdm;
            }

            public void setKsdm(String ksdm) {
                this.ksdm = ksdm;
            }


            public int getHyzt() {
                return hyzt;
            }

            public void setHyzt(int hyzt) {
                this.hyzt = hyzt;
            }

            public String getHylsh() {
                return hylsh;
            }

            public void setHylsh(String hylsh) {
                this.hylsh = hylsh;
            }

            public int getSdbz() {
                return sdbz;
            }

            public void setSdbz(int sdbz) {
                this.sdbz = sdbz;
            }

            public int getHylx() {
                return hylx;
            }

            public void setHylx(int hylx) {
                this.hylx = hylx;
            }

            public String getHysj() {
                return hysj;
            }

            public void setHysj(String hysj) {
                this.hysj = hysj;
            }

            public String getYsxm() {
                return ysxm;
            }

            public void setYsxm(String ysxm) {
                this.ysxm = ysxm;
            }

            public int getHyxh() {
                return hyxh;
            }

            public void setHyxh(int hyxh) {
                this.hyxh = hyxh;
            }
        }
    }
}
