/*
 * Holds the parsed response for one expert's details. Its data field wraps an InfoBean with the
 * expert's own fields and a list of PbListBean rows, each a flat record of strings and numbers.
 * Every accessor only reads or overwrites the stored reference, with no validation, copying or
 * conversion, so callers see exactly what the response filled in. ExpertIntroduceNewPresenter
 * receives this model from the API store and passes it unchanged to DocInfoView.getDocInfo. Every
 * nested class also implements Serializable, because Java serialization needs the whole object
 * graph to be serializable.
 */
package com.zenrilix.bjsygz.mvp.home.expert;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 专家信息model
 */
public class DocInfoModel extends BaseResult implements Serializable {

    /**
     * Stays null until it is set or filled from the response, so callers must check it before
     * calling getInfo or getPbList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the single info record with the pbList rows; either field is null when the response
     * leaves it out.
     */
    public static class DataBean implements Serializable {

        private InfoBean info;
        /**
         * Rows keep the order in which the list was supplied, and the getter returns the same list
         * object, so any change made through it is seen by every holder of this model.
         */
        private List<PbListBean> pbList;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<PbListBean> getPbList() {
            return pbList;
        }

        public void setPbList(List<PbListBean> pbList) {
            this.pbList = pbList;
        }

        /**
         * Flat record of the expert's fields; String fields read null and int fields read 0 when
         * nothing sets them, so a 0 cannot be told apart from an absent value.
         */
        public static class InfoBean implements Serializable {
            /**
             * description :
             * expert :
             * html :
             * image : H20151121_0CB8_CC48
             * isShow : 1
             * sortNum : 0
             * ygdm : 09878
             * zfpb : 1
             */

            private String description;
            private String expert;
            private String html;
            private String image;
            private int isShow;
            private int sortNum;
            private String ygdm;
            private String ygjb;
            private String ygxb;
            private String ygxm;
            /**
             * zfpb is held as an int and zfpbValue as a separate String; nothing in this class
             * keeps the two consistent, so each must be set on its own.
             */
            private int zfpb;
            private String zfpbValue;


            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getExpert() {
                return expert;
            }

            public void setExpert(String expert) {
                this.expert = expert;
            }

            public String getHtml() {
                return html;
            }

            public void setHtml(String html) {
                this.html = html;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public int getSortNum() {
                return sortNum;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            public String getYgdm() {
                return ygdm;
            }

            public void setYgdm(String ygdm) {
                this.ygdm = ygdm;
            }

            public String getYgjb() {
                return ygjb;
            }

            public void setYgjb(String ygjb) {
                this.ygjb = ygjb;
            }

            public String getYgxb() {
                return ygxb;
            }

            public void setYgxb(String ygxb) {
                this.ygxb = ygxb;
            }

            public String getYgxm() {
                return ygxm;
            }

            public void setYgxm(String ygxm) {
                this.ygxm = ygxm;
            }

            public int getZfpb() {
                return zfpb;
            }

            public void setZfpb(int zfpb) {
                this.zfpb = zfpb;
            }

            public String getZfpbValue() {
                return zfpbValue;
            }

            public void setZfpbValue(String zfpbValue) {
                this.zfpbValue = zfpbValue;
            }
        }

        /**
         * One row of pbList; like InfoBean it only stores values, and its ygdm field has the same
         * name as the one in InfoBean.
         */
        public static class PbListBean implements Serializable {
            /**
             * fee : 10
             * jzrq : 20151114
             * kyhy : 22
             * sdbz : 0
             * sortNum : 0
             * source : 0
             * tzbz : 7
             * ycpb : 0
             * ygdm : 01163
             */

            private double fee;
            private String jzrq;
            private int kyhy;
            /**
             * sdbz is a String here, while DocScheduleDetailsModel keeps a field of the same name
             * as an int, so values from the two models need converting before they are compared.
             */
            private String sdbz;
            private int sortNum;
            private int source;
            private int syinfo;

            private int tzbz;
            private int ycpb;
            private String ygdm;
            private String ygxm;
            private String ksmc;
            private String tzpb;


            /**
             * fee is a double, so it carries binary floating-point rounding and reads 0.0 when
             * never set; any formatting for display is left to callers.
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

            public String getKsmc() {
                return ksmc;
            }

            public int getSyinfo() {
                return syinfo;
            }

            public void setSyinfo(int syinfo) {
                this.syinfo = syinfo;
            }

            public String getTzpb() {
                return tzpb;
            }

            public void setTzpb(String tzpb) {
                this.tzpb = tzpb;
            }
        }
    }
}
