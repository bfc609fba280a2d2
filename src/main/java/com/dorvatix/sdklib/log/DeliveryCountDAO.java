/*
 * Stores one row per ad delivery in the delivery_count table, made of a prefixed id and a
 * timestamp, and counts how many deliveries of an id fall inside a frequency cap's window.
 * recordCount saves a row and then trims that id's rows down to the largest cap count. Rows are
 * read back through DeliveryCountFactory, which rebuilds a DeliveryCount from the stored id.
 */
package com.dorvatix.sdklib.log;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvatix.sdklib.ad.FrequencyCap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DeliveryCountDAO extends BaseDao {
    private static final String[] COLUMNS = new String[]{"_id", "dc_id", "timestamp"};

    // Keeps only the newest rows of this id, as many as the largest frequency cap count
    private void deleteOlderCounts(DeliveryCount count, ArrayList<FrequencyCap> caps) {
        String dcId = count.getId();
        // Collections.max picks the cap with the highest count. With caps of 3 and 5 the inner
        // query uses LIMIT 5, so every row of the id outside its five newest by timestamp is
        // deleted.
        String sql = String.format("DELETE FROM %s WHERE %s=\"%s\" AND NOT %s IN (%s)", new Object[]{"delivery_count", "dc_id", dcId, "_id", String.format("SELECT %s FROM %s WHERE %s=\"%s\" ORDER BY %s DESC LIMIT %s", new Object[]{"_id", "delivery_count", "dc_id", dcId, "timestamp", Collections.max(caps, new Comparator() {
            public int compareCaps(FrequencyCap lhs, FrequencyCap rhs) {
                int c0 = lhs.getCount();
                int c1 = rhs.getCount();
                return c0 < c1 ? -1 : c0 == c1 ? 0 : 1;
            }

            @Override
            public int compare(Object lhs, Object rhs) {
                return compareCaps((FrequencyCap) lhs, (FrequencyCap) rhs);
            }
        }).getCount().toString()})});
        deleteRaw(sql);
    }

    /**
     * Only dc_id and timestamp are written; _id is an INTEGER PRIMARY KEY, so SQLite assigns it on
     * insert.
     */
    ContentValues toContentValues(DeliveryCount source) {
        ContentValues values = new ContentValues();
        values.put("dc_id", source.getId());
        values.put("timestamp", source.getTimestamp());
        return values;
    }

    @Override
    ContentValues toContentValues(Object source) {
        return toContentValues((DeliveryCount) source);
    }

    DeliveryCount parseDeliveryCount(Cursor cursor) {
        DeliveryCount mediaCount = DeliveryCountFactory.parse(cursor.getString(columnIndex("dc_id")));
        mediaCount.setCount(Integer.valueOf(cursor.getInt(columnIndex("_id").intValue())));
        mediaCount.setTimestamp(Long.valueOf(cursor.getLong(columnIndex("timestamp").intValue())));
        return mediaCount;
    }

    public Integer countSince(String id, FrequencyCap cap, Long timestamp) {
        // The window starts at timestamp minus the cap duration times 60. With timestamp 10000 and
        // duration 5, it counts the id's rows whose timestamp is at least 9700.
        return count(String.format("%s=? AND %s>=?", new Object[]{"dc_id", "timestamp"}), new String[]{id, Long.valueOf(timestamp.longValue() - ((long) (cap.getDuration().intValue() * 60))).toString()});
    }

    @Override
    String getTableName() {
        return "delivery_count";
    }

    public List<DeliveryCount> getDeliveryCounts(Integer limit) {
        // No filter is applied; rows come back ordered by timestamp ascending, which is the SQL
        // default.
        return queryWithLimit(null, null, "timestamp", limit);
    }

    public void recordCount(DeliveryCount count, Long timestamp, ArrayList<FrequencyCap> caps) {
        count.setTimestamp(timestamp);
        save((Object) count);
        // Collections.max throws on an empty list, so trimming is skipped when there are no caps.
        if (!caps.isEmpty()) {
            deleteOlderCounts(count, caps);
        }
    }

    @Override
    Object fromCursor(Cursor cursor) {
        return parseDeliveryCount(cursor);
    }

    void deleteCount(DeliveryCount count) {
        // Removes every row with this id, not just one delivery.
        super.deleteWhere("dc_id= ?", new String[]{count.getId()});
    }

    @Override
    String[] getColumns() {
        return COLUMNS;
    }
}
