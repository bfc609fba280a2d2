/*
 * Static helpers for locale checks, a camera permission check, a timestamp day-boundary test, URL
 * encoding, image URL normalisation and a scan of a tab's containers for auto-normal module types.
 * Nothing is kept between calls; each method works only on its arguments, the default locale, the
 * clock or system services reached through the Context.
 */
package tv.talmelix.harajuku.util;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.annimon.stream.Stream;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import tv.talmelix.harajuku.data.api.model.Container;
import tv.talmelix.harajuku.data.api.model.Module;
import tv.talmelix.harajuku.data.api.model.ModuleType;
import tv.talmelix.harajuku.data.api.model.Tab;

public class AppUtil {
    private AppUtil() {
    }

    private static Stream<Module> streamModules(Container container) {
        List<Module> modules = container.getModules();
        // streamModules only receives containers that hasModules accepted, so the list is non-null
        // here; the assert runs only when assertions are enabled.
        assert modules != null;
        return Stream.of(modules);
    }

    private static Stream<ModuleType> streamModuleTypes(Module module) {
        // Wraps the module's single type in a stream so it can be flat-mapped with those of other
        // modules.
        return Stream.of(new ModuleType[]{module.getModuleType()});
    }

    /**
     * Whether ads may be shown.
     */
    public static boolean isAdEnabled() {
        // Constant true, so any check gated on it passes.
        return true;
    }

    public static String buildPlayStoreUrl(String packageName) {
        return String.format("https://play.google.com/store/apps/details?id=%s", packageName);
    }

    public static List<String> getMissingCameraPermissions(Context context) {
        List<String> missing = new ArrayList<>();
        // The list is empty when the camera permission is already granted.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.CAMERA);
        }
        return missing;
    }

    public static boolean isJapaneseLocale() {
        return Locale.getDefault().getLanguage().equals("ja");
    }

    public static boolean isChineseLocale() {
        return Locale.getDefault().getLanguage().equals("zh");
    }

    public static boolean isBeforeDayBoundary(final String timestamp) {
        if (StringUtil.isEmpty(timestamp)) return false;

        // A ten-character timestamp is date only; anything longer is parsed with an hour field.
        final String formatString = timestamp.length() == 10 ? "yyyy/MM/dd" : "yyyy/MM/dd HH";
        SimpleDateFormat sdf = new SimpleDateFormat(formatString, Locale.getDefault());

        try {
            final Calendar now = Calendar.getInstance();
            final Date timestampDate = sdf.parse(timestamp);
            // Despite its name, this calendar holds the parsed timestamp, and its hour decides
            // whether the boundary moves to the next day.
            now.setTime(timestampDate);

            final Calendar timestampCal = Calendar.getInstance();
            timestampCal.setTime(timestampDate);
            timestampCal.set(Calendar.HOUR_OF_DAY, 4);
            // Example: a timestamp at hour 05 on day D gives a boundary of 04:00 on day D+1, while
            // a date-only timestamp (hour 0) gives 04:00 on day D. The result is true while the
            // current time is not past that boundary.
            if (now.get(Calendar.HOUR_OF_DAY) >= 4) {
                timestampCal.add(Calendar.DAY_OF_MONTH, 1);
            }
            final Date boundaryDate = timestampCal.getTime();
            final Date nowDate = new Date();
            return nowDate.compareTo(boundaryDate) <= 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Empty input and an unparseable timestamp both yield false.
        return false;
    }

    public static boolean isWithinLastThreeDays(final Date date) {
        if (date == null) return false;

        final Calendar cal = Calendar.getInstance();
        // Goes back exactly 72 hours from now; a date at that instant or later, including a future
        // one, counts.
        cal.add(Calendar.HOUR_OF_DAY, -72);
        final Date threeDaysAgo = cal.getTime();

        return date.compareTo(threeDaysAgo) >= 0;
    }

    public static boolean hasAutoNormalModule(final Tab tab) {
        if (tab == null) return false;
        final List<Container> containers = tab.containers;
        if (containers == null) return false;

        // Containers without modules are dropped, then every module's type is gathered into one
        // flat list.
        final List<ModuleType> types = Stream.of(containers)
                .filter(AppUtil::hasModules)
                .flatMap(AppUtil::streamModules)
                .flatMap(AppUtil::streamModuleTypes)
                .toList();
        return types.contains(ModuleType.CLIP_2_AUTO_NORMAL) ||
                types.contains(ModuleType.CLIP_3_AUTO_NORMAL) ||
                types.contains(ModuleType.CHANNEL_1_AUTO_NORMAL);
    }

    public static String urlEncode(final String input) {
        try {
            // URLEncoder turns spaces into "+" and leaves "*" and "-" unchanged; the replacements
            // percent-encode all three, so "a b-c*" becomes "a%20b%2dc%2a". A literal "+" in the
            // input is already "%2B", so the last replace touches only encoded spaces.
            return URLEncoder.encode(input, "utf-8")
                    .replace("*", "%2a")
                    .replace("-", "%2d")
                    .replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is guaranteed by the platform, so this only converts the checked
            // exception.
            throw new RuntimeException(e);
        }
    }

    public static String urlDecode(final String input) {
        try {
            return URLDecoder.decode(input, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean hasModules(final Container container) {
        return container.getModules() != null && container.getModules().size() > 0;
    }

    /** This app's tasks; empty once its last activity is gone. */
    public static List<ActivityManager.AppTask> getActivityStack(Context context) {
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getAppTasks();
    }

    /**
     * A protocol-relative url gets https and a bare local path gets the file scheme; anything
     * else is returned as it is.
     */
    public static String resolveImageUrl(String url) {
        if (url == null) return null;
        // The "//" test must come first, since a protocol-relative URL also starts with "/".
        if (url.startsWith("//")) return "https:" + url;
        if (url.startsWith("/")) return "file://" + url;
        return url;
    }
}
