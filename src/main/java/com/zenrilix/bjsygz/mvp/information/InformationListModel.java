/*
 * Holds one parsed reply whose payload is a list of category rows, each with a numeric id, a title
 * and three further values kept exactly as sent. BaseResult supplies the status fields, and this
 * class adds only the nested data object.
 */
package com.zenrilix.bjsygz.mvp.information;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of getHealthC: the health-article categories shown as tabs, under data.list.
 */
public class InformationListModel extends BaseResult {

    /**
     * This is null when the reply has no data key, so getData().getList() would throw and must be
     * guarded.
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

            /**
             * The int fields default to 0 when their key is absent, which cannot be told apart
             * from a 0 the server sent.
             */
            private int id;
            private String title;
            private int sflb;
            /**
             * sflbV is a string kept beside the int sflb, and nothing here checks that the two
             * agree.
             */
            private String sflbV;
            private int zfpb;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getSflb() {
                return sflb;
            }

            public void setSflb(int sflb) {
                this.sflb = sflb;
            }

            public String getSflbV() {
                return sflbV;
            }

            public void setSflbV(String sflbV) {
                this.sflbV = sflbV;
            }

            public int getZfpb() {
                return zfpb;
            }

            public void setZfpb(int zfpb) {
                this.zfpb = zfpb;
            }
        }
    }
}
