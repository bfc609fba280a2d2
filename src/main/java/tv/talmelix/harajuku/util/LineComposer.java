/*
 * Builds a view intent that opens a messaging app with prefilled text, or that app's Play Store
 * page when its package is not installed. Callers set the text through Builder and call build,
 * then launch or buildIntent; the context and text cannot change after build.
 */
package tv.talmelix.harajuku.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LineComposer {

    private final Context appContext;
    private final String text;

    private LineComposer(Context context, String text) {
        this.appContext = context;
        this.text = text;
    }

    public void launch() {
        appContext.startActivity(buildIntent());
    }

    public Intent buildIntent() {
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        try {
            // Serves only to test whether the package exists; NameNotFoundException means it is
            // missing.
            appContext.getPackageManager().getApplicationInfo("jp.naver.line.android", PackageManager.GET_META_DATA);
            // URLEncoder turns spaces into "+" here, unlike AppUtil.urlEncode, and encoding a null
            // text throws, so setText must have been called.
            intent.setData(Uri.parse(String.format("line://msg/text/%s", URLEncoder.encode(text, "utf-8"))));
        } catch (final PackageManager.NameNotFoundException exception) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jp.naver.line.android"));
        } catch (UnsupportedEncodingException e) {
            // An encoding failure leaves the intent without data.
            e.printStackTrace();
        }
        return intent;
    }

    public static class Builder {
        final Context context;

        String text;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public LineComposer build() {
            return new LineComposer(context, text);
        }
    }
}
