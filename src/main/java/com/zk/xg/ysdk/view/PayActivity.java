/*
 * Hosts the web cashier in a WebView and reports the outcome to the game's pay callback at most
 * once. The page's result arrives through onPayResult on a WebView thread and is moved to the UI
 * thread. If the activity finishes without a result, onDestroy reports "12".
 */
package com.zk.xg.ysdk.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zk.xg.ysdk.UnionYSDK;

/**
 * The web cashier: the page calls ZKPay.onPayResult(paid); leaving it without a result is a cancel.
 */
public class PayActivity extends Activity {

    public static final String EXTRA_URL = "url";
    private boolean mReported;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The activity itself is the bridge object. The page can call only methods marked
        // @JavascriptInterface, under the name ZKPay.
        webView.addJavascriptInterface(this, "ZKPay");
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @JavascriptInterface
    public void onPayResult(final boolean paid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This report comes before finish, so the onDestroy that finish leads to finds
                // mReported set and adds no "12".
                report(paid ? null : "11");
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a real finish counts as a cancel. A destroy for a configuration change reports
        // nothing.
        if (isFinishing()) {
            report("12");
        }
    }

    /** Tells the game once: onSuccess when failure is null, else onFailure(failure). */
    private void report(String failure) {
        if (mReported) {
            return;
        }
        mReported = true;
        if (failure == null) {
            // mPayUnionCallBack is a static field read at the moment of reporting, so it is
            // whatever callback the last pay call stored.
            UnionYSDK.mPayUnionCallBack.onSuccess(null);
        } else {
            UnionYSDK.mPayUnionCallBack.onFailure(failure);
        }
    }
}
