/*
 * Shows a web page inside a WebView, wrapped in a swipe-to-reload layout, with a title bar above.
 * The intent's url goes through AppXHClient.toServer and, if it does not start with http: or
 * https:, gets the server base path put in front. Before the final load, all cookies are removed
 * and a token cookie taken from saved settings is set for that url. The page's own title replaces
 * the bar title, the swipe spinner follows load progress, and back steps through web history
 * before closing the screen.
 */
package com.zenrilix.bjsygz.ui.home.myddc;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.retrofit.AppXHClient;
import com.zenrilix.bjsygz.ui.main.MainActivity;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.zenrilix.view.TitleLayout.TitleLayoutClickListener;

public class MyddcWebActivity extends MvpActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;


    private String title;
    private String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_webview);
        initExtras();
        init();
    }


    private void initExtras(){
        title = getIntent().getStringExtra("title");
        // The raw extra is mapped through AppXHClient.toServer before any other use. init() then
        // checks whether the result is absolute.
        url = AppXHClient.toServer(getIntent().getStringExtra("url"));
    }

    private void init() {
        initEvent();
        swipe.setOnRefreshListener(this);
        String baseUrl = AppXHClient.toServer("https://203.0.113.10:8081/XhApp/");
        // Absolute http or https addresses are used as given. A relative one such as "page"
        // becomes base plus "page", and url is updated so that the cookie and the final load both
        // use the full address.
        if (url.startsWith("http:")||url.startsWith("https:")){
        }else {
            webview.loadUrl(baseUrl + url);
            url = baseUrl + url;
        }
        // Cookies and clients are set before the last loadUrl, so that load carries the token
        // cookie.
        setWebView(url);
        webview.loadUrl(url);
    }

    private void initEvent() {
        titleLayout.setTitleLayoutClickListener(new TitleLayoutClickListener() {
            @Override
            public void onLtClick(View v) {
               mActivity.finish();
            }

            @Override
            public void onLbClick(View v) {
                // This action steps back in web history first and closes the screen only when no
                // history is left.
                if (webview.canGoBack()){
                    webview.goBack();
                }else {
                    mActivity.finish();
                }
            }

            @Override
            public void onRtClick(View v) {
                // onRtClick and onRbClick both open MainActivity on top of this screen without
                // finishing it.
                mActivity.startActivity(new Intent(mActivity, MainActivity.class));
            }

            @Override
            public void onRbClick(View v) {
                mActivity.startActivity(new Intent(mActivity, MainActivity.class));
            }
        });
    }

    private void setWebView(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        //remove old cookie
        cookieManager.removeAllCookie();
        //set new cookie
        cookieManager.setCookie(url, "token=" + AppCfg.getInstatce(MyApplication.getmContext()).getString("token", ""));
        //get new cookie
        cookieManager.getCookie(url);

        webview.getSettings().setJavaScriptEnabled(true);
        // Links followed inside the page go through BaseWebViewClient rather than leaving the
        // WebView.
        webview.setWebViewClient(new BaseWebViewClient());
        webview.setWebChromeClient(new BaseWebChromeClient());
        // This client replaces the one set just above. It keeps BaseWebChromeClient's spinner
        // handling and adds title updates, and a null title leaves the bar unchanged.
        WebChromeClient wvcc = new BaseWebChromeClient() {

            @Override

            public void onReceivedTitle(WebView view, String title) {

                super.onReceivedTitle(view, title);

                if (title != null) {
                    titleLayout.setTitle(title);

                }

            }
        };

        webview.setWebChromeClient(wvcc);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onRefresh() {
        // The spinner shown for this reload is switched off by BaseWebChromeClient once progress
        // reaches 100.
        webview.reload();
    }


    public static void goTo(Context context,String title,String url){
        Intent intent = new Intent(context, MyddcWebActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        // NEW_TASK lets goTo be called with a Context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 设置回退
     * 覆盖Activity类的onKeyDown(int keyCode, KeyEvent event)方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webview.canGoBack() && (keyCode == KeyEvent.KEYCODE_BACK)) {
            webview.goBack(); //goBack()表示返回WebView的上一页面
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();//结束当前页面
        } else {
            // Only keys other than back reach the default handling. Back is consumed by returning
            // true below.
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * Decides where each link goes. tel: links are handed to the system with ACTION_VIEW. An http
     * link loads in this WebView unless it equals one fixed address, which finishes the screen
     * instead. Any other link is put after the server base path. Returning true means the WebView
     * never loads a link on its own.
     */
    class BaseWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else if (url.startsWith("http")) {
                if (url.equals("http://app.survey-host.example/XhApp/quest/mz/completed")) {
                        finish();
                }
                else {
                    view.loadUrl(url);
                }
            } else {
                view.loadUrl(AppXHClient.toServer("https://203.0.113.10:8081/XhApp/"+url));
            }

            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();//证书无效时不加载
        }
    }

    /**
     * Drives the swipe spinner from load progress: shown below 100 and hidden at 100, so reloads
     * and link loads show it too.
     */
    class BaseWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                swipe.setRefreshing(false);
            } else {
                // The check keeps each progress step from calling setRefreshing(true) again.
                if (!swipe.isRefreshing()) {
                    swipe.setRefreshing(true);
                }
            }
        }
    }
}
