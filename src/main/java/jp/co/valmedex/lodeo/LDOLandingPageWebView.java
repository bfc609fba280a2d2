/*
 * Single shared WebView that loads an ad's landing page and reports browser hand-offs, load errors
 * and close links to one delegate. getInstance builds it on first use with the given context,
 * which setup casts to Activity outside edit mode. setVideoAd loads a page only when the ad id
 * changes, and the WebViewClient sends "browser"/"browsers" links to an external browser and
 * "close" links to a close. notifyClose always resets the shared instance, notifyFail only when a
 * delegate is set, and an error seen before any delegate is set is reported again by
 * setLPDelegate.
 */
package jp.co.valmedex.lodeo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class LDOLandingPageWebView extends WebView{

    /**
     * reset only drops this reference, so the next getInstance builds a new view while anyone
     * holding the old one keeps it.
     */
    private static LDOLandingPageWebView instance = null;
    private LDOVideoAd videoAd;
    private ILDOLPDelegate delegate;
    /**
     * Set by onReceivedError and never cleared, so each later setLPDelegate on this instance
     * reports the failure again.
     */
    private boolean pageFailed = false;
    private Activity activity;

    private LDOLandingPageWebView(Context context){
        super(context);
        setup();
    }

    /**
     * The context matters only on the first call; later calls return the existing view whatever
     * context is passed.
     */
    public static LDOLandingPageWebView getInstance(Context context){
        if(instance == null){
            instance = new LDOLandingPageWebView(context);
        }
        return instance;
    }

    public static void reset(){
        instance = null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setup(){
        // In a layout editor preview the setup is skipped.
        if(isInEditMode())
            return;

        // Together with LOAD_NO_CACHE and app cache off below, this makes pages come from the
        // network each time.
        clearCache(true);

        activity = (Activity)getContext();
        setBackgroundColor(0xFF000000);
        setWebViewClient(new MyWebViewClient());
        setWebChromeClient(new WebChromeClient());
        getSettings().setJavaScriptEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setAppCacheEnabled(false);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);
        // Initial scale 1 with overview mode and a wide viewport shows the page zoomed out to fit
        // the view width.
        setInitialScale(1);
    }

    private void notifyBrowserOpened(){
        if(delegate != null)
            delegate.onBrowserOpen();
    }

    private void notifyClose(){
        if(delegate != null)
            delegate.onClose();
        LDOLandingPageWebView.reset();
    }


    private void notifyFail(){
        if(delegate != null) {
            delegate.onFail();
            LDOLandingPageWebView.reset();
        }
    }

    public LDOVideoAd getVideoAd(){
        return videoAd;
    }

    /**
     * Attaching a delegate after an error has already happened reports it at once, so the delegate
     * still learns of it.
     */
    public void setLPDelegate(ILDOLPDelegate delegate){
        this.delegate = delegate;

        if(pageFailed)
            notifyFail();
    }

    public void setVideoAd(LDOVideoAd videoAd){

        // Loads only for the first ad or a different id; setting an ad with id "a" twice loads its
        // page once.
        if((this.videoAd == null) || (!this.videoAd.id.equals(videoAd.id))) {
            this.videoAd = videoAd;
            loadUrl(this.videoAd.info.getLandingPageUrl());
        }
    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
            pageFailed = true;
            notifyFail();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            boolean res = false;
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();

            // A URL without a scheme is loaded in this view itself, and the default handling is
            // suppressed.
            if( scheme == null ) {
                res = true;
                view.loadUrl(url);
            } else if (scheme.equals("browser") || scheme.equals("browsers")) {

                url = url.replaceFirst("browser","http");
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setDataAndType(Uri.parse(url), "text/html");
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                activity.startActivity(i);

                res = true;
                // The browser-open report comes before the close, and the close also resets the
                // shared instance.
                notifyBrowserOpened();
                notifyClose();
            } else if(scheme.equals("close")){
                res = true;
                notifyClose();
            }

            // Returning false for any other scheme, such as http, lets the WebView load the URL
            // itself.
            return res;
        }
    }
}
