package com.zenrilix.bjsygz.mvp.more.profile;

import com.zenrilix.bjsygz.retrofit.BaseResult;

/**
 * Reply of uploadHeadImage: data.image is the stored path of the new avatar.
 */
public class AvatarModel extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
