package com.elvovia.oemad;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows an HTML item in a web view. The page reports its answer, click and close timings through
 * the "oemad" JavaScript object.
 */
class WebViewLoader {
    interface WebViewCallback {
        void onError(Throwable e);

        void onAnswerTiming(int answerIndex);

        void onClickTiming();

        void onCloseTiming();
    }

    /** The interceptor is not used: pages load only their own HTML here. */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    static void load(final WebView webView, Ad.AdContent.HtmlInfo html, WebViewRequestInterceptor interceptor,
                     final WebViewCallback callback) {
        try {
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public void answer(final int index) {
                    webView.post(() -> callback.onAnswerTiming(index));
                }

                @JavascriptInterface
                public void click() {
                    webView.post(callback::onClickTiming);
                }

                @JavascriptInterface
                public void close() {
                    webView.post(callback::onCloseTiming);
                }
            }, "oemad");
            webView.loadDataWithBaseURL(null, html.html, "text/html", "utf-8", null);
        } catch (RuntimeException e) {
            callback.onError(e);
        }
    }
}
