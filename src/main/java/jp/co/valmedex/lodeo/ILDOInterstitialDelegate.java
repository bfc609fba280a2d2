/*
 * Receives an interstitial's outcome: completion with its view, closing, or failure to show.
 */
package jp.co.valmedex.lodeo;

import android.view.View;

public interface ILDOInterstitialDelegate {
    void onComplete(View v);
    void onClosed();
    void onFailed();
}
