/*
 * Puts plain text on the system clipboard as the primary clip under the label "text_data",
 * replacing whatever clip was there.
 */
package tv.talmelix.harajuku.util;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {

    public static void copyToClipboard(Context context, String text){

        //create the clipboard data
        String[] textMimeType = {"text/plain"};
        // The description declares the clip's MIME type as plain text, so apps pasting it read it
        // as text.
        ClipData.Item item = new ClipData.Item(text);
        ClipDescription description = new ClipDescription("text_data", textMimeType);

        //put it in a clip
        ClipData clipData = new ClipData(description, item);

        //put it in the clipboard
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
    }

}
