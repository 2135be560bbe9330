/*
 * Web page screen: reads a title and an address from the intent, converts the address with
 * AppXHClient.toPage, sets a token cookie for it and loads it in a WebView with JavaScript and DOM
 * storage enabled. Links clicked in the page also pass through toPage, except tel: links, which
 * open the dialer. The progress bar follows load progress. The back key steps back through the
 * page history before leaving the screen, and goTo packs the two extras.
 */
package com.zenrilix.bjsygz.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.retrofit.AppXHClient;
import com.zenrilix.utils.AppCfg;

/**
 * 通用网页页面：标题栏加 WebView，地址（绝对地址或站内路径）经服务器设置后加载
 */
public class BaseWebActivity extends MvpActivity {

    public static final String TITLE = "title";
    public static final String URL = "url";
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progress)
    ProgressBar progress;
    private String title;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_web);
        init();
    }

    private void init() {
        title = getIntent().getStringExtra(TITLE);
        // The raw extra is converted before use; init loads a page only when the converted address
        // is non-null.
        url = AppXHClient.toPage(getIntent().getStringExtra(URL));
        initTitle(title == null ? "" : title);
        setWebView();
        if (url != null) {
            webview.loadUrl(url);
        }
    }

    private void setWebView() {
        if (url != null) {
            // The cookie carries the stored token, falling back to empty text when none is stored,
            // and is set for the starting address only.
            CookieManager.getInstance().setCookie(url, "token=" + AppCfg.getInstatce(MyApplication.getmContext()).getString("token", ""));
        }
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every link means the WebView never follows a link itself.
                // tel: links go to the dialer with that uri; every other link is reloaded after
                // toPage.
                if (url.startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                } else {
                    view.loadUrl(AppXHClient.toPage(url));
                }
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                // Example: at 45 the bar shows 45 and stays visible; at 100 it is hidden.
                progress.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    /**
     * 返回键先在网页内后退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while the page has history; otherwise normal handling
        // closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            // Destroys the WebView when the screen ends; the null check covers a view that was
            // never bound.
            webview.destroy();
        }
        super.onDestroy();
    }

    public static void goTo(Activity context, String title, String url) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }
}
