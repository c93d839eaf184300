/*
 * Records search words per user in TB_SearchHistory and reads back the newest ones. insertOrUpdate
 * writes one row, deleteAll removes the current user's rows, and getUserSearchHistory returns a
 * LiveData of that user's latest ten words. The delete and the read pick the user with the same
 * UserEntity subquery. lastUsed goes through the shared CoreDBConverter in both directions, as a
 * Date in the entity and a long in the table.
 */
package com.garvaria.data.db.entities;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvaria.data.db.CoreDBConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryEntity> __insertionAdapterOfSearchHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryEntity = new EntityInsertionAdapter<SearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique or primary key get replaced by the new
        // values instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `TB_SearchHistory` (`word`,`lastUsed`,`userEntityId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryEntity value) {
        if (value.getWord() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWord());
        }
        // __coreDBConverter is declared below the constructor, but as an instance field
        // initializer it is assigned before the constructor body runs, so it is set before bind
        // can be called.
        stmt.bindLong(2, __coreDBConverter.dateToTime(value.getLastUsed()));
        if (value.getUserEntityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserEntityId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The inner SELECT takes the id of one UserEntity row whose status is 'LOGIN'; when there
        // is none, IFNULL yields '-1', so only rows whose userEntityId is '-1' would be deleted.
        final String _query = "DELETE FROM TB_SearchHistory WHERE userEntityId=(SELECT IFNULL((SELECT id FROM UserEntity WHERE status=='LOGIN' LIMIT 1),'-1'))";
        return _query;
      }
    };
  }

  private final CoreDBConverter __coreDBConverter = new CoreDBConverter();

  @Override
  public long insertOrUpdate(SearchHistoryEntity searchHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSearchHistoryEntity.insertAndReturnId(searchHistory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // One compiled statement is shared across calls; it is handed back in the finally block after
    // the transaction ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SearchHistoryEntity>> getUserSearchHistory() {
    // With 12 rows for the logged-in user, ORDER BY lastUsed DESC LIMIT 10 returns the 10 with the
    // largest lastUsed, newest first.
    final String _sql = "SELECT * FROM TB_SearchHistory WHERE userEntityId=(SELECT IFNULL((SELECT id FROM UserEntity WHERE status=='LOGIN' LIMIT 1),'-1')) ORDER BY lastUsed DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again whenever TB_SearchHistory or UserEntity changes, so a change in
    // which user has status 'LOGIN' also refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TB_SearchHistory","UserEntity"}, false, new Callable<List<SearchHistoryEntity>>() {
      @Override
      public List<SearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsed");
          final int _cursorIndexOfUserEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "userEntityId");
          final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistoryEntity _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final Date _tmpLastUsed;
            final long _tmp;
            // lastUsed is read without an isNull check, unlike the two string columns.
            _tmp = _cursor.getLong(_cursorIndexOfLastUsed);
            _tmpLastUsed = __coreDBConverter.longToDate(_tmp);
            final String _tmpUserEntityId;
            if (_cursor.isNull(_cursorIndexOfUserEntityId)) {
              _tmpUserEntityId = null;
            } else {
              _tmpUserEntityId = _cursor.getString(_cursorIndexOfUserEntityId);
            }
            _item = new SearchHistoryEntity(_tmpWord,_tmpLastUsed,_tmpUserEntityId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run of call reuses the same RoomSQLiteQuery, so it is released only when this
      // callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
