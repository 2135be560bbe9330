// Stand-in for Apache Cordova's CordovaActivity (org.apache.cordova), written from this app's callers.
package org.apache.cordova;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * An activity that is one full-screen WebView showing a web page of the app. The stand-in has no
 * Cordova plugins or JavaScript bridge; it loads and shows the page.
 */
public class CordovaActivity extends Activity {

    /** The url last given to loadUrl. */
    protected String launchUrl;
    /** The WebView that shows the page; made by init(). */
    protected WebView appView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Makes the WebView and shows it as the activity's content. */
    @SuppressLint("SetJavaScriptEnabled")
    public void init() {
        appView = new WebView(this);
        WebSettings settings = appView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        appView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links stay inside this activity.
                return false;
            }
        });
        setContentView(appView);
    }

    /** Loads {@code url} in the WebView, making it first if needed. */
    public void loadUrl(String url) {
        if (appView == null) {
            init();
        }
        launchUrl = url;
        appView.loadUrl(url);
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (appView != null) {
            appView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (appView != null) {
            appView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (appView != null) {
            appView.destroy();
            appView = null;
        }
        super.onDestroy();
    }
}
