/*
 * Keeps two tables in one SQLite file and lets callers read, change and remove rows through
 * chained Relation objects. Each factory method returns a fresh Relation on its table, and chained
 * calls add conditions and the order. The ending call (count, toList, get or execute) turns them
 * into one query on the helper's readable or writable database. Inserts skip Relation and write a
 * model's fields straight into ContentValues. The Relation's table name decides which model class
 * read builds from a cursor row.
 */
package tv.talmelix.harajuku.data.db.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The local SQLite database: table CategoryModel (id, name, count) and table LocalMyListModel
 * (sequence, createdAt). Queries are built as Orma-style relations; values always go in as
 * parameters.
 */
public class OrmaDatabase extends SQLiteOpenHelper {

    /**
     * These names are also the key that read uses to pick the model class, so they must match the
     * table names in the CREATE TABLE statements of onCreate.
     */
    static final String CATEGORY = "CategoryModel";
    static final String LOCAL_MY_LIST = "LocalMyListModel";

    public OrmaDatabase(Context context) {
        // The file opens lazily: onCreate runs on the first getReadableDatabase or
        // getWritableDatabase call when the file does not exist yet.
        super(context, "orma.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only id is a key; LocalMyListModel has none, so the same sequence can be stored twice,
        // and sequenceEq then matches every copy.
        db.execSQL("CREATE TABLE CategoryModel (id INTEGER PRIMARY KEY, name TEXT, count INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE LocalMyListModel (sequence INTEGER NOT NULL, createdAt TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Relation<CategoryModel> selectFromCategoryModel() {
        return new Relation<>(this, CATEGORY);
    }

    /**
     * The update and delete factories return the same kind of Relation as select; execute picks
     * UPDATE or DELETE from whether count(int) put a value, not from which factory made the
     * relation.
     */
    public Relation<CategoryModel> updateCategoryModel() {
        return new Relation<>(this, CATEGORY);
    }

    public Relation<CategoryModel> deleteFromCategoryModel() {
        return new Relation<>(this, CATEGORY);
    }

    public long insertIntoCategoryModel(CategoryModel model) {
        ContentValues values = new ContentValues();
        values.put("id", model.id);
        values.put("name", model.name);
        values.put("count", model.count);
        // insert returns the new rowid, or -1 when the row cannot be written, for example when the
        // id already exists as the primary key.
        return getWritableDatabase().insert(CATEGORY, null, values);
    }

    public Relation<LocalMyListModel> selectFromLocalMyListModel() {
        return new Relation<>(this, LOCAL_MY_LIST);
    }

    public Relation<LocalMyListModel> deleteFromLocalMyListModel() {
        return new Relation<>(this, LOCAL_MY_LIST);
    }

    public long insertIntoLocalMyListModel(LocalMyListModel model) {
        ContentValues values = new ContentValues();
        values.put("sequence", model.sequence);
        values.put("createdAt", model.createdAt);
        return getWritableDatabase().insert(LOCAL_MY_LIST, null, values);
    }

    /**
     * Conditions, order and new values on one table; ended by count/get/toList (select),
     * execute (update when values were set, else delete).
     */
    public static class Relation<T> {
        private final OrmaDatabase db;
        private final String table;
        /**
         * where and args grow together: each eq adds one "?" and one argument, so their counts
         * stay equal.
         */
        private final StringBuilder where = new StringBuilder();
        private final List<String> args = new ArrayList<>();
        private final ContentValues values = new ContentValues();
        /**
         * Sorting by rowid returns rows in the order SQLite gave them row ids, unless
         * orderByCountDesc replaces it.
         */
        private String orderBy = "rowid";

        Relation(OrmaDatabase db, String table) {
            this.db = db;
            this.table = table;
        }

        /**
         * Joins conditions with AND. For example, idEq(3) then sequenceEq(5) gives "id = ? AND
         * sequence = ?" with args ["3", "5"]; values are bound to the placeholders as strings.
         */
        private Relation<T> eq(String column, int value) {
            where.append(where.length() == 0 ? "" : " AND ").append(column).append(" = ?");
            args.add(String.valueOf(value));
            return this;
        }

        public Relation<T> idEq(int id) {
            return eq("id", id);
        }

        public Relation<T> sequenceEq(int sequence) {
            return eq("sequence", sequence);
        }

        public Relation<T> orderByCountDesc() {
            orderBy = "count DESC";
            return this;
        }

        /** Sets the new count of an update. */
        public Relation<T> count(int count) {
            values.put("count", count);
            return this;
        }

        private String selection() {
            // Returning null rather than an empty string means no WHERE clause, so a relation with
            // no conditions covers the whole table.
            return where.length() == 0 ? null : where.toString();
        }

        private String[] selectionArgs() {
            return args.toArray(new String[0]);
        }

        public int count() {
            // Counts the matching rows without reading them; the long from queryNumEntries is
            // narrowed to int.
            return (int) DatabaseUtils.queryNumEntries(db.getReadableDatabase(), table, selection(), selectionArgs());
        }

        public List<T> toList() {
            List<T> list = new ArrayList<>();
            try (Cursor c = db.getReadableDatabase().query(table, null, selection(), selectionArgs(), null, null, orderBy)) {
                while (c.moveToNext()) list.add(read(c));
            }
            return list;
        }

        /** The row at position; throws when there is none. */
        public T get(long position) {
            // The limit "position,1" means skip position rows and take one, so get(2) returns the
            // third row in the current order. A position past the last row yields no row and the
            // exception below.
            try (Cursor c = db.getReadableDatabase().query(table, null, selection(), selectionArgs(), null, null, orderBy, position + ",1")) {
                if (!c.moveToFirst()) throw new IndexOutOfBoundsException("no row at " + position);
                return read(c);
            }
        }

        public int execute() {
            SQLiteDatabase w = db.getWritableDatabase();
            // With values set this is an UPDATE of the matched rows, otherwise a DELETE; both
            // return the number of rows affected. The "1" clause makes a delete with no conditions
            // remove every row and still report how many it removed.
            return values.size() > 0 ? w.update(table, values, selection(), selectionArgs())
                    : w.delete(table, where.length() == 0 ? "1" : selection(), selectionArgs());
        }

        @SuppressWarnings("unchecked")
        private T read(Cursor c) {
            // Any table other than LocalMyListModel is read as a CategoryModel. Columns are looked
            // up by name, and getColumnIndexOrThrow throws if one is absent.
            if (LOCAL_MY_LIST.equals(table)) {
                return (T) new LocalMyListModel(c.getInt(c.getColumnIndexOrThrow("sequence")), c.getString(c.getColumnIndexOrThrow("createdAt")));
            }
            CategoryModel model = new CategoryModel();
            model.id = c.getInt(c.getColumnIndexOrThrow("id"));
            model.name = c.getString(c.getColumnIndexOrThrow("name"));
            model.count = c.getInt(c.getColumnIndexOrThrow("count"));
            return (T) model;
        }
    }
}
