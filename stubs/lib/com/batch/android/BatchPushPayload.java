// Stand-in for a Batch push payload. No push carries Batch data here, so reading one fails.
package com.batch.android;

import android.content.Context;
import android.content.Intent;

public class BatchPushPayload {
    private BatchPushPayload() {
    }

    public static BatchPushPayload payloadFromReceiverIntent(Intent intent) throws ParsingException {
        throw new ParsingException("Intent carries no Batch payload");
    }

    public boolean hasBigPicture() {
        return false;
    }

    public String getBigPictureURL(Context context) {
        return null;
    }

    public String getDeeplink() {
        return null;
    }

    public static class ParsingException extends Exception {
        public ParsingException(String message) {
            super(message);
        }
    }
}
