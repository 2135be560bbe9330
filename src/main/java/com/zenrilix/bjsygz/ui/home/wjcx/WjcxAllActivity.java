/*
 * Shows two server pages in side-by-side tabs, each backed by its own WebView, and switches
 * between them with two text views acting as tab headers. setWebView runs once to clear cookies,
 * set a token cookie read from AppCfg, enable JavaScript and attach the clients. isLeft records
 * the visible tab so the title bar's back action walks that WebView's history before closing the
 * screen. BaseWebViewClient handles every link itself: tel: links go to an outside app, absolute
 * http links load in place, and anything else is resolved against the server base. The activity
 * uses no presenter.
 */
package com.zenrilix.bjsygz.ui.home.wjcx;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.retrofit.AppXHClient;
import com.zenrilix.bjsygz.ui.main.MainActivity;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.zenrilix.view.TitleLayout.TitleLayoutClickListener;

public class WjcxAllActivity extends MvpActivity implements View.OnClickListener {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.left_webview)
    WebView leftWebview;
    @BindView(R.id.right_webview)
    WebView rightWebview;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;


    /**
     * Both tab URLs pass through AppXHClient.toServer, the same step applied to relative links in
     * shouldOverrideUrlLoading.
     */
    private String ypcxUrl = AppXHClient.toServer("https://203.0.113.10:8081/XhApp//ws/toDrug");
    private String fycxUrl = AppXHClient.toServer("https://203.0.113.10:8081/XhApp//ws/toCost");
    /**
     * Starts true because init loads the left page first, and it must change whenever onClick
     * switches the visible WebView.
     */
    private boolean isLeft = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wjcx_all_layout);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        titleLayout.setTitle("物价查询");
        initEvent();
        // setWebView runs before the first loadUrl so the token cookie and the link-handling
        // client are in place for that request.
        setWebView(ypcxUrl);
        leftWebview.loadUrl(ypcxUrl);
    }

    private void initEvent(){
        titleLayout.setTitleLayoutClickListener(new TitleLayoutClickListener() {

            @Override
            public void onLtClick(View v) {
                mActivity.finish();
            }

            @Override
            public void onLbClick(View v) {
                // Back goes through the history of the visible tab only; when that view has
                // nowhere to go back to, the activity finishes even if the other tab has history.
                if(isLeft){
                    if (leftWebview.canGoBack()) {
                        leftWebview.goBack();
                    } else {
                        mActivity.finish();
                    }
                } else {
                    if (rightWebview.canGoBack()) {
                        rightWebview.goBack();
                    } else {
                        mActivity.finish();
                    }
                }
            }

            @Override
            public void onRtClick(View v) {
                // Opens MainActivity on top without finishing this screen.
                mActivity.startActivity(new Intent(mActivity, MainActivity.class));
            }

            @Override
            public void onRbClick(View v) {
                mActivity.startActivity(new Intent(mActivity, MainActivity.class));
            }
        });

        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    private void setWebView(String url){
        CookieManager cookieManager = CookieManager.getInstance();
        // Clears every WebView cookie in the app, so only the token set next survives for these
        // pages.
        cookieManager.removeAllCookie();// 移除
        // The token cookie is bound to the first tab's URL; when no token is stored, it is set
        // with an empty value.
        cookieManager.setCookie(url, "token="+ AppCfg.getInstatce(MyApplication.getmContext()).getString("token", ""));
        cookieManager.getCookie(url);


        leftWebview.getSettings().setJavaScriptEnabled(true);
        leftWebview.setWebViewClient(new BaseWebViewClient());
        leftWebview.setWebChromeClient(new BaseWebChromeClient());


        rightWebview.getSettings().setJavaScriptEnabled(true);
        rightWebview.setWebViewClient(new BaseWebViewClient());
        rightWebview.setWebChromeClient(new BaseWebChromeClient());

        // Both views end up sharing this single chrome client, because it is set after and
        // replaces the BaseWebChromeClient instances above.
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        };
        leftWebview.setWebChromeClient(wvcc);
        rightWebview.setWebChromeClient(wvcc);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    class BaseWebViewClient extends WebViewClient {

        /**
         * Returning true on every branch means the WebView never navigates on its own, so each
         * branch must load or dispatch the URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                startActivity(intent);
            }else if (url.startsWith("http")) {
                view.loadUrl(url);
            }else {
                // A link such as "ws/page" is appended to the server base and passed through
                // toServer before loading.
                view.loadUrl(AppXHClient.toServer("https://203.0.113.10:8081/XhApp/"+url));
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so the page stays blank instead of
            // proceeding.
            handler.cancel();
        }
    }


    class BaseWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    }



    @Override
    public void onClick(View v) {
            // Each tab tap reloads its URL, so switching tabs resets that page to its start. The
            // right page is first fetched only when its tab is first tapped.
            switch (v.getId()) {
                case R.id.tv_left:
                    isLeft = true;
                    tvLeft.setBackgroundResource(R.drawable.ic_tab);
                    tvLeft.setTextColor(getResources().getColor(R.color.md_white_1000));
                    tvRight.setBackground(null);
                    tvRight.setTextColor(getResources().getColor(R.color.colorPrimary));

                    leftWebview.setVisibility(View.VISIBLE);
                    // Reloading here discards whatever page the left view had navigated to.
                    leftWebview.loadUrl(ypcxUrl);
                    rightWebview.setVisibility(View.GONE);
                    break;
                case R.id.tv_right:
                    isLeft = false;
                    tvLeft.setBackground(null);
                    tvLeft.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvRight.setBackgroundResource(R.drawable.ic_tab);
                    tvRight.setTextColor(getResources().getColor(R.color.md_white_1000));

                    leftWebview.setVisibility(View.GONE);
                    rightWebview.setVisibility(View.VISIBLE);
                    rightWebview.loadUrl(fycxUrl);

                    break;




                case R.id.rl_back:
                    finish();
                    break;
                case R.id.rl_home:
                    mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                    break;
            }
    }
}
