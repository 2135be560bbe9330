/*
 * Opens the same web screen under its own activity class; goTo packs the title and address extras
 * exactly as BaseWebActivity.goTo does.
 */
package com.zenrilix.bjsygz.ui.common;

import android.app.Activity;
import android.content.Intent;

/**
 * 电子就诊卡网页页面：与 BaseWebActivity 相同，就诊卡页面地址经服务器设置后加载
 */
public class BaseWebActivity2 extends BaseWebActivity {

    public static void goTo(Activity context, String title, String url) {
        Intent intent = new Intent(context, BaseWebActivity2.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }
}
