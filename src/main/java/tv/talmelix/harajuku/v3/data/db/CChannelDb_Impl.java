/*
 * Room database implementation for four tables. It builds the SQLite open helper, whose delegate
 * creates, drops and validates the version 1 schema, and it registers those tables with the
 * invalidation tracker. It also hands out one lazily built DAO per table. Each DAO accessor uses
 * double-checked locking on a volatile field, so concurrent callers share a single instance.
 */
package tv.talmelix.harajuku.v3.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import tv.talmelix.harajuku.v3.data.db.dao.CategoryDao;
import tv.talmelix.harajuku.v3.data.db.dao.CategoryDao_Impl;
import tv.talmelix.harajuku.v3.data.db.dao.FollowUserDao;
import tv.talmelix.harajuku.v3.data.db.dao.FollowUserDao_Impl;
import tv.talmelix.harajuku.v3.data.db.dao.LikeCountDao;
import tv.talmelix.harajuku.v3.data.db.dao.LikeCountDao_Impl;
import tv.talmelix.harajuku.v3.data.db.dao.LocalMyListDao;
import tv.talmelix.harajuku.v3.data.db.dao.LocalMyListDao_Impl;

@SuppressWarnings("unchecked")
public final class CChannelDb_Impl extends CChannelDb {
  /**
   * Each DAO field starts null and is filled at most once by its accessor; volatile makes the
   * stored instance visible to threads that take the unlocked path.
   */
  private volatile CategoryDao _categoryDao;

  private volatile LocalMyListDao _localMyListDao;

  private volatile FollowUserDao _followUserDao;

  private volatile LikeCountDao _likeCountDao;

  /**
   * Wraps the schema delegate in a RoomOpenHelper, then asks the configured factory to build the
   * actual helper from the database name and that callback.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version, and the first hash string passed here is the same
    // identity hash that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Drops only the four entity tables and leaves room_master_table in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CategoryModel`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalMyListModel`");
        _db.execSQL("DROP TABLE IF EXISTS `FollowUser`");
        _db.execSQL("DROP TABLE IF EXISTS `LikeCount`");
      }

      // Creates each entity table with its primary key and non-unique indices, then the metadata
      // table; every entity column is NOT NULL, matching the notNull flags that validateMigration
      // checks.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryModel` (`cateId` INTEGER NOT NULL, `cateName` TEXT NOT NULL, `num` INTEGER NOT NULL, PRIMARY KEY(`cateId`))");
        _db.execSQL("CREATE  INDEX `index_CategoryModel_cateId` ON `CategoryModel` (`cateId`)");
        _db.execSQL("CREATE  INDEX `index_CategoryModel_num` ON `CategoryModel` (`num`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalMyListModel` (`clipSq` INTEGER NOT NULL, `registerDate` TEXT NOT NULL, PRIMARY KEY(`clipSq`))");
        _db.execSQL("CREATE  INDEX `index_LocalMyListModel_clipSq` ON `LocalMyListModel` (`clipSq`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FollowUser` (`userId` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LikeCount` (`clipSequence` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`clipSequence`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A single fixed-id row holds the identity hash, and INSERT OR REPLACE overwrites that row
        // on each run instead of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9633fbc9dccb382e2e006cf85d6ebf16\")");
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle first, then starts invalidation tracking, and only then notifies
        // registered callbacks in list order; a null callback list skips the loop.
        CChannelDb_Impl.this.mDatabase = _db;
        CChannelDb_Impl.this.internalInitInvalidationTracker(_db);
        if (CChannelDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CChannelDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            CChannelDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Forwards the create event to registered callbacks; a null list means none were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (CChannelDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CChannelDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            CChannelDb_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Rebuilds the expected description of every table and compares it with what TableInfo.read
      // finds in the database. On the first mismatch it throws IllegalStateException naming the
      // table and printing both descriptions, so a migration that leaves columns, types,
      // nullability, keys or indices different stops the open.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCategoryModel = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, SQL type, not-null flag and position in the primary key,
        // where 1 marks the key column and 0 a non-key column.
        _columnsCategoryModel.put("cateId", new TableInfo.Column("cateId", "INTEGER", true, 1));
        _columnsCategoryModel.put("cateName", new TableInfo.Column("cateName", "TEXT", true, 0));
        _columnsCategoryModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryModel = new HashSet<TableInfo.Index>(2);
        // Index arguments are name, unique flag and column list; both CategoryModel indices are
        // non-unique and must match the database for equality to hold.
        _indicesCategoryModel.add(new TableInfo.Index("index_CategoryModel_cateId", false, Arrays.asList("cateId")));
        _indicesCategoryModel.add(new TableInfo.Index("index_CategoryModel_num", false, Arrays.asList("num")));
        final TableInfo _infoCategoryModel = new TableInfo("CategoryModel", _columnsCategoryModel, _foreignKeysCategoryModel, _indicesCategoryModel);
        final TableInfo _existingCategoryModel = TableInfo.read(_db, "CategoryModel");
        if (! _infoCategoryModel.equals(_existingCategoryModel)) {
          throw new IllegalStateException("Migration didn't properly handle CategoryModel(tv.talmelix.harajuku.v3.data.db.entity.Category).\n"
                  + " Expected:\n" + _infoCategoryModel + "\n"
                  + " Found:\n" + _existingCategoryModel);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalMyListModel = new HashMap<String, TableInfo.Column>(2);
        _columnsLocalMyListModel.put("clipSq", new TableInfo.Column("clipSq", "INTEGER", true, 1));
        _columnsLocalMyListModel.put("registerDate", new TableInfo.Column("registerDate", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalMyListModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalMyListModel = new HashSet<TableInfo.Index>(1);
        _indicesLocalMyListModel.add(new TableInfo.Index("index_LocalMyListModel_clipSq", false, Arrays.asList("clipSq")));
        final TableInfo _infoLocalMyListModel = new TableInfo("LocalMyListModel", _columnsLocalMyListModel, _foreignKeysLocalMyListModel, _indicesLocalMyListModel);
        final TableInfo _existingLocalMyListModel = TableInfo.read(_db, "LocalMyListModel");
        if (! _infoLocalMyListModel.equals(_existingLocalMyListModel)) {
          throw new IllegalStateException("Migration didn't properly handle LocalMyListModel(tv.talmelix.harajuku.v3.data.db.entity.LocalMyList).\n"
                  + " Expected:\n" + _infoLocalMyListModel + "\n"
                  + " Found:\n" + _existingLocalMyListModel);
        }
        // Foreign key and index sets are empty, so the expected FollowUser description holds only
        // its userId key column.
        final HashMap<String, TableInfo.Column> _columnsFollowUser = new HashMap<String, TableInfo.Column>(1);
        _columnsFollowUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowUser = new TableInfo("FollowUser", _columnsFollowUser, _foreignKeysFollowUser, _indicesFollowUser);
        final TableInfo _existingFollowUser = TableInfo.read(_db, "FollowUser");
        if (! _infoFollowUser.equals(_existingFollowUser)) {
          throw new IllegalStateException("Migration didn't properly handle FollowUser(tv.talmelix.harajuku.v3.data.db.entity.FollowUser).\n"
                  + " Expected:\n" + _infoFollowUser + "\n"
                  + " Found:\n" + _existingFollowUser);
        }
        final HashMap<String, TableInfo.Column> _columnsLikeCount = new HashMap<String, TableInfo.Column>(2);
        _columnsLikeCount.put("clipSequence", new TableInfo.Column("clipSequence", "INTEGER", true, 1));
        _columnsLikeCount.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLikeCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLikeCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLikeCount = new TableInfo("LikeCount", _columnsLikeCount, _foreignKeysLikeCount, _indicesLikeCount);
        final TableInfo _existingLikeCount = TableInfo.read(_db, "LikeCount");
        if (! _infoLikeCount.equals(_existingLikeCount)) {
          throw new IllegalStateException("Migration didn't properly handle LikeCount(tv.talmelix.harajuku.v3.data.db.entity.LikeCount).\n"
                  + " Expected:\n" + _infoLikeCount + "\n"
                  + " Found:\n" + _existingLikeCount);
        }
      }
    }, "9633fbc9dccb382e2e006cf85d6ebf16", "7a815eb55a5e27f04dd918d90788519e");
    // The helper configuration carries only the context, the database name from the configuration
    // and the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the four table names the tracker watches, so writes to them can notify observers of
   * those tables.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "CategoryModel","LocalMyListModel","FollowUser","LikeCount");
  }

  /**
   * The fast path returns the cached DAO without locking; on a miss, the null check is repeated
   * inside the lock, so two racing threads still build only one CategoryDao_Impl.
   */
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * Same double-checked pattern as categoryDao, locking on this database instance.
   */
  @Override
  public LocalMyListDao localMyListDao() {
    if (_localMyListDao != null) {
      return _localMyListDao;
    } else {
      synchronized(this) {
        if(_localMyListDao == null) {
          _localMyListDao = new LocalMyListDao_Impl(this);
        }
        return _localMyListDao;
      }
    }
  }

  /**
   * Same double-checked pattern, creating FollowUserDao_Impl once.
   */
  @Override
  public FollowUserDao followUserDao() {
    if (_followUserDao != null) {
      return _followUserDao;
    } else {
      synchronized(this) {
        if(_followUserDao == null) {
          _followUserDao = new FollowUserDao_Impl(this);
        }
        return _followUserDao;
      }
    }
  }

  /**
   * Same double-checked pattern, creating LikeCountDao_Impl once.
   */
  @Override
  public LikeCountDao likeCountDao() {
    if (_likeCountDao != null) {
      return _likeCountDao;
    } else {
      synchronized(this) {
        if(_likeCountDao == null) {
          _likeCountDao = new LikeCountDao_Impl(this);
        }
        return _likeCountDao;
      }
    }
  }
}
