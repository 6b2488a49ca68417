/*
 * Stores and reads LocationSearch rows in a Room database through plain SQLite statements,
 * implementing LocationSearchRepository. The constructor prepares four reusable statements on the
 * shared RoomDatabase: an insert-or-replace, a delete by id, a full clear, and a trim that keeps
 * only the 20 newest non-favorite rows. Each write method runs in its own transaction. The three
 * read methods acquire a pooled query, map every cursor row into a LocationSearch using the same
 * column order as the insert, and release the cursor and query in finally.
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
public final class LocationSearchRepository_Impl implements LocationSearchRepository {
  // Database that every adapter and statement below is built on; all methods run their SQL and
  // transactions through it.
  private final RoomDatabase __db;

  // Writes a whole LocationSearch; a row that conflicts on its key or a unique column is replaced
  // rather than making the insert fail.
  private final EntityInsertionAdapter __insertionAdapterOfLocationSearch;

  // Removes a row by its id only, so the other fields of the object passed in play no part in the
  // delete.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLocationSearch;

  // Reused compiled statement that empties the table, favorites included.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Reused compiled statement for the history trim, so the nested query is compiled once and not
  // on every call.
  private final SharedSQLiteStatement __preparedStmtOfCleanOldSearchHistory;

  public LocationSearchRepository_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationSearch = new EntityInsertionAdapter<LocationSearch>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocationSearch`(`id`,`title`,`subtitle`,`type`,`lastUpdated`,`isFavorite`,`supportTrucks`,`supportCars`,`userId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationSearch value) {
        // Each nullable string field is stored as SQL NULL when absent; placeholders 1 to 9 follow
        // the column list in createQuery exactly, so reordering one side breaks the mapping.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastUpdated());
        }
        // Booleans are stored as 1 or 0, which is what the `isFavorite = 1` and `isFavorite = 0`
        // filters in the read queries rely on.
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSupportTrucks() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getSupportCars() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfLocationSearch = new EntityDeletionOrUpdateAdapter<LocationSearch>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocationSearch` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationSearch value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such a delete removes
        // nothing.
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
        final String _query = "DELETE FROM LocationSearch";
        return _query;
      }
    };
    this.__preparedStmtOfCleanOldSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every non-favorite row except the 20 with the greatest lastUpdated; favorites
        // are never touched. For example, with 25 non-favorites the inner query picks the 20
        // newest and the outer delete removes the other 5; with 20 or fewer, nothing is deleted.
        // lastUpdated is written as a string, so "newest" follows how those strings compare.
        final String _query = "DELETE FROM  LocationSearch   WHERE isFavorite == 0  AND id NOT IN (\n" +
                "    SELECT id\n" +
                "    FROM (\n" +
                "      SELECT id\n" +
                "      FROM LocationSearch" +
                "       WHERE isFavorite == 0\n" +
                "       ORDER BY lastUpdated DESC\n" +
                "      LIMIT 20 \n" +
                "    ) oldHistoryData\n" +
                "  )";
        return _query;
      }
    };
  }

  @Override
  public void insert(LocationSearch locationSearch) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationSearch.insert(locationSearch);
      // Marks the transaction for commit; if insert throws, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LocationSearch locationSearch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here; deleting an id that is
      // absent raises no error.
      __deletionAdapterOfLocationSearch.handle(locationSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it stays reserved for this call until the delete has committed or rolled
    // back.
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
  public void cleanOldSearchHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanOldSearchHistory.acquire();
    __db.beginTransaction();
    try {
      // The keep-20 selection and the delete run as one statement, so both see the same set of
      // rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanOldSearchHistory.release(_stmt);
    }
  }

  @Override
  public List<LocationSearch> getFavoriteSearchHistory() {
    // Returns only favorites that have no user. IS NULL is needed because `userId = NULL` would
    // never match. Rows are ordered newest lastUpdated first.
    final String _sql = "SELECT * FROM LocationSearch WHERE isFavorite = 1 AND userId IS NULL " +
            "ORDER BY lastUpdated DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly and not copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name and throw if a column is missing, so the row
      // loop can read each column by index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfSupportTrucks = CursorUtil.getColumnIndexOrThrow(_cursor, "supportTrucks");
      final int _cursorIndexOfSupportCars = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCars");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // getCount sizes the list up front; with no matching rows the loop never runs, and an empty
      // list, not null, is returned.
      final List<LocationSearch> _result = new ArrayList<LocationSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocationSearch _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpSubtitle;
        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        final boolean _tmpIsFavorite;
        final int _tmp;
        // Any nonzero stored value reads back as true, which mirrors the 1 or 0 written by the
        // insert adapter.
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp != 0;
        final boolean _tmpSupportTrucks;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSupportTrucks);
        _tmpSupportTrucks = _tmp_1 != 0;
        final boolean _tmpSupportCars;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSupportCars);
        _tmpSupportCars = _tmp_2 != 0;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        // Constructor arguments follow the same column order as the insert statement.
        _item = new LocationSearch(_tmpId,_tmpTitle,_tmpSubtitle,_tmpType,_tmpLastUpdated,_tmpIsFavorite,_tmpSupportTrucks,_tmpSupportCars,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocationSearch> getFavoriteSearchHistoryByUserId(String userId) {
    final String _sql = "SELECT * FROM LocationSearch WHERE isFavorite = 1 AND userId = ? " +
            "ORDER BY lastUpdated DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null userId binds NULL, and `userId = NULL` is never true, so the result is then an empty
    // list. Rows without a user are read through getFavoriteSearchHistory.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfSupportTrucks = CursorUtil.getColumnIndexOrThrow(_cursor, "supportTrucks");
      final int _cursorIndexOfSupportCars = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCars");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<LocationSearch> _result = new ArrayList<LocationSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocationSearch _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpSubtitle;
        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp != 0;
        final boolean _tmpSupportTrucks;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSupportTrucks);
        _tmpSupportTrucks = _tmp_1 != 0;
        final boolean _tmpSupportCars;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSupportCars);
        _tmpSupportCars = _tmp_2 != 0;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new LocationSearch(_tmpId,_tmpTitle,_tmpSubtitle,_tmpType,_tmpLastUpdated,_tmpIsFavorite,_tmpSupportTrucks,_tmpSupportCars,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocationSearch> getRecentSearchHistory(int limit) {
    // Recent history covers non-favorites only, newest lastUpdated first, so the two history lists
    // never share a row.
    final String _sql = "SELECT * FROM LocationSearch WHERE isFavorite = 0 ORDER BY lastUpdated DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit is bound as a long; 0 gives an empty list, and under SQLite's LIMIT rules a negative
    // value returns every non-favorite row.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfSupportTrucks = CursorUtil.getColumnIndexOrThrow(_cursor, "supportTrucks");
      final int _cursorIndexOfSupportCars = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCars");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<LocationSearch> _result = new ArrayList<LocationSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocationSearch _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpSubtitle;
        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp != 0;
        final boolean _tmpSupportTrucks;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSupportTrucks);
        _tmpSupportTrucks = _tmp_1 != 0;
        final boolean _tmpSupportCars;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSupportCars);
        _tmpSupportCars = _tmp_2 != 0;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new LocationSearch(_tmpId,_tmpTitle,_tmpSubtitle,_tmpType,_tmpLastUpdated,_tmpIsFavorite,_tmpSupportTrucks,_tmpSupportCars,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
