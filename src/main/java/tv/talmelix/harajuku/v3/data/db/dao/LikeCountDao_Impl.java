/*
 * Prepares inserts for the LikeCount table: the adapter's INSERT OR REPLACE statement binds a clip
 * sequence and its count to the two placeholders in order, so a row clashing on a key is
 * overwritten.
 */
package tv.talmelix.harajuku.v3.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import tv.talmelix.harajuku.v3.data.db.entity.LikeCount;

public final class LikeCountDao_Impl extends LikeCountDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;


    public LikeCountDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Object>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `LikeCount`(`clipSequence`,`count`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                // Any value that is not a LikeCount fails this cast with a ClassCastException.
                final LikeCount entity = (LikeCount) value;
                stmt.bindLong(1, entity.getClipSequence());
                stmt.bindLong(2, entity.getCount());
            }
        };

    }
}
