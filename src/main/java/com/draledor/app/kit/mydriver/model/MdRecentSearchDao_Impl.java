/*
 * Implements the Room DAO for the `recentSearches` table, which stores MdRecentSearch rows. The
 * constructor prepares, once per database, an insertion adapter and two reusable delete
 * statements, and the write methods borrow these for each call. Inserts and deletes run inside a
 * transaction that commits only if the statement finishes without throwing. The two read methods
 * run a SELECT and map every cursor row back to an MdRecentSearch through the same
 * column-by-column conversion. Every method first calls `assertNotSuspendingTransaction`, so
 * callers must invoke these blocking methods outside a coroutine-based Room transaction.
 */
package com.draledor.app.kit.mydriver.model;

import android.database.Cursor;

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
public final class MdRecentSearchDao_Impl implements MdRecentSearchDao {
  // Database that all statements, queries and transactions below run against.
  private final RoomDatabase __db;

  // Builds the INSERT statement and copies an entity's eight fields into its parameters; `insert`
  // hands it whole lists.
  private final EntityInsertionAdapter<MdRecentSearch> __insertionAdapterOfMdRecentSearch;

  // Shared statements are compiled once and reused; each use must pair `acquire` with `release` so
  // the next caller can take it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MdRecentSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMdRecentSearch = new EntityInsertionAdapter<MdRecentSearch>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE silently skips a row that breaks a uniqueness constraint instead of
        // failing the batch. `nullif(?, 0)` binds a recentSearchId of 0 as NULL, so an entity
        // built with 0 is inserted with a NULL key rather than the key 0.
        return "INSERT OR IGNORE INTO `recentSearches`(`recentSearchId`,`id`,`label`,`address`,`placeId`,`type`,`referenceLatitude`,`referenceLongitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MdRecentSearch value) {
        // recentSearchId is a primitive long, so it is bound directly with no null branch.
        stmt.bindLong(1, value.getRecentSearchId());
        // Each nullable field is bound as SQL NULL explicitly instead of passing a Java null to
        // `bindString`.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getPlaceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlaceId());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        // The Double is unboxed for `bindDouble` only after the null check, so a missing
        // coordinate becomes NULL rather than throwing.
        if (value.getReferenceLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getReferenceLatitude());
        }
        if (value.getReferenceLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getReferenceLongitude());
        }
      }
    };
    this.__preparedStmtOfDeleteRecentSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL `type = NULL` is never true, so binding a null type here deletes no rows.
        final String _query = "DELETE FROM recentSearches WHERE type=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recentSearches";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<MdRecentSearch> list) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes into one transaction: if any row throws, `endTransaction` runs without
    // `setTransactionSuccessful` and nothing from the list is kept. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMdRecentSearch.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecentSearch(String type) {
    __db.assertNotSuspendingTransaction();
    // The parameter is bound before the transaction opens; the statement stays borrowed until the
    // `finally` block returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentSearch.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release happens in `finally` after the transaction ends, so the shared statement is
      // returned even when the delete throws.
      __preparedStmtOfDeleteRecentSearch.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public List<MdRecentSearch> getAll() {
    final String _sql = "SELECT * from recentSearches";
    // Takes a query object from Room's pool with zero bind arguments; it is released in `finally`
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once, before the loop, so the column order of `SELECT
      // *` does not matter; a missing column throws.
      final int _cursorIndexOfRecentSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentSearchId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReferenceLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceLatitude");
      final int _cursorIndexOfReferenceLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceLongitude");
      // The list is presized from the row count; an empty table gives an empty list, never null.
      final List<MdRecentSearch> _result = new ArrayList<MdRecentSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MdRecentSearch _item;
        final long _tmpRecentSearchId;
        _tmpRecentSearchId = _cursor.getLong(_cursorIndexOfRecentSearchId);
        final String _tmpId;
        // Text columns are checked with `isNull` so a NULL stays null in the entity.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Double _tmpReferenceLatitude;
        // The coordinates are boxed Doubles, so a NULL column becomes null instead of a number
        // read from an empty value.
        if (_cursor.isNull(_cursorIndexOfReferenceLatitude)) {
          _tmpReferenceLatitude = null;
        } else {
          _tmpReferenceLatitude = _cursor.getDouble(_cursorIndexOfReferenceLatitude);
        }
        final Double _tmpReferenceLongitude;
        if (_cursor.isNull(_cursorIndexOfReferenceLongitude)) {
          _tmpReferenceLongitude = null;
        } else {
          _tmpReferenceLongitude = _cursor.getDouble(_cursorIndexOfReferenceLongitude);
        }
        // Arguments follow the constructor's order, which matches the INSERT column order.
        _item = new MdRecentSearch(_tmpRecentSearchId,_tmpId,_tmpLabel,_tmpAddress,_tmpPlaceId,_tmpType,_tmpReferenceLatitude,_tmpReferenceLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MdRecentSearch> getByType(String type) {
    // Same mapping as `getAll`, filtered on type; a null type binds NULL, and `type = NULL`
    // matches no rows, so the result is empty.
    final String _sql = "SELECT * from recentSearches WHERE type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfRecentSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentSearchId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReferenceLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceLatitude");
      final int _cursorIndexOfReferenceLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceLongitude");
      final List<MdRecentSearch> _result = new ArrayList<MdRecentSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MdRecentSearch _item;
        final long _tmpRecentSearchId;
        _tmpRecentSearchId = _cursor.getLong(_cursorIndexOfRecentSearchId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Double _tmpReferenceLatitude;
        if (_cursor.isNull(_cursorIndexOfReferenceLatitude)) {
          _tmpReferenceLatitude = null;
        } else {
          _tmpReferenceLatitude = _cursor.getDouble(_cursorIndexOfReferenceLatitude);
        }
        final Double _tmpReferenceLongitude;
        if (_cursor.isNull(_cursorIndexOfReferenceLongitude)) {
          _tmpReferenceLongitude = null;
        } else {
          _tmpReferenceLongitude = _cursor.getDouble(_cursorIndexOfReferenceLongitude);
        }
        _item = new MdRecentSearch(_tmpRecentSearchId,_tmpId,_tmpLabel,_tmpAddress,_tmpPlaceId,_tmpType,_tmpReferenceLatitude,_tmpReferenceLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
