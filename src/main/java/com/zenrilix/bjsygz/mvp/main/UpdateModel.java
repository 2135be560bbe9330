/*
 * Wraps a version-check reply whose payload key is appVersion rather than data, holding three
 * plain strings.
 */
package com.zenrilix.bjsygz.mvp.main;

import com.zenrilix.bjsygz.retrofit.BaseResult;

/**
 * Reply of getVersion: the latest app version code, its notes and the download url.
 */
public class UpdateModel extends BaseResult {

    /**
     * If this field were renamed, for example to data, it would stay null after parsing.
     */
    private AppVersionBean appVersion;

    public AppVersionBean getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(AppVersionBean appVersion) {
        this.appVersion = appVersion;
    }

    public static class AppVersionBean {

        /**
         * version is a String, so comparing versions as strings misorders them:
         * "10".compareTo("9") is negative, and both must be parsed as numbers first.
         */
        private String version;
        private String remark;
        private String download;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDownload() {
            return download;
        }

        public void setDownload(String download) {
            this.download = download;
        }
    }
}
