/*
 * Stores and reads the grade and edition chosen per subject for the user whose status is 'LOGIN',
 * kept in UserEditionAndGradeEntity. insertOrUpdate writes one row in its own transaction. Two
 * readers run the same query: getUserEditionAndGradeLiveData returns a LiveData that refreshes on
 * change, and getUserEditionAndGrade returns a list at once on the calling thread. Both map each
 * cursor row to an entity by looking up all six columns by name. Any column that is SQL NULL
 * becomes a Java null field.
 */
package com.garvaria.data.db.entities;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserEditionAndGradeDao_Impl implements UserEditionAndGradeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEditionAndGradeEntity> __insertionAdapterOfUserEditionAndGradeEntity;

  public UserEditionAndGradeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEditionAndGradeEntity = new EntityInsertionAdapter<UserEditionAndGradeEntity>(__db) {
      @Override
      public String createQuery() {
        // A write that conflicts on a unique or primary key of the table replaces the existing row
        // instead of failing, which is how a later choice overwrites an earlier one.
        return "INSERT OR REPLACE INTO `UserEditionAndGradeEntity` (`userEntityId`,`subjectId`,`grade`,`gradeId`,`edition`,`editionId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEditionAndGradeEntity value) {
        // Each of the six String fields is bound to the placeholder at its position in the column
        // list. A null field is bound as SQL NULL, because bindString does not accept null.
        if (value.getUserEntityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserEntityId());
        }
        if (value.getSubjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubjectId());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGrade());
        }
        if (value.getGradeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGradeId());
        }
        if (value.getEdition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEdition());
        }
        if (value.getEditionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEditionId());
        }
      }
    };
  }

  @Override
  public long insertOrUpdate(UserEditionAndGradeEntity userEditionAndGrade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row. The write commits only if
      // setTransactionSuccessful is reached; if the insert throws, endTransaction in finally rolls
      // it back.
      long _result = __insertionAdapterOfUserEditionAndGradeEntity.insertAndReturnId(userEditionAndGrade);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<UserEditionAndGradeEntity>> getUserEditionAndGradeLiveData() {
    // The subquery takes the id of one UserEntity row with status 'LOGIN' and falls back to '-1'
    // when no such row exists. In that case only rows stored with userEntityId '-1' are returned.
    final String _sql = "SELECT * FROM UserEditionAndGradeEntity WHERE userEntityId=(SELECT IFNULL((SELECT id FROM UserEntity WHERE status=='LOGIN' LIMIT 1),'-1'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so the list is re-queried when a row in either table changes. This
    // includes a change in which user is logged in.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserEditionAndGradeEntity","UserEntity"}, false, new Callable<List<UserEditionAndGradeEntity>>() {
      @Override
      public List<UserEditionAndGradeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "userEntityId");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
          final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "editionId");
          // The list is sized to the cursor's row count up front, so it never grows while rows are
          // added. An empty result gives an empty list, not null.
          final List<UserEditionAndGradeEntity> _result = new ArrayList<UserEditionAndGradeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserEditionAndGradeEntity _item;
            final String _tmpUserEntityId;
            if (_cursor.isNull(_cursorIndexOfUserEntityId)) {
              _tmpUserEntityId = null;
            } else {
              _tmpUserEntityId = _cursor.getString(_cursorIndexOfUserEntityId);
            }
            final String _tmpSubjectId;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpSubjectId = null;
            } else {
              _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
            }
            final String _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGrade)) {
              _tmpGrade = null;
            } else {
              _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
            }
            final String _tmpGradeId;
            if (_cursor.isNull(_cursorIndexOfGradeId)) {
              _tmpGradeId = null;
            } else {
              _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
            }
            final String _tmpEdition;
            if (_cursor.isNull(_cursorIndexOfEdition)) {
              _tmpEdition = null;
            } else {
              _tmpEdition = _cursor.getString(_cursorIndexOfEdition);
            }
            final String _tmpEditionId;
            if (_cursor.isNull(_cursorIndexOfEditionId)) {
              _tmpEditionId = null;
            } else {
              _tmpEditionId = _cursor.getString(_cursorIndexOfEditionId);
            }
            // The six values are passed to the constructor in the same order as the table's
            // columns.
            _item = new UserEditionAndGradeEntity(_tmpUserEntityId,_tmpSubjectId,_tmpGrade,_tmpGradeId,_tmpEdition,_tmpEditionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is shared by every re-run of call, so it is returned to Room's pool only
      // when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<UserEditionAndGradeEntity> getUserEditionAndGrade() {
    final String _sql = "SELECT * FROM UserEditionAndGradeEntity WHERE userEntityId=(SELECT IFNULL((SELECT id FROM UserEntity WHERE status=='LOGIN' LIMIT 1),'-1'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This reader blocks the calling thread. The assertion makes it fail fast when called inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "userEntityId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "editionId");
      final List<UserEditionAndGradeEntity> _result = new ArrayList<UserEditionAndGradeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserEditionAndGradeEntity _item;
        final String _tmpUserEntityId;
        if (_cursor.isNull(_cursorIndexOfUserEntityId)) {
          _tmpUserEntityId = null;
        } else {
          _tmpUserEntityId = _cursor.getString(_cursorIndexOfUserEntityId);
        }
        final String _tmpSubjectId;
        if (_cursor.isNull(_cursorIndexOfSubjectId)) {
          _tmpSubjectId = null;
        } else {
          _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
        }
        final String _tmpGrade;
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
        }
        final String _tmpGradeId;
        if (_cursor.isNull(_cursorIndexOfGradeId)) {
          _tmpGradeId = null;
        } else {
          _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
        }
        final String _tmpEdition;
        if (_cursor.isNull(_cursorIndexOfEdition)) {
          _tmpEdition = null;
        } else {
          _tmpEdition = _cursor.getString(_cursorIndexOfEdition);
        }
        final String _tmpEditionId;
        if (_cursor.isNull(_cursorIndexOfEditionId)) {
          _tmpEditionId = null;
        } else {
          _tmpEditionId = _cursor.getString(_cursorIndexOfEditionId);
        }
        _item = new UserEditionAndGradeEntity(_tmpUserEntityId,_tmpSubjectId,_tmpGrade,_tmpGradeId,_tmpEdition,_tmpEditionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is used only once here, so it is released together with the cursor in
      // finally.
      _statement.release();
    }
  }
}
