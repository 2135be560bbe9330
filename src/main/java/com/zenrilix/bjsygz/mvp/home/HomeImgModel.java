/*
 * Banner entries are reached through getData().getList(), and each ListBean carries an image
 * string and a description. The data object and the list stay null when the reply leaves them out,
 * so callers check both before iterating.
 */
package com.zenrilix.bjsygz.mvp.home;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of getMainImage: the home banner pictures under data.list.
 */
public class HomeImgModel extends BaseResult {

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
             * image is kept as the string the reply gives; nothing here parses or checks it.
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
