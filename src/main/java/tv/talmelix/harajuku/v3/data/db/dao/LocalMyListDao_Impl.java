/*
 * Reads and writes the LocalMyListModel table, which pairs a clip sequence with a registration
 * date string. The typed insert adapter skips rows that conflict with a constraint, the two shared
 * statements delete every row or only one clipSq, and the query methods count rows and load all of
 * them. Each query acquires a pooled RoomSQLiteQuery, reads its cursor, then closes the cursor and
 * releases the query in a finally block, so both are freed even when reading throws.
 */
package tv.talmelix.harajuku.v3.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import tv.talmelix.harajuku.v3.data.db.entity.LocalMyList;

public final class LocalMyListDao_Impl extends LocalMyListDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement deleteByClipSqStatement;

    public LocalMyListDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<tv.talmelix.harajuku.v3.data.db.entity.LocalMyList>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `LocalMyListModel`(`clipSq`,`registerDate`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocalMyList value) {
                stmt.bindLong(1, value.getClipSq());
                stmt.bindString(2, value.getRegisterDate());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from LocalMyListModel";
            }
        };
        this.deleteByClipSqStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from LocalMyListModel where clipSq = ?";
            }
        };
    }

    @Override
    public int count() {
        final String query = "select count(*) from LocalMyListModel";
        // Zero arguments because the query has no placeholders to bind.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        final Cursor cursor = database.query(statement);
        try {
            int result;
            // count(*) yields one row; the fallback of 0 applies only if the cursor comes back
            // with no row at all.
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            } else {
                result = 0;
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<LocalMyList> getAll() {
        final String query = "select * from LocalMyListModel";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        final Cursor cursor = database.query(statement);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws IllegalArgumentException instead of reading the wrong data.
            final int columnIndexOrThrow = cursor.getColumnIndexOrThrow("clipSq");
            final int columnIndexOrThrow1 = cursor.getColumnIndexOrThrow("registerDate");
            final List<tv.talmelix.harajuku.v3.data.db.entity.LocalMyList> result = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row; an empty
            // table gives an empty list, never null.
            while(cursor.moveToNext()) {
                final tv.talmelix.harajuku.v3.data.db.entity.LocalMyList item;
                final int clipSq;
                clipSq = cursor.getInt(columnIndexOrThrow);
                final String registerDate;
                registerDate = cursor.getString(columnIndexOrThrow1);
                item = new tv.talmelix.harajuku.v3.data.db.entity.LocalMyList(clipSq,registerDate);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is taken from the shared holder before the transaction and handed back
        // only after the transaction ends, so it is not reused while the delete runs.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            // Reached only if the delete did not throw; without this call endTransaction rolls the
            // delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

}
