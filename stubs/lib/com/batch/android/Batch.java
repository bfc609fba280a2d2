// Stand-in for the Batch push and in-app messaging SDK: no server, no messages; pushes shown
// by the app itself are allowed.
package com.batch.android;

import android.content.Context;
import android.content.Intent;

public final class Batch {
    public static void setConfig(Config config) {
    }

    public static void optOutAndWipeData(Context context) {
    }

    public static final class Push {
        public static void setSmallIconResourceId(int resId) {
        }

        public static void setNotificationsColor(int color) {
        }

        public static void setManualDisplay(boolean manualDisplay) {
        }

        /**
         * Always true here, whereas Batch can return false for pushes it should not display.
         */
        public static boolean shouldDisplayPush(Context context, Intent intent) {
            return true;
        }

        public static void appendBatchData(Intent pushIntent, Intent target) {
        }

        public static void onNotificationDisplayed(Context context, Intent intent) {
        }
    }

    public static final class Messaging {
        public static BatchMessage popPendingMessage() {
            return null;
        }

        public static void show(Context context, BatchMessage message) {
        }

        public static void setDoNotDisturbEnabled(boolean enabled) {
        }
    }

    public static final class User {
        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }

        public static void trackEvent(String event, String label) {
        }

        /**
         * Always null here; Batch gives the installation's ID once started.
         */
        public static String getInstallationID() {
            return null;
        }
    }
}
