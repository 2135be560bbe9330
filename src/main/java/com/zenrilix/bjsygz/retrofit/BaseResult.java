package com.zenrilix.bjsygz.retrofit;

import java.io.Serializable;

/**
 * Common envelope of every server reply: ret "1" is success, "-1" means not signed in.
 */
public class BaseResult implements Serializable {

    private String ret;
    private String msg;

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
