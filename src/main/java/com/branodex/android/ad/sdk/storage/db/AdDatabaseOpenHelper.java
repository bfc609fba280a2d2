package com.branodex.android.ad.sdk.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's database: one "advertisements" table, each ad kept as JSON in _data and found by its
 * rowid.
 */
public class AdDatabaseOpenHelper extends SQLiteOpenHelper {

    public AdDatabaseOpenHelper(Context context) {
        super(context, "branodex_ad.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE advertisements (_data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
