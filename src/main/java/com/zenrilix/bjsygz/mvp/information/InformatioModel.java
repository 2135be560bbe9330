/*
 * Reads one reply into two independent lists under data: list1 of List1Bean articles and list2 of
 * List2Bean pictures, each with String fields kept as sent. List1Bean implements MultiItemEntity,
 * so a list adapter can ask each article for its item type; List2Bean does not implement it.
 */
package com.zenrilix.bjsygz.mvp.information;

import com.zenrilix.bjsygz.mvp.information.page.MultiItemEntity;
import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of healthCC_list_data: a page of articles (list1) and the banner pictures (list2).
 */
public class InformatioModel extends BaseResult {

    /**
     * Null when the reply has no data object; check it before either list.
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
         * list1 and list2 are filled separately, so either may be null or empty while the other
         * has entries; nothing links an article to a picture by index.
         */
        private List<List1Bean> list1;
        private List<List2Bean> list2;

        public List<List1Bean> getList1() {
            return list1;
        }

        public void setList1(List<List1Bean> list1) {
            this.list1 = list1;
        }

        public List<List2Bean> getList2() {
            return list2;
        }

        public void setList2(List<List2Bean> list2) {
            this.list2 = list2;
        }

        /**
         * One article; PageFrgPresenter sets its item type (11) before NewPageAdapter shows it.
         */
        public static class List1Bean implements MultiItemEntity {

            private String title;
            private String createDate;
            private String author;
            private String image;
            private String url;
            /**
             * Stays 0 unless the reply or setItemType sets it, so an article never given a type
             * reports 0.
             */
            private int itemType;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public int getItemType() {
                // Returns the stored field as is; after setItemType(11) this returns 11.
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }
        }

        /**
         * One banner picture with its caption.
         */
        public static class List2Bean {

            /**
             * image and description are plain Strings; nothing here checks that image is a
             * loadable address.
             */
            private String image;
            private String description;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
