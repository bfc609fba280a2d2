/*
 * Reads the device's advertising ID and its limit-ad-tracking flag from Google Play services. Each
 * value is wrapped in an RxJava Observable that runs on the io scheduler, because the info lookup
 * blocks. Both push helpers first call isGmsUnavailable, which reads the installed Play services
 * version through getGmsVersion. When that check says unavailable, they emit a fallback value
 * instead of calling the client; a failed lookup reaches the subscriber as onError.
 */
package tv.talmelix.harajuku.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AdUtil {
    public static Observable<Boolean> observeAdTrackingLimited(final Context context) {
        // The cast selects the OnSubscribe overload for the lambda, and subscribeOn moves the
        // blocking lookup off the subscribing thread.
        return Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> pushAdTrackingLimited(context, subscriber))
                .subscribeOn(Schedulers.io());
    }

    private static void pushAdvertisingId(final Context context, final Subscriber subscriber) {
        if (isGmsUnavailable(context)) {
            // Emits null rather than an error, so subscribers must accept a missing ID.
            subscriber.onNext(null);
            return;
        }
        try {
            final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            subscriber.onNext(adInfo.getId());
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    public static Observable<String> observeAdvertisingId(final Context context) {
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> pushAdvertisingId(context, subscriber))
                .subscribeOn(Schedulers.io());
    }

    private static void pushAdTrackingLimited(final Context context, final Subscriber subscriber) {
        if (isGmsUnavailable(context)) {
            // Without usable Play services, tracking is reported as not limited.
            subscriber.onNext(false);
            return;
        }
        try {
            final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            subscriber.onNext(adInfo.isLimitAdTrackingEnabled());
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    /**
     * Returns null when the package is not installed, which isGmsUnavailable treats as
     * unavailable.
     */
    public static String getGmsVersion(final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            final PackageInfo packageInfo = packageManager.getPackageInfo("com.google.android.gms", 0);
            return packageInfo.versionName;
        } catch (final PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isGmsUnavailable(final Context context) {
        final String gmsVersion = getGmsVersion(context);
        // True when the version is null or starts with "4.3": "4.3.25" and null both give true,
        // while "9.8.77" gives false.
        return (gmsVersion != null && !gmsVersion.startsWith("4.3")) == false;
    }
}
