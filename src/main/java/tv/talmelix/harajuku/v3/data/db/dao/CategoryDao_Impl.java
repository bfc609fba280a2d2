/*
 * Prepares inserts for the CategoryModel table: the adapter's INSERT OR REPLACE statement takes a
 * Category's id, name and num in placeholder order, so a row clashing on a key is overwritten
 * instead of rejected.
 */
package tv.talmelix.harajuku.v3.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import tv.talmelix.harajuku.v3.data.db.entity.Category;

public final class CategoryDao_Impl extends CategoryDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;


    public CategoryDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Object>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CategoryModel`(`cateId`,`cateName`,`num`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                // The adapter is typed on Object, so any value other than a Category fails here
                // with a ClassCastException.
                final Category entity = (Category) value;
                stmt.bindLong(1, entity.getCateId());
                stmt.bindString(2, entity.getCateName());
                stmt.bindLong(3, entity.getNum());
            }
        };

    }
}
