/*
 * Receives drag events, given as two float sums, and taps on a video ad view.
 */
package jp.co.valmedex.lodeo;

public interface LDOUIControlViewDelegate {
    void onDrag(float dragSumX, float dragSumY);
    void onTap(LDOVideoAdView videoAdView);
}
