// Stand-in for the Umeng social SDK's SHARE_MEDIA (com.umeng.socialize.bean), written from this app's callers.
package com.umeng.socialize.bean;

/** The platforms a share can go to. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, SMS, EMAIL
}
