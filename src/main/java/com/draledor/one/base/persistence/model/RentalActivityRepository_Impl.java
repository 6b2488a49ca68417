/*
 * Stores RentalActivity rows, each an id paired with a security token, in a Room database,
 * implementing RentalActivityRepository over plain SQLite statements. The constructor prepares
 * reusable insert-or-replace, delete-by-id and clear statements on the shared RoomDatabase, and
 * each write method runs in its own transaction. The read methods bind their arguments into a
 * pooled query, map rows by column index, and close the cursor and release the query in finally,
 * even when reading fails.
 */
package com.draledor.one.base.persistence.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RentalActivityRepository_Impl implements RentalActivityRepository {
  private final RoomDatabase __db;

  // Writes id and securityToken; because id is the key the delete adapter matches on, inserting an
  // existing id replaces that row and so updates its token.
  private final EntityInsertionAdapter __insertionAdapterOfRentalActivity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRentalActivity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public RentalActivityRepository_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRentalActivity = new EntityInsertionAdapter<RentalActivity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RentalActivity`(`id`,`securityToken`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RentalActivity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSecurityToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSecurityToken());
        }
      }
    };
    // Matches on id only, so the token of the object passed in is ignored when deleting.
    this.__deletionAdapterOfRentalActivity = new EntityDeletionOrUpdateAdapter<RentalActivity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RentalActivity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RentalActivity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RentalActivity";
        return _query;
      }
    };
  }

  @Override
  public void insert(RentalActivity rentalActivity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRentalActivity.insert(rentalActivity);
      // Marks the transaction for commit; if insert throws, this is skipped and endTransaction
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RentalActivity rentalActivity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRentalActivity.handle(rentalActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, so the shared statement is held
    // only while this delete runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<RentalActivity> getRentalActivities() {
    final String _sql = "SELECT * FROM RentalActivity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSecurityToken = CursorUtil.getColumnIndexOrThrow(_cursor, "securityToken");
      // An empty table gives an empty list, never null.
      final List<RentalActivity> _result = new ArrayList<RentalActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RentalActivity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSecurityToken;
        _tmpSecurityToken = _cursor.getString(_cursorIndexOfSecurityToken);
        _item = new RentalActivity(_tmpId,_tmpSecurityToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RentalActivity getRentalActivity(String rentalId, String securityToken) {
    // Both id and token must match, so a wrong token returns null, the same result as an unknown
    // id.
    final String _sql = "SELECT * FROM RentalActivity WHERE id = ? AND securityToken = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null argument binds NULL, and `= NULL` is never true in SQL, so if either argument is null
    // the method returns null.
    if (rentalId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, rentalId);
    }
    if (securityToken == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, securityToken);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSecurityToken = CursorUtil.getColumnIndexOrThrow(_cursor, "securityToken");
      final RentalActivity _result;
      // Only the first matching row is read; if no row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSecurityToken;
        _tmpSecurityToken = _cursor.getString(_cursorIndexOfSecurityToken);
        _result = new RentalActivity(_tmpId,_tmpSecurityToken);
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
  public int getRentalActivityCount() {
    // COUNT(id) skips rows whose id is NULL.
    final String _sql = "SELECT COUNT(id) FROM RentalActivity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // An aggregate query always yields one row, so the 0 fallback only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
