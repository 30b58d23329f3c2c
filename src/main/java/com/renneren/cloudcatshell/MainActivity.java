/*
 * Starts the app's only screen as a JavaScript-enabled WebView that loads the configured page and
 * exposes a JSCallAppInterface to it.
 */
package com.renneren.cloudcatshell;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 *
 * <启动页，加载调用JSCallAppInterface的网页>
 *
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page reaches this object through the JavaScript global named "android", and the
        // tests look it up by the same name.
        webView.addJavascriptInterface(new JSCallAppInterface(this), "android");
        webView.loadUrl(Constants.WEB_URL);
        setContentView(webView);
    }
}
