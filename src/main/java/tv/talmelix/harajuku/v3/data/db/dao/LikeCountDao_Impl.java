package tv.talmelix.harajuku.v3.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class LikeCountDao_Impl extends LikeCountDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;


    public LikeCountDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Object>(database) {
            @Override
            public String a() {
                // On a key conflict, REPLACE overwrites the stored count instead of failing, so
                // the latest value wins.
                return "INSERT OR REPLACE INTO `LikeCount`(`clipSequence`,`count`) VALUES (?,?)";
            }
        };

    }
}
