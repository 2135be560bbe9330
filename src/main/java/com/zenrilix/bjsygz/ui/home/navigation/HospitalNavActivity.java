/*
 * Shows the hospital navigation web page in a WebView with pull-to-refresh, plus two entries for
 * outdoor and floor navigation. The WebViewClient keeps every link inside the app. tel: links go
 * to an ACTION_VIEW intent and http or https links load in the same view. Other schemes are
 * dropped, and any SSL error cancels the load. Page progress drives the refresh spinner, and the
 * back key walks the page history before it closes the screen. The outdoor entry opens the Baidu
 * Map app when its package is installed and shows a toast otherwise. The floor entry opens a
 * separate web screen.
 */
package com.zenrilix.bjsygz.ui.home.navigation;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.retrofit.AppXHClient;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.utils.T;
import com.zenrilix.view.TitleLayout.TitleLayout;

import android.content.pm.PackageManager;

import com.zenrilix.bjsygz.MyApplication;

/**
 * 院内导航
 */
public class HospitalNavActivity extends MvpActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rl_hos_nav)
    RelativeLayout rlHosNav;
    @BindView(R.id.rl_floor_nav)
    RelativeLayout rlFloorNav;

    /**
     * Passed through AppXHClient.toServer before loading; the floor-navigation address in onClick
     * is passed without it.
     */
    private static final String URL = "https://203.0.113.10:8081/XhApp/ws/hospitalNav";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_hospital_navigation);
        init();
    }

    private void init() {
        titleLayout.setTitle("医院介绍");
        initTitleLayoutEvent(titleLayout);
        swipe.setOnRefreshListener(this);
        // Runs before loadUrl so the first page already uses these clients and JavaScript.
        initWebView();
        webview.loadUrl(AppXHClient.toServer(URL));
    }

    private void initWebView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.requestFocus();
        webview.setWebViewClient(new WebViewClient() {
            /**
             * 重写 shouldOverrideUrlLoading，对 html 中超链接的 URL 进行捕获，并返回 true，这样使页面中点击超链接对应的页面，就能被内嵌到自己的 WebView 中。
             * @param view
             * @param url
             * @return
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Phone links are handed to the system as ACTION_VIEW intents instead of being
                // loaded as pages.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else if(url.startsWith("http:") || url.startsWith("https:") ) {
                    view.loadUrl(url);
                }
                // Returning true for every URL stops the WebView from navigating by itself, so
                // links with any other scheme do nothing.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate problem aborts the load, so the page is not shown at all.
                handler.cancel();
            }
        });

        webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // For example, progress 35 turns the spinner on only if it is not already
                // spinning, and 100 turns it off.
                if (newProgress != 100) {
                    if (!swipe.isRefreshing())
                        swipe.setRefreshing(true);
                } else {
                    swipe.setRefreshing(false);
                }
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void onRefresh() {
        if (webview != null) {
            // Reloading fires onProgressChanged again, so the spinner runs until the page reaches
            // 100.
            webview.reload();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The WebView history is checked first, so the back key leaves the screen only when no
        // earlier page is left.
        if (webview.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webview.goBack();// ( )可以根据 html 中的跳转&回退设计良好的回退功能
        }  else if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();// 关闭浏览器窗口
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;// 返回 true，屏蔽掉系统的按键响应，没有再交给系统处理，防止后退物理键直接退出应用
    }

    @OnClick({R.id.rl_hos_nav, R.id.rl_floor_nav})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_hos_nav:
                // Detected from the installed packages, see isInstallApk.
                if(isInstallApk("com.baidu.BaiduMap")){
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("baidumap://map/marker?location=40.172594,116.664611&title=示例区示例街1号院&content=示例区示例街1号院&traffic=on"));
                    startActivity(intent);
                }else {
                    T.show(mActivity, "请下载百度地图APP后再使用", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.rl_floor_nav:
                // Opens a separate web screen with its own title, so the floor page does not
                // replace the page in this WebView.
                BaseWebActivity.goTo(mActivity,"楼层导航","https://203.0.113.10:8081/XhApp/ws/navigationsearch2");
                break;
        }
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    public static boolean isInstallApk(String packageName) {
        try {
            // The application context lets this static method run without an activity. Flags 0
            // request no extra package details, and a missing package throws
            // NameNotFoundException, which is turned into false.
            MyApplication.getmContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
