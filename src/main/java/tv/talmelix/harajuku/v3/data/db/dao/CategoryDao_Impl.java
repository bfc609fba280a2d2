package tv.talmelix.harajuku.v3.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class CategoryDao_Impl extends CategoryDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;


    public CategoryDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Object>(database) {
            @Override
            public String a() {
                // On a key conflict, REPLACE overwrites the stored row instead of failing, so the
                // newest values win.
                return "INSERT OR REPLACE INTO `CategoryModel`(`cateId`,`cateName`,`num`) VALUES (?,?,?)";
            }
        };

    }
}
