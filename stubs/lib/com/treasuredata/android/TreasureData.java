// Stand-in for the Treasure Data SDK: events are dropped, nothing is uploaded.
package com.treasuredata.android;

import android.content.Context;

import java.util.Map;

/**
 * The callback given to setAddEventCallBack is never called, unlike in the library, which reports
 * each added event to it.
 */
public class TreasureData {
    public TreasureData(Context context, String apiKey) {
    }

    public static void initializeApiEndpoint(String apiEndpoint) {
    }

    public static void enableLogging() {
    }

    public void setDefaultDatabase(String database) {
    }

    public void enableAutoAppendUniqId() {
    }

    public void enableAutoAppendModelInformation() {
    }

    public void enableAutoAppendAppInformation() {
    }

    public void enableAutoAppendLocaleInformation() {
    }

    public void enableAutoAppendRecordUUID() {
    }

    public void setAddEventCallBack(TDCallback callback) {
    }

    public void addEvent(String table, Map<String, Object> record) {
    }

    public void uploadEvents() {
    }
}
