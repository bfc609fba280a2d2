/*
 * Owns the SQLite database behind both the request backlog and the delivery counts. It gives DAOs
 * generic query, insert, count and delete helpers, each driven by the DAO's table name and row
 * mapping. A single shared instance is created lazily from the agent's context, and every helper
 * opens the writable database on demand instead of holding it.
 */
package com.dorvatix.sdklib.log;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorvatix.sdklib.O8Agent;

import java.util.ArrayList;

public class O8DataSource extends SQLiteOpenHelper {
    private static O8DataSource instance;

    public static synchronized O8DataSource getInstance() {
        synchronized (O8DataSource.class) {
            if (instance == null) {
                instance = new O8DataSource(O8Agent.getInstance().getContext());
            }
            return instance;
        }
    }

    private O8DataSource(Context context) {
        // The database file is oeasdk.db at schema version 2; an existing database with an older
        // version goes through onUpgrade when it is opened.
        super(context, "oeasdk.db", null, 2);
    }

    Integer countRows(String table, String where, String[] args) {
        // queryNumEntries returns a long, which is narrowed to int here.
        return Long.valueOf(DatabaseUtils.queryNumEntries(getWritableDatabase(), table, where, args)).intValue();
    }

    <T> ArrayList<T> query(BaseDao<T> dao, String where, String[] args, String orderBy, Integer limit) {
        SQLiteDatabase db = getWritableDatabase();
        // Null columns select all columns, and a null limit adds no LIMIT clause.
        Cursor cursor = db.query(dao.getTableName(), null, where, args, null, null, orderBy, limit != null ? limit.toString() : null);
        ArrayList<T> allItems = new ArrayList();
        while (cursor.moveToNext()) {
            allItems.add(dao.fromCursor(cursor));
        }
        // The cursor is closed after every row has been mapped by the DAO.
        cursor.close();
        return allItems;
    }

    void deleteById(BaseDao dao, Integer itemId) {
        deleteByColumn(dao, itemId, "_id");
    }

    void deleteByColumn(BaseDao dao, Integer columnValue, String column) {
        delete(dao, column + " = ?", new String[]{columnValue.toString()});
    }

    <T> void insert(BaseDao<T> dao, T source) {
        getWritableDatabase().insert(dao.getTableName(), null, dao.toContentValues(source));
    }

    void delete(BaseDao dao, String where, String[] whereArgs) {
        getWritableDatabase().delete(dao.getTableName(), where, whereArgs);
    }

    void execute(String sql) {
        getWritableDatabase().execSQL(sql);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE request_backlog (_id INTEGER PRIMARY KEY ASC,request_url TEXT,method INTEGER,body TEXT,timestamp INTEGER)");
        db.execSQL("CREATE TABLE delivery_count (_id INTEGER PRIMARY KEY ASC,dc_id TEXT,timestamp INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version 1 database already has request_backlog, so only delivery_count is added; a
        // fresh install gets both tables from onCreate.
        if (oldVersion == 1) {
            db.execSQL("CREATE TABLE delivery_count (_id INTEGER PRIMARY KEY ASC,dc_id TEXT,timestamp INTEGER)");
        }
    }
}
