package jp.co.valmedex.lodeo.setup;

import android.content.Context;

import jp.co.valmedex.libs.log.Logger;

/**
 * SDK start-up. There is no ad server to register with, so it only logs.
 */
public class SdkInitializer {
    public static void init(Context context) {
        Logger.log("SDK initialized");
    }
}
