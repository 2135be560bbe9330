/*
 * Holds a detail result on top of BaseResult: one DataBean with a ghksdm string, an InfoBean of
 * descriptive fields and a list of ListBean time slots. Each class is a plain bean of private
 * fields with getters and setters, and each nested one implements Serializable so the whole tree
 * can be serialized with the root. Nothing is validated, parsed or defaulted beyond Java's own
 * defaults, so null Strings and zero ints pass straight through.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.io.Serializable;
import java.util.List;

public class YypbCheck2Model extends BaseResult implements Serializable {
    /**
     * Null until setData is called; callers should check it before reaching into info or list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        /**
         * Kept apart from the ksdm inside InfoBean; this code does not tie the two values
         * together.
         */
        private String ghksdm;
        private InfoBean info;
        /**
         * Returned as the stored reference, so edits through getList change this model; may be
         * null.
         */
        private List<ListBean> list;

        public String getGhksdm() {
            return ghksdm;
        }

        public void setGhksdm(String ghksdm) {
            this.ghksdm = ghksdm;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One slot made of three Strings; date and time stay text, so any ordering by them is by
         * string comparison unless a caller parses them.
         */
        public static class ListBean implements Serializable {
            /**
             * date : 2017-07-05
             * orderID : 123@2@103@4323
             * time : 上午(8:00~12:00)
             */

            private String date;
            /**
             * Kept whole; the @-joined sample above is not split here.
             */
            private String orderID;
            private String time;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * Mostly Strings that are null when unset; the two int fields read 0 instead.
         */
        public static class InfoBean implements Serializable {
            private String ygxb; //男
            private String image; //照片地址
            private String expert;  //曾在。。。
            private String ksdm;//科室代码
            /**
             * An int, so an absent value and a real 0 look the same.
             */
            private int zfpb; //收费标准1
            private String description;
            private String ksmc;
            /**
             * Also an int defaulting to 0; the class attaches no meaning to its values.
             */
            private int isShow;
            private String ygdm;
            /**
             * Stored as given, with no escaping or trimming.
             */
            private String html;
            private String ygxm;
            private String ygjb;

            public String getYgxb() {
                return ygxb;
            }

            public void setYgxb(String ygxb) {
                this.ygxb = ygxb;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getExpert() {
                return expert;
            }

            public void setExpert(String expert) {
                this.expert = expert;
            }

            public String getKsdm() {
                return ksdm;
            }

            public void setKsdm(String ksdm) {
                this.ksdm = ksdm;
            }

            public int getZfpb() {
                return zfpb;
            }

            public void setZfpb(int zfpb) {
                this.zfpb = zfpb;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getKsmc() {
                return ksmc;
            }

            public void setKsmc(String ksmc) {
                this.ksmc = ksmc;
            }

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public String getYgdm() {
                return ygdm;
            }

            public void setYgdm(String ygdm) {
                this.ygdm = ygdm;
            }

            public String getHtml() {
                return html;
            }

            public void setHtml(String html) {
                this.html = html;
            }

            public String getYgxm() {
                return ygxm;
            }

            public void setYgxm(String ygxm) {
                this.ygxm = ygxm;
            }

            public String getYgjb() {
                return ygjb;
            }

            public void setYgjb(String ygjb) {
                this.ygjb = ygjb;
            }
        }
    }
}
