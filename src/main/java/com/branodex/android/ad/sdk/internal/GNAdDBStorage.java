/*
 * Keeps advertisements as JSON text in the "_data" column of an "advertisements" SQLite table,
 * reached through AdDatabaseOpenHelper. open() gets a writable database and close() closes the
 * helper. update() and list() touch the table only while the database reference is non-null and
 * open; otherwise they log a warning and do nothing, and list() returns an empty list. Rows are
 * matched by SQLite rowid: list() stores each row's rowid on the parsed advertisement so that a
 * later update() can find that row again.
 */
package com.branodex.android.ad.sdk.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.branodex.android.ad.sdk.storage.db.AdDatabaseOpenHelper;

import java.util.ArrayList;
import java.util.List;

/* default */ class GNAdDBStorage extends GNAdStorage {

    private AdDatabaseOpenHelper openHelper;
    private SQLiteDatabase database;

    public GNAdDBStorage(final Context context) {
        openHelper = new AdDatabaseOpenHelper(context);
    }

    @Override
    public void open() {
        if (Log.isLoggable("GNAdDBStorage", Log.DEBUG)) {
            Log.d("GNAdDBStorage", "Open database: " + this);
        }
        // The field keeps this reference after close(), which is why update() and list() also
        // check isOpen() rather than only checking for null.
        database = openHelper.getWritableDatabase();
    }

    @Override
    public void close() {
        if (Log.isLoggable("GNAdDBStorage", Log.DEBUG)) {
            Log.d("GNAdDBStorage", "Close database: " + this);
        }
        openHelper.close();
    }

    @Override
    public void update(final GNAdvertisement adv) {
        if (Log.isLoggable("GNAdDBStorage", Log.DEBUG)) {
            Log.d("GNAdDBStorage", "Update advertisement [" + adv + "]: " + this);
        }

        if (database == null || !database.isOpen()) {
            if (Log.isLoggable("GNAdDBStorage", Log.WARN)) {
                Log.w("GNAdDBStorage", "Database is null or not open: " + this);
            }

        } else {
            // Only advertisements that came from list() carry a rowId. One with a null rowId is
            // skipped, so update() never inserts a new row.
            final Long rowId = adv.getRowId();
            if (rowId != null) {
                final ContentValues cv = new ContentValues();
                cv.put("_data", adv.toJson());
                // The whole JSON in _data is replaced; rowId 7, for example, gives the selection
                // argument {"7"}.
                database.update("advertisements", cv, "rowid = ?", new String[]{Long.toString(rowId)});
            }
        }
    }

    @Override
    public List<GNAdvertisement> list() {
        if (Log.isLoggable("GNAdDBStorage", Log.DEBUG)) {
            Log.d("GNAdDBStorage", "List advertisements: " + this);
        }

        List<GNAdvertisement> list = new ArrayList<GNAdvertisement>();

        if (database == null || !database.isOpen()) {
            if (Log.isLoggable("GNAdDBStorage", Log.WARN)) {
                Log.w("GNAdDBStorage", "Database is null or not open: " + this);
            }

        } else {
            // The column order here is what getLong(0) and getString(1) below rely on.
            final Cursor cursor = database.query("advertisements", new String[]{"rowid", "_data"}, null, null, null, null, null);

            try {
                if (cursor.moveToFirst()) {
                    final int count = cursor.getCount();
                    list = new ArrayList<GNAdvertisement>(count);

                    do {
                        // fromJson returns an advertisement even when the stored text fails to
                        // parse, so a bad row still yields an entry with default fields.
                        final GNAdvertisement adv = GNAdvertisement.fromJson(cursor.getString(1));
                        adv.setRowId(cursor.getLong(0));
                        list.add(adv);
                    } while (cursor.moveToNext());
                }

            } finally {
                // Runs even if parsing a row throws, so the cursor is always released.
                cursor.close();
            }

            if (Log.isLoggable("GNAdDBStorage", Log.DEBUG)) {
                Log.d("GNAdDBStorage", "There are " + list.size() + " advertisements kept in the storage: " + list);
            }
        }

        return list;
    }
}
