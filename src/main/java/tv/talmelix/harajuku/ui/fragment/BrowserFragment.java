/*
 * Shows a web page in a WebView that the fragment creates in code rather than inflating from a
 * layout. onCreateView reads the "url" and optional "header" arguments and starts the load. goBack
 * lets the host walk back through the page history. onDestroyView destroys the WebView and clears
 * the field, so goBack returns false from then on.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * A web view on the "url" argument, requested with the "header" map when there is one.
 */
public class BrowserFragment extends BaseFragment {
    private WebView webView;

    public static BrowserFragment newInstance(Bundle args) {
        BrowserFragment fragment = new BrowserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        Bundle args = getArguments();
        String url = args.getString("url");
        // The header map comes back from the Bundle as a Serializable, so it is cast unchecked;
        // entries that are not strings would only fail when they are used.
        Map<String, String> header = (Map<String, String>) args.getSerializable("header");
        // With no "url" argument the WebView is still returned, but it stays blank.
        if (url != null) {
            // An empty map stands in when there is no header map, so the page loads with no extra
            // request headers.
            webView.loadUrl(url, header != null ? header : new HashMap<>());
        }
        return webView;
    }

    /** Goes back in the page history; false when there is nothing to go back to. */
    public boolean goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
