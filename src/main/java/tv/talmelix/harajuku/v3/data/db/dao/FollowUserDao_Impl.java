/*
 * Holds three statements over the FollowUser table, each tied to the given database: an insert of
 * one userId that skips conflicting rows, a delete of every row, and a delete filtered by userId
 * whose placeholder must be bound before it runs.
 */
package tv.talmelix.harajuku.v3.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import tv.talmelix.harajuku.v3.data.db.entity.FollowUser;

public final class FollowUserDao_Impl extends FollowUserDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement deleteByUserIdStatement;

    public FollowUserDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Object>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `FollowUser`(`userId`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                // The value is cast to FollowUser, so any other type throws ClassCastException;
                // only the user id is stored.
                stmt.bindLong(1, ((FollowUser) value).getUserId());
            }
        };
        // A SharedSQLiteStatement compiles its query once and hands it out again between acquire
        // and release, so each use must release it.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from followuser";
            }
        };
        this.deleteByUserIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from followuser where userId = ?";
            }
        };
    }
}
