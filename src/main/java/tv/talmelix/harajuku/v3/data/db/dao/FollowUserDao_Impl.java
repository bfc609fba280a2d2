package tv.talmelix.harajuku.v3.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FollowUserDao_Impl extends FollowUserDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement deleteByUserIdStatement;

    public FollowUserDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Object>(database) {
            @Override
            public String a() {
                // On a key conflict, IGNORE keeps the existing row, so following the same user
                // twice is not an error.
                return "INSERT OR IGNORE INTO `FollowUser`(`userId`) VALUES (?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String a() {
                // With no WHERE clause this empties the table. SQLite table names ignore case, so
                // this matches FollowUser.
                return "delete from followuser";
            }
        };
        this.deleteByUserIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String a() {
                // Only rows whose userId equals the bound value are removed.
                return "delete from followuser where userId = ?";
            }
        };
    }
}
