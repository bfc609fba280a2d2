/*
 * Provides generic table access: subclasses supply the table name, the column list and the
 * conversion to and from rows, and each operation passes these to the O8DataSource singleton.
 */
package com.dorvatix.sdklib.log;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Arrays;
import java.util.List;

abstract class BaseDao<T> {

    abstract ContentValues toContentValues(T object);
    abstract T fromCursor(Cursor cursor);

    abstract String getTableName();
    abstract String[] getColumns();

    /**
     * Gives the name's position in getColumns(), or -1 when it is not listed; readers use this
     * value as the cursor index.
     */
    Integer columnIndex (String name) {
        return Arrays.asList(getColumns()).indexOf(name);
    }

    Integer count (String whereClause, String[] whereArgs) {
        return O8DataSource.getInstance().countRows(
                getTableName(), whereClause, whereArgs);
    }

    List<T> query (String whereClause,
                   String[] whereArgs,
                   String orderBy) {
        // Passes a null limit; queryWithLimit is the bounded form.
        return O8DataSource.getInstance()
                .query(this, whereClause, whereArgs, orderBy, null);
    }

    List<T> queryWithLimit (String whereClause,
                            String[] whereArgs,
                            String orderBy,
                            Integer limit) {
        return O8DataSource.getInstance()
                .query(this, whereClause, whereArgs, orderBy, limit);
    }

    void save(T obj) {
        O8DataSource.getInstance().insert(this, obj);

    }

    void deleteById(Integer id) {
        O8DataSource.getInstance().deleteById(this, id);
    }

    void deleteWhere(String whereClause, String[] whereArgs) {
        O8DataSource.getInstance().delete(this, whereClause, whereArgs);
    }

    /**
     * The SQL string runs exactly as given, without this DAO's table name or any arguments.
     */
    void deleteRaw(String sql) {
        O8DataSource.getInstance().execute(sql);
    }

}
