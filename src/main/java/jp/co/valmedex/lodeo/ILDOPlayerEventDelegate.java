/*
 * Receives playback events for one video ad: start (optionally with a data map), pause, resume,
 * completion and error.
 */
package jp.co.valmedex.lodeo;

import java.util.Map;

public interface ILDOPlayerEventDelegate {
    void onAdStart(LDOVideoAd v);
    void onAdStartWithData(LDOVideoAd v, Map<String, Object> data);
    void onAdPause(LDOVideoAd v);
    void onAdResume(LDOVideoAd v);
    void onAdComplete(LDOVideoAd v);
    void onAdError(LDOVideoAd v);
}
