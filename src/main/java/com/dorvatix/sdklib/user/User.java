package com.dorvatix.sdklib.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvatix.sdklib.O8Agent;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

/**
 * The id the SDK sends as uid: the advertising id when tracking is allowed, marked with a prefix,
 * else a random id kept in the SDK's preferences.
 */
public class User {
    private static final String AD_ID_PREFIX = "adid:";
    private String id;

    public static Boolean hasAdId(String uid) {
        return uid != null && uid.startsWith(AD_ID_PREFIX);
    }

    public static String getAdId(String uid) {
        return uid.substring(AD_ID_PREFIX.length());
    }

    /** Blocks while the advertising id is read, so call it off the main thread. */
    synchronized String getId() {
        if (id == null) {
            Context context = O8Agent.getInstance().getContext();
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (!info.isLimitAdTrackingEnabled()) id = AD_ID_PREFIX + info.getId();
            } catch (Exception e) {
                // no Play services: fall back to the stored id
            }
            if (id == null) {
                SharedPreferences prefs = context.getSharedPreferences("oeasdk", Context.MODE_PRIVATE);
                id = prefs.getString("uid", null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    prefs.edit().putString("uid", id).apply();
                }
            }
        }
        return id;
    }
}
