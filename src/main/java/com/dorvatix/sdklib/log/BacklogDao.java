/*
 * Keeps outgoing requests in the request_backlog table and reads them back as BacklogEntry objects
 * within a rolling retention window. insert wraps a request in a BacklogEntry and saves it through
 * BaseDao. getRecentEntries returns the rows inside the window ordered by _id, and deleteExpired
 * removes the rows outside it; both use the same cutoff.
 */
package com.dorvatix.sdklib.log;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvatix.sdklib.O8Request;
import com.dorvatix.sdklib.util.TimeUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class BacklogDao extends BaseDao<BacklogEntry> {

    private final static String[] columns = {
            "_id", "request_url", "method", "body", "timestamp"
    };

    /**
     * Width of the window, 24 * 3600 = 86400 units of TimeUtil.now(); it is static and not final,
     * so a change affects every instance.
     */
    static int retentionSeconds = 24 * 3600;

    private String cutoffTime () {
        // Example: now 100000 gives the cutoff string "13600", so rows stamped 13600 or later
        // count as recent.
        return ((Long) (TimeUtil.now() - retentionSeconds)).toString();
    }

    @Override
    public ContentValues toContentValues(BacklogEntry entry) {
        ContentValues values = new ContentValues();
        values.put("request_url", entry.getUrl());
        // The row is stamped with the time of saving, not with any timestamp the entry carries.
        values.put("timestamp", TimeUtil.now());
        values.put("method", entry.getMethod());

        if (entry.getBody() != null) {
            values.put("body", entry.getBody().toString());
        }

        return values;
    }

    public BacklogEntry readEntry(Cursor cursor) {
        // Cursor positions come from the columns array, so the cursor must list its columns in
        // that order.
        String bodyString = cursor.getString(columnIndex("body"));
        JSONObject body = null;

        if (bodyString != null) {
            try {
                body = new JSONObject(bodyString);
            } catch (JSONException e) {}
        }

        BacklogEntry entry = new BacklogEntry(
                cursor.getString(columnIndex("request_url")),
                cursor.getInt(columnIndex("method")),
                body);

        entry.setEntryId(cursor.getInt(columnIndex("_id")));
        entry.setTimestamp(cursor.getLong(columnIndex("timestamp")));
        return entry;
    }

    void insert(O8Request request) {
        save(new BacklogEntry(request));
    }

    @Override
    String getTableName() {
        return "request_backlog";
    }

    @Override
    String[] getColumns() {
        return columns;
    }

    @Override
    BacklogEntry fromCursor(Cursor cursor) {
        return readEntry(cursor);
    }

    List<BacklogEntry> getRecentEntries() {
        return query("timestamp>= ?",
                new String[] {cutoffTime()},
                "_id");
    }

    void deleteExpired () {
        deleteWhere("timestamp< ?", new String[] {cutoffTime()});
    }
}
