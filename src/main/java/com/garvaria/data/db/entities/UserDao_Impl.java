/*
 * Stores and reads user rows in a Room database, mapping 22 columns to and from UserEntity, with
 * CoreDBConverter turning status, role, address and last date into strings or longs and back. The
 * constructor builds the write statements once: an insert-or-replace adapter, an update adapter
 * keyed on id, and a shared statement that sets every row's status to OUTDATE. Each write runs in
 * its own transaction, so a thrown error rolls the change back. Reads select the first row whose
 * status is LOGIN, WAIT, either of them, or a given id, and return null when nothing matches.
 * getUserLiveData instead registers its query with Room's invalidation tracker, so observers get a
 * fresh result whenever the UserEntity table changes.
 */
package com.garvaria.data.db.entities;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvaria.data.db.CoreDBConverter;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Every blocking method first calls assertNotSuspendingTransaction on the database. The four
 * full-row reads share the same cursor-to-entity mapping, so a column change must be made in each
 * of them and in both bind methods.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Database that every query, transaction and shared statement in this class runs against. It is
   * set once by the constructor and captured by all three adapters.
   */
  private final RoomDatabase __db;

  /**
   * One converter serves every bind and read path for status, lastDate, role and address. Each
   * pair (loginStatusToString and stringToLoginStatus, dateToTime and longToDate, userRoleToString
   * and stringToUserRole, userAddressToString and stringToUserAddress) must undo the other for a
   * row to read back as it was written.
   */
  private final CoreDBConverter __coreDBConverter = new CoreDBConverter();

  /**
   * Insert statement used only by insertOrUpdate. It maps every property of the entity to its
   * column in the fixed order given by createQuery.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * Update statement used only by update. It matches the row by id and rewrites all 22 columns.
   */
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  /**
   * Parameterless statement used by logout. It is acquired and released around each call, so one
   * compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfLogout;

  /**
   * Java runs field initialisers before this body, so __coreDBConverter already exists when the
   * anonymous adapters below capture it.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholder positions 1 to 22 that bind fills. OR REPLACE means a
        // row that clashes on a key is replaced whole, so insertOrUpdate overwrites every column
        // rather than merging with the stored row.
        return "INSERT OR REPLACE INTO `UserEntity` (`id`,`token`,`refreshToken`,`status`,`bindPhone`,`bindParent`,`haveControl`,`name`,`isNew`,`phoneNumber`,`vipLevel`,`isVip`,`lastDate`,`url`,`grade`,`gradeType`,`gradeId`,`school`,`schoolID`,`sex`,`role`,`address`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefreshToken());
        }
        // Status is stored as the converter's text, and the read queries compare against the
        // literals 'LOGIN' and 'WAIT'. loginStatusToString must therefore produce that exact text
        // for those statuses, or getUser and getToken will not find the row.
        final String _tmp;
        _tmp = __coreDBConverter.loginStatusToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. The read side treats
        // any nonzero value as true.
        final int _tmp_1;
        _tmp_1 = value.getBindPhone() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getBindParent() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHaveControl() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        final int _tmp_4;
        _tmp_4 = value.isNew() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoneNumber());
        }
        if (value.getVipLevel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVipLevel());
        }
        final int _tmp_5;
        _tmp_5 = value.isVip() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        // dateToTime returns a primitive long, so this path always binds a number for lastDate and
        // never NULL.
        final long _tmp_6;
        _tmp_6 = __coreDBConverter.dateToTime(value.getLastDate());
        stmt.bindLong(13, _tmp_6);
        if (value.getUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUrl());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGrade());
        }
        if (value.getGradeType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGradeType());
        }
        if (value.getGradeId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGradeId());
        }
        if (value.getSchool() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSchool());
        }
        if (value.getSchoolID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSchoolID());
        }
        // sex has three states: null binds NULL, true binds 1 and false binds 0. The read paths
        // check isNull first so that null survives the round trip.
        final Integer _tmp_7;
        if (value.getSex() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getSex() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_7);
        }
        final String _tmp_8;
        // Role and address go through the converter as text. A null result from either converter
        // is bound as SQL NULL.
        _tmp_8 = __coreDBConverter.userRoleToString(value.getRole());
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __coreDBConverter.userAddressToString(value.getAddress());
        if (_tmp_9 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_9);
        }
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 23 placeholders: the 22 SET values plus the WHERE id. OR ABORT makes a
        // constraint violation throw, which leaves update's transaction uncommitted. If no row has
        // the given id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `UserEntity` SET `id` = ?,`token` = ?,`refreshToken` = ?,`status` = ?,`bindPhone` = ?,`bindParent` = ?,`haveControl` = ?,`name` = ?,`isNew` = ?,`phoneNumber` = ?,`vipLevel` = ?,`isVip` = ?,`lastDate` = ?,`url` = ?,`grade` = ?,`gradeType` = ?,`gradeId` = ?,`school` = ?,`schoolID` = ?,`sex` = ?,`role` = ?,`address` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefreshToken());
        }
        final String _tmp;
        _tmp = __coreDBConverter.loginStatusToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getBindPhone() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getBindParent() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHaveControl() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        final int _tmp_4;
        _tmp_4 = value.isNew() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoneNumber());
        }
        if (value.getVipLevel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVipLevel());
        }
        final int _tmp_5;
        _tmp_5 = value.isVip() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final long _tmp_6;
        _tmp_6 = __coreDBConverter.dateToTime(value.getLastDate());
        stmt.bindLong(13, _tmp_6);
        if (value.getUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUrl());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGrade());
        }
        if (value.getGradeType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGradeType());
        }
        if (value.getGradeId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGradeId());
        }
        if (value.getSchool() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSchool());
        }
        if (value.getSchoolID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSchoolID());
        }
        final Integer _tmp_7;
        if (value.getSex() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getSex() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __coreDBConverter.userRoleToString(value.getRole());
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __coreDBConverter.userAddressToString(value.getAddress());
        if (_tmp_9 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_9);
        }
        // Position 23 is filled from the same getId as position 1. The row is therefore located by
        // its current id and written with that same id, so this update never moves a row to
        // another id.
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getId());
        }
      }
    };
    // The statement has no arguments, so the shared instance needs no binding between uses.
    this.__preparedStmtOfLogout = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every row OUTDATE, including WAIT rows as well as LOGIN ones. Afterwards getUser,
        // getWaitUser and getToken return null, getUserId returns "-1", and live-data observers
        // receive null, until a row with a LOGIN or WAIT status is written again.
        final String _query = "UPDATE UserEntity SET status='OUTDATE'";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdate(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    // insert runs inside the transaction. If it throws, setTransactionSuccessful is skipped and
    // endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through the update adapter and executes it once. Its row count is
      // discarded here.
      __updateAdapterOfUserEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void logout() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after
    // endTransaction. This returns it to the shared slot even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfLogout.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfLogout.release(_stmt);
    }
  }

  @Override
  public LiveData<UserEntity> getUserLiveData() {
    final String _sql = "SELECT * FROM UserEntity WHERE status=='LOGIN' LIMIT 1";
    // The query is acquired once and reused by every re-run of the callable below. For that reason
    // it is not released when a query finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table to watch. Writes from
    // insertOrUpdate, update and logout all touch that table, so each one triggers a new query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserEntity"}, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // A new cursor is opened on each run and always closed in the finally block below. The
        // statement itself stays open for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name and an exception is thrown if one is missing. This makes the
          // mapping independent of the column order SELECT * returns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBindPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "bindPhone");
          final int _cursorIndexOfBindParent = CursorUtil.getColumnIndexOrThrow(_cursor, "bindParent");
          final int _cursorIndexOfHaveControl = CursorUtil.getColumnIndexOrThrow(_cursor, "haveControl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
          final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDate");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfGradeType = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeType");
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
          final int _cursorIndexOfSchoolID = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolID");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final UserEntity _result;
          // Only the first row is read because the query has LIMIT 1. An empty result gives null,
          // which observers receive as the value.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            final LoginStatus _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            // The status text is turned back into a LoginStatus by the same converter that wrote
            // it.
            _tmpStatus = __coreDBConverter.stringToLoginStatus(_tmp);
            final boolean _tmpBindPhone;
            // Any nonzero integer reads as true, for example 1 or 2. Only 0 reads as false.
            _tmpBindPhone = _cursor.getInt(_cursorIndexOfBindPhone) != 0;
            final boolean _tmpBindParent;
            _tmpBindParent = _cursor.getInt(_cursorIndexOfBindParent) != 0;
            final boolean _tmpHaveControl;
            _tmpHaveControl = _cursor.getInt(_cursorIndexOfHaveControl) != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsNew;
            _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final String _tmpVipLevel;
            _tmpVipLevel = _cursor.getString(_cursorIndexOfVipLevel);
            final boolean _tmpIsVip;
            _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip) != 0;
            final Date _tmpLastDate;
            final long _tmp_1;
            // lastDate is read as a long and turned back into a Date by longToDate, the
            // counterpart of dateToTime used when binding.
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastDate);
            _tmpLastDate = __coreDBConverter.longToDate(_tmp_1);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpGrade;
            _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
            final String _tmpGradeType;
            _tmpGradeType = _cursor.getString(_cursorIndexOfGradeType);
            final String _tmpGradeId;
            _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
            final String _tmpSchool;
            _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
            final String _tmpSchoolID;
            _tmpSchoolID = _cursor.getString(_cursorIndexOfSchoolID);
            final Boolean _tmpSex;
            final Integer _tmp_2;
            // getInt alone cannot tell NULL from 0, so isNull is checked first. NULL gives null, 0
            // gives false, and 1 gives true.
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSex);
            }
            if (_tmp_2 == null) {
              _tmpSex = null;
            } else {
              _tmpSex = _tmp_2 != 0;
            }
            final UserRole _tmpRole;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfRole);
            _tmpRole = __coreDBConverter.stringToUserRole(_tmp_3);
            final UserAddressBean _tmpAddress;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAddress);
            _tmpAddress = __coreDBConverter.stringToUserAddress(_tmp_4);
            // The argument order follows the column order, which must match UserEntity's
            // constructor parameters. Swapping two String arguments would still compile but would
            // put values in the wrong fields.
            _result = new UserEntity(_tmpId,_tmpToken,_tmpRefreshToken,_tmpStatus,_tmpBindPhone,_tmpBindParent,_tmpHaveControl,_tmpName,_tmpIsNew,_tmpPhoneNumber,_tmpVipLevel,_tmpIsVip,_tmpLastDate,_tmpUrl,_tmpGrade,_tmpGradeType,_tmpGradeId,_tmpSchool,_tmpSchoolID,_tmpSex,_tmpRole,_tmpAddress);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserEntity getUser() {
    final String _sql = "SELECT * FROM UserEntity WHERE status=='LOGIN' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The guard runs after the query is acquired but before the cursor opens. If it throws, no
    // cursor has been created.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBindPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "bindPhone");
      final int _cursorIndexOfBindParent = CursorUtil.getColumnIndexOrThrow(_cursor, "bindParent");
      final int _cursorIndexOfHaveControl = CursorUtil.getColumnIndexOrThrow(_cursor, "haveControl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDate");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfGradeType = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeType");
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
      final int _cursorIndexOfSchoolID = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolID");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final UserEntity _result;
      // With LIMIT 1, at most one row is mapped. If several rows have status LOGIN, the one
      // returned is whichever SQLite yields first, because there is no ORDER BY.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpRefreshToken;
        _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        final LoginStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = __coreDBConverter.stringToLoginStatus(_tmp);
        final boolean _tmpBindPhone;
        _tmpBindPhone = _cursor.getInt(_cursorIndexOfBindPhone) != 0;
        final boolean _tmpBindParent;
        _tmpBindParent = _cursor.getInt(_cursorIndexOfBindParent) != 0;
        final boolean _tmpHaveControl;
        _tmpHaveControl = _cursor.getInt(_cursorIndexOfHaveControl) != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsNew;
        _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpVipLevel;
        _tmpVipLevel = _cursor.getString(_cursorIndexOfVipLevel);
        final boolean _tmpIsVip;
        _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip) != 0;
        final Date _tmpLastDate;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfLastDate);
        _tmpLastDate = __coreDBConverter.longToDate(_tmp_1);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpGrade;
        _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
        final String _tmpGradeType;
        _tmpGradeType = _cursor.getString(_cursorIndexOfGradeType);
        final String _tmpGradeId;
        _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
        final String _tmpSchool;
        _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
        final String _tmpSchoolID;
        _tmpSchoolID = _cursor.getString(_cursorIndexOfSchoolID);
        final Boolean _tmpSex;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSex);
        }
        if (_tmp_2 == null) {
          _tmpSex = null;
        } else {
          _tmpSex = _tmp_2 != 0;
        }
        final UserRole _tmpRole;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfRole);
        _tmpRole = __coreDBConverter.stringToUserRole(_tmp_3);
        final UserAddressBean _tmpAddress;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAddress);
        _tmpAddress = __coreDBConverter.stringToUserAddress(_tmp_4);
        _result = new UserEntity(_tmpId,_tmpToken,_tmpRefreshToken,_tmpStatus,_tmpBindPhone,_tmpBindParent,_tmpHaveControl,_tmpName,_tmpIsNew,_tmpPhoneNumber,_tmpVipLevel,_tmpIsVip,_tmpLastDate,_tmpUrl,_tmpGrade,_tmpGradeType,_tmpGradeId,_tmpSchool,_tmpSchoolID,_tmpSex,_tmpRole,_tmpAddress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to Room, and both happen even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getToken() {
    // There is no ORDER BY, so if one LOGIN row and one WAIT row both exist, either token may be
    // returned.
    final String _sql = "SELECT token FROM UserEntity WHERE status=='LOGIN' or status=='WAIT' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is used directly because the query selects only the token column.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserEntity getWaitUser() {
    final String _sql = "SELECT * FROM UserEntity WHERE status=='WAIT' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBindPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "bindPhone");
      final int _cursorIndexOfBindParent = CursorUtil.getColumnIndexOrThrow(_cursor, "bindParent");
      final int _cursorIndexOfHaveControl = CursorUtil.getColumnIndexOrThrow(_cursor, "haveControl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDate");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfGradeType = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeType");
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
      final int _cursorIndexOfSchoolID = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolID");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final UserEntity _result;
      // Rows with status LOGIN are excluded, so a logged-in user is not returned here even when no
      // WAIT row exists.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpRefreshToken;
        _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        final LoginStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = __coreDBConverter.stringToLoginStatus(_tmp);
        final boolean _tmpBindPhone;
        _tmpBindPhone = _cursor.getInt(_cursorIndexOfBindPhone) != 0;
        final boolean _tmpBindParent;
        _tmpBindParent = _cursor.getInt(_cursorIndexOfBindParent) != 0;
        final boolean _tmpHaveControl;
        _tmpHaveControl = _cursor.getInt(_cursorIndexOfHaveControl) != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsNew;
        _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpVipLevel;
        _tmpVipLevel = _cursor.getString(_cursorIndexOfVipLevel);
        final boolean _tmpIsVip;
        _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip) != 0;
        final Date _tmpLastDate;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfLastDate);
        _tmpLastDate = __coreDBConverter.longToDate(_tmp_1);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpGrade;
        _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
        final String _tmpGradeType;
        _tmpGradeType = _cursor.getString(_cursorIndexOfGradeType);
        final String _tmpGradeId;
        _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
        final String _tmpSchool;
        _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
        final String _tmpSchoolID;
        _tmpSchoolID = _cursor.getString(_cursorIndexOfSchoolID);
        final Boolean _tmpSex;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSex);
        }
        if (_tmp_2 == null) {
          _tmpSex = null;
        } else {
          _tmpSex = _tmp_2 != 0;
        }
        final UserRole _tmpRole;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfRole);
        _tmpRole = __coreDBConverter.stringToUserRole(_tmp_3);
        final UserAddressBean _tmpAddress;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAddress);
        _tmpAddress = __coreDBConverter.stringToUserAddress(_tmp_4);
        _result = new UserEntity(_tmpId,_tmpToken,_tmpRefreshToken,_tmpStatus,_tmpBindPhone,_tmpBindParent,_tmpHaveControl,_tmpName,_tmpIsNew,_tmpPhoneNumber,_tmpVipLevel,_tmpIsVip,_tmpLastDate,_tmpUrl,_tmpGrade,_tmpGradeType,_tmpGradeId,_tmpSchool,_tmpSchoolID,_tmpSex,_tmpRole,_tmpAddress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getUserId() {
    // The outer SELECT always yields exactly one row because IFNULL replaces a missing result with
    // '-1'. For example, right after logout, getUserId returns "-1", not null. A LOGIN row whose
    // id is NULL also gives "-1".
    final String _sql = "SELECT IFNULL((SELECT id FROM UserEntity WHERE status=='LOGIN' LIMIT 1),'-1')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the single IFNULL expression, so it is never NULL here.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserEntity findUserById(final String id) {
    final String _sql = "SELECT * FROM UserEntity WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Query arguments are numbered from 1, matching the single ? in the SQL.
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, id=NULL is never true, so findUserById(null) always
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBindPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "bindPhone");
      final int _cursorIndexOfBindParent = CursorUtil.getColumnIndexOrThrow(_cursor, "bindParent");
      final int _cursorIndexOfHaveControl = CursorUtil.getColumnIndexOrThrow(_cursor, "haveControl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDate");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfGradeType = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeType");
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
      final int _cursorIndexOfSchoolID = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolID");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final UserEntity _result;
      // At most one row is read, so the first row in the result is used.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpRefreshToken;
        _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        final LoginStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = __coreDBConverter.stringToLoginStatus(_tmp);
        final boolean _tmpBindPhone;
        _tmpBindPhone = _cursor.getInt(_cursorIndexOfBindPhone) != 0;
        final boolean _tmpBindParent;
        _tmpBindParent = _cursor.getInt(_cursorIndexOfBindParent) != 0;
        final boolean _tmpHaveControl;
        _tmpHaveControl = _cursor.getInt(_cursorIndexOfHaveControl) != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsNew;
        _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpVipLevel;
        _tmpVipLevel = _cursor.getString(_cursorIndexOfVipLevel);
        final boolean _tmpIsVip;
        _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip) != 0;
        final Date _tmpLastDate;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfLastDate);
        _tmpLastDate = __coreDBConverter.longToDate(_tmp_1);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpGrade;
        _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
        final String _tmpGradeType;
        _tmpGradeType = _cursor.getString(_cursorIndexOfGradeType);
        final String _tmpGradeId;
        _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
        final String _tmpSchool;
        _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
        final String _tmpSchoolID;
        _tmpSchoolID = _cursor.getString(_cursorIndexOfSchoolID);
        final Boolean _tmpSex;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSex);
        }
        if (_tmp_2 == null) {
          _tmpSex = null;
        } else {
          _tmpSex = _tmp_2 != 0;
        }
        final UserRole _tmpRole;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfRole);
        _tmpRole = __coreDBConverter.stringToUserRole(_tmp_3);
        final UserAddressBean _tmpAddress;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAddress);
        _tmpAddress = __coreDBConverter.stringToUserAddress(_tmp_4);
        // Built with the same constructor argument order as the other full-row reads. The returned
        // entity can be passed straight back to update or insertOrUpdate.
        _result = new UserEntity(_tmpId,_tmpToken,_tmpRefreshToken,_tmpStatus,_tmpBindPhone,_tmpBindParent,_tmpHaveControl,_tmpName,_tmpIsNew,_tmpPhoneNumber,_tmpVipLevel,_tmpIsVip,_tmpLastDate,_tmpUrl,_tmpGrade,_tmpGradeType,_tmpGradeId,_tmpSchool,_tmpSchoolID,_tmpSex,_tmpRole,_tmpAddress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the one-argument query, whether the row
      // was mapped or an exception was thrown.
      _cursor.close();
      _statement.release();
    }
  }
}
