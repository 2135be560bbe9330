package com.zenrilix.bjsygz.mvp.jpush;

/**
 * The JSON extras of a satisfaction-survey push; url is the survey page.
 */
public class Jpush {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
