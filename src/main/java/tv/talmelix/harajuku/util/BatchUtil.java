package tv.talmelix.harajuku.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.batch.android.Batch;
import com.batch.android.Config;

import tv.talmelix.harajuku.v3.R;

/**
 * Configures the Batch push SDK and writes user attributes, language, identifier and events to it.
 * Each setter opens its own editor and saves it at once, so attributes set in a row are saved one
 * by one.
 */
public class BatchUtil {
    public static void configure(Context context) {
        // Icon, colour and API key all come from app resources; manual display keeps the SDK from
        // showing incoming notifications on its own.
        Batch.Push.setSmallIconResourceId(R.drawable.ic_notification_default);
        Batch.Push.setNotificationsColor(ContextCompat.getColor(context, R.color.yellow));
        Batch.setConfig(new Config(context.getString(R.string.batch_api_key)));
        Batch.Push.setManualDisplay(true);
    }

    public static void setUserLanguage(String language) {
        Batch.User.editor().setLanguage(language).save();
    }

    public static void setUserIntAttribute(String key, int value) {
        Batch.User.editor().setAttribute(key, value).save();
    }

    public static void setUserStringAttribute(String key, String value) {
        Batch.User.editor().setAttribute(key, value).save();
    }

    public static void setUserBoolAttribute(String key, boolean value) {
        Batch.User.editor().setAttribute(key, value).save();
    }

    public static void setUserIdentifier(String identifier) {
        Batch.User.editor().setIdentifier(identifier).save();
    }

    public static void trackEvent(String action, String label) {
        Batch.User.trackEvent(action, label);
    }
}
