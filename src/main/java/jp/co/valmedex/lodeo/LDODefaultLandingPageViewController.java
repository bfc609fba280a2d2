/*
 * Activity that shows the shared landing-page web view and finishes itself when that view reports
 * a load failure or a close, dispatching the matching event with the view's ad just before.
 */
package jp.co.valmedex.lodeo;

import android.app.Activity;
import android.os.Bundle;

import jp.co.valmedex.lodeo.internal.EventDispatcher;

public class LDODefaultLandingPageViewController extends Activity implements ILDOLPDelegate {

    LDOLandingPageWebView landingPageView;

    @Override
    public void onBrowserOpen() {

    }

    @Override
    public void onFail() {
        EventDispatcher.dispatch("EVENT_TYPE_ON_FAIL_START", landingPageView.getVideoAd());
        finish();
    }

    @Override
    public void onClose() {
        EventDispatcher.dispatch("EVENT_TYPE_ON_CLOSE", landingPageView.getVideoAd());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getInstance may return a view that has already failed, in which case setLPDelegate calls
        // onFail at once and the activity finishes before its content is set.
        landingPageView = LDOLandingPageWebView.getInstance(this);
        landingPageView.setLPDelegate(this);

        setContentView(landingPageView);
    }
}
