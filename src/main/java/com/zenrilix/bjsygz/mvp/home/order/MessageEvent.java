/*
 * Holds one EventBus message as three independent Strings, each null until its setter runs;
 * nothing here checks action against any value, so receivers compare it themselves.
 */
package com.zenrilix.bjsygz.mvp.home.order;

/**
 * EventBus event posted after a booking; action "refreshList" reloads the schedule.
 */
public class MessageEvent {

    private String action;
    private String msg;
    private String ret;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }
}
