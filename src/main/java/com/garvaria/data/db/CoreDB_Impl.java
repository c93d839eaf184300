/*
 * Room implementation of a database with three tables: user, per-subject grade and edition, and
 * search history. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, opens and
 * validates the version 2 schema, and the configuration's factory builds the SQLite helper from
 * it. The invalidation tracker watches the same three tables, and clearAllTables empties them in
 * one transaction before compacting the file. Each DAO accessor creates its implementation lazily,
 * once, with double-checked locking on this database object.
 */
package com.garvaria.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garvaria.data.db.entities.SearchHistoryDao;
import com.garvaria.data.db.entities.SearchHistoryDao_Impl;
import com.garvaria.data.db.entities.UserDao;
import com.garvaria.data.db.entities.UserDao_Impl;
import com.garvaria.data.db.entities.UserEditionAndGradeDao;
import com.garvaria.data.db.entities.UserEditionAndGradeDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of CoreDB. The tables are the version 2 schema, the one MIGRATION_1_2 leads
 * to, under the table and column names the DAO implementations query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoreDB_Impl extends CoreDB {
  // Volatile so the unlocked first read in the accessor sees a fully built instance; it is only
  // written inside synchronized(this).
  private volatile UserDao _userDao;

  private volatile UserEditionAndGradeDao _userEditionAndGradeDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) declares schema version 2; the first hash passed at the end of this constructor
    // is the same string createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Types and NOT NULL flags here must match the expected columns in onValidateSchema
        // exactly, or opening an existing database fails validation; IF NOT EXISTS leaves an
        // existing table untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`id` TEXT NOT NULL, `token` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `status` TEXT NOT NULL, `bindPhone` INTEGER NOT NULL, `bindParent` INTEGER NOT NULL, `haveControl` INTEGER NOT NULL, `name` TEXT, `isNew` INTEGER NOT NULL, `phoneNumber` TEXT, `vipLevel` TEXT, `isVip` INTEGER NOT NULL, `lastDate` INTEGER, `url` TEXT, `grade` TEXT, `gradeType` TEXT, `gradeId` TEXT, `school` TEXT, `schoolID` TEXT, `sex` INTEGER, `role` TEXT, `address` TEXT, PRIMARY KEY(`id`))");
        // Composite primary key: one row per user and subject pair, so a second row for the same
        // pair conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEditionAndGradeEntity` (`userEntityId` TEXT NOT NULL, `subjectId` TEXT NOT NULL, `grade` TEXT, `gradeId` TEXT, `edition` TEXT, `editionId` TEXT, PRIMARY KEY(`userEntityId`, `subjectId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserEditionAndGradeEntity_grade` ON `UserEditionAndGradeEntity` (`grade`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserEditionAndGradeEntity_gradeId` ON `UserEditionAndGradeEntity` (`gradeId`)");
        // word alone is the primary key, so a word is a single row across all userEntityId values;
        // the unique index on word repeats that constraint and is checked during validation as
        // well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TB_SearchHistory` (`word` TEXT NOT NULL, `lastUsed` INTEGER NOT NULL, `userEntityId` TEXT NOT NULL, PRIMARY KEY(`word`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TB_SearchHistory_word` ON `TB_SearchHistory` (`word`)");
        // The identity hash is stored in a single row with a fixed id; INSERT OR REPLACE
        // overwrites it each time the tables are created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1e0c7d2a94f3e86c0d1a7f9e2b4c38')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: the tables are dropped first and the registered
        // callbacks are told afterwards, in registration order.
        _db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UserEditionAndGradeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TB_SearchHistory`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a brand-new database, handing it to each registered
        // callback in order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before callbacks
        // run, so both already see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text search sync triggers before migrations run so they do not fire while
        // tables change.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected description of each table and compares it with what is read from the
      // database, returning a failure at the first table that differs; the message carries both
      // descriptions so the difference can be found.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type affinity, NOT NULL flag, position in the primary key (0
        // for none), default value and origin; the map capacity 22 equals the number of columns
        // put.
        final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(22);
        _columnsUserEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("bindPhone", new TableInfo.Column("bindPhone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("bindParent", new TableInfo.Column("bindParent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("haveControl", new TableInfo.Column("haveControl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("vipLevel", new TableInfo.Column("vipLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("isVip", new TableInfo.Column("isVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("lastDate", new TableInfo.Column("lastDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("grade", new TableInfo.Column("grade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("gradeType", new TableInfo.Column("gradeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("gradeId", new TableInfo.Column("gradeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("school", new TableInfo.Column("school", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("schoolID", new TableInfo.Column("schoolID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        final TableInfo _existingUserEntity = TableInfo.read(_db, "UserEntity");
        // Returning here skips the remaining tables, so only the first mismatch is reported.
        if (! _infoUserEntity.equals(_existingUserEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserEntity(com.garvaria.data.db.entities.UserEntity).\n"
                  + " Expected:\n" + _infoUserEntity + "\n"
                  + " Found:\n" + _existingUserEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsUserEditionAndGradeEntity = new HashMap<String, TableInfo.Column>(6);
        // Positions 1 and 2 give the key order userEntityId then subjectId, matching the PRIMARY
        // KEY clause of the CREATE TABLE statement.
        _columnsUserEditionAndGradeEntity.put("userEntityId", new TableInfo.Column("userEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEditionAndGradeEntity.put("subjectId", new TableInfo.Column("subjectId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEditionAndGradeEntity.put("grade", new TableInfo.Column("grade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEditionAndGradeEntity.put("gradeId", new TableInfo.Column("gradeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEditionAndGradeEntity.put("edition", new TableInfo.Column("edition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEditionAndGradeEntity.put("editionId", new TableInfo.Column("editionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEditionAndGradeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEditionAndGradeEntity = new HashSet<TableInfo.Index>(2);
        // Index names and columns must equal the CREATE INDEX statements; false marks both indices
        // non-unique.
        _indicesUserEditionAndGradeEntity.add(new TableInfo.Index("index_UserEditionAndGradeEntity_grade", false, Arrays.asList("grade")));
        _indicesUserEditionAndGradeEntity.add(new TableInfo.Index("index_UserEditionAndGradeEntity_gradeId", false, Arrays.asList("gradeId")));
        final TableInfo _infoUserEditionAndGradeEntity = new TableInfo("UserEditionAndGradeEntity", _columnsUserEditionAndGradeEntity, _foreignKeysUserEditionAndGradeEntity, _indicesUserEditionAndGradeEntity);
        final TableInfo _existingUserEditionAndGradeEntity = TableInfo.read(_db, "UserEditionAndGradeEntity");
        if (! _infoUserEditionAndGradeEntity.equals(_existingUserEditionAndGradeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserEditionAndGradeEntity(com.garvaria.data.db.entities.UserEditionAndGradeEntity).\n"
                  + " Expected:\n" + _infoUserEditionAndGradeEntity + "\n"
                  + " Found:\n" + _existingUserEditionAndGradeEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistoryEntity.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryEntity.put("lastUsed", new TableInfo.Column("lastUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryEntity.put("userEntityId", new TableInfo.Column("userEntityId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryEntity = new HashSet<TableInfo.Index>(1);
        // true marks this index unique, matching CREATE UNIQUE INDEX in createAllTables.
        _indicesSearchHistoryEntity.add(new TableInfo.Index("index_TB_SearchHistory_word", true, Arrays.asList("word")));
        final TableInfo _infoSearchHistoryEntity = new TableInfo("TB_SearchHistory", _columnsSearchHistoryEntity, _foreignKeysSearchHistoryEntity, _indicesSearchHistoryEntity);
        final TableInfo _existingSearchHistoryEntity = TableInfo.read(_db, "TB_SearchHistory");
        if (! _infoSearchHistoryEntity.equals(_existingSearchHistoryEntity)) {
          // The message names the table TB_SearchHistory together with the entity class
          // SearchHistoryEntity, whose names differ.
          return new RoomOpenHelper.ValidationResult(false, "TB_SearchHistory(com.garvaria.data.db.entities.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchHistoryEntity + "\n"
                  + " Found:\n" + _existingSearchHistoryEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1e0c7d2a94f3e86c0d1a7f9e2b4c38", "0e4f7a2c9b1d5e38a6c2f0d4b7e9a135");
    // The SQLite configuration takes its file name from the Room configuration and the open
    // callback built above; the configured factory decides which SQLite implementation opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty shadow-table and view maps, so the tracker follows only the three table names given
    // directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserEntity","UserEditionAndGradeEntity","TB_SearchHistory");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction: if any statement throws, none of the tables is
      // emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserEntity`");
      _db.execSQL("DELETE FROM `UserEditionAndGradeEntity`");
      _db.execSQL("DELETE FROM `TB_SearchHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pending pages into the main file
      // and VACUUM then compacts it; VACUUM cannot run inside a transaction, so it is skipped
      // while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: an existing instance is returned without locking; otherwise the null
    // check repeats under the lock so concurrent first callers share one instance.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public UserEditionAndGradeDao userEditionAndGradeDao() {
    // Same double-checked locking as userDao, with its own volatile field.
    if (_userEditionAndGradeDao != null) {
      return _userEditionAndGradeDao;
    } else {
      synchronized(this) {
        if(_userEditionAndGradeDao == null) {
          _userEditionAndGradeDao = new UserEditionAndGradeDao_Impl(this);
        }
        return _userEditionAndGradeDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Same double-checked locking as userDao, with its own volatile field.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
