package jp.co.valmedex.lodeo.internal;

import jp.co.valmedex.libs.log.Logger;
import jp.co.valmedex.lodeo.LDOVideoAd;

/**
 * Reports a player event of an ad. No listener is registered in the app, so events are logged.
 */
public class EventDispatcher {
    public static void dispatch(String eventType, LDOVideoAd videoAd) {
        Logger.log(eventType + " " + (videoAd != null ? videoAd.id : null));
    }
}
