/*
 * Reads the reply into data.list of ListBean, each a title and url String kept as sent; because
 * two endpoints share this class, a change to its fields affects both.
 */
package com.zenrilix.bjsygz.mvp.home.treatment;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of getHelathGuideList and getZhuYuyanXzList: articles (title, page url) under data.list.
 */
public class GuideListModel extends BaseResult {

    /**
     * Null when the reply has no data; list inside may be null or empty.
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

            private String title;
            /**
             * url is stored as given; nothing here checks or resolves it.
             */
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
