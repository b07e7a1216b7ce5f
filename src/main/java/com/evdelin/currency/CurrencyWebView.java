package com.evdelin.currency;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

/**
 * A WebView that keeps the pages it opens inside itself and reports each page's start and finish.
 */
public class CurrencyWebView extends WebView {
    private onPageInterface pageInterface;

    public CurrencyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads url with the given extra HTTP headers, which may be null.
     */
    public void init(Activity activity, String url, Map<String, String> headers) {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (pageInterface != null) {
                    pageInterface.onPageStarted(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageInterface != null) {
                    pageInterface.onPageFinished(url);
                }
            }
        });
        loadUrl(url, headers);
    }

    public void setPageInterface(onPageInterface pageInterface) {
        this.pageInterface = pageInterface;
    }

    public interface onPageInterface {
        void onPageStarted(String url);

        void onPageFinished(String url);
    }
}
