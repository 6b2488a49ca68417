package com.draledor.one.base.persistence.model;

import android.database.Cursor;

import androidx.room.b;
import androidx.room.c;
import androidx.room.j;
import androidx.room.m;
import androidx.room.n;

import java.util.ArrayList;
import java.util.List;

import unnamed.l7;
import unnamed.m7;
import unnamed.t7;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationSearchRepository_Impl implements LocationSearchRepository {
  private final j __db;

  private final c __insertionAdapterOfLocationSearch;

  private final b __deletionAdapterOfLocationSearch;

  private final n __preparedStmtOfClear;

  private final n __preparedStmtOfCleanOldSearchHistory;

  public LocationSearchRepository_Impl(j __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationSearch = new c<LocationSearch>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocationSearch`(`id`,`title`,`subtitle`,`type`,`lastUpdated`,`isFavorite`,`supportTrucks`,`supportCars`,`userId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(t7 stmt, LocationSearch value) {
        if (value.getId() == null) {
          stmt.b(1);
        } else {
          stmt.a(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.b(2);
        } else {
          stmt.a(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.b(3);
        } else {
          stmt.a(3, value.getSubtitle());
        }
        if (value.getType() == null) {
          stmt.b(4);
        } else {
          stmt.a(4, value.getType());
        }
        if (value.getLastUpdated() == null) {
          stmt.b(5);
        } else {
          stmt.a(5, value.getLastUpdated());
        }
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.a(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSupportTrucks() ? 1 : 0;
        stmt.a(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getSupportCars() ? 1 : 0;
        stmt.a(8, _tmp_2);
        if (value.getUserId() == null) {
          stmt.b(9);
        } else {
          stmt.a(9, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfLocationSearch = new b<LocationSearch>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocationSearch` WHERE `id` = ?";
      }

      @Override
      public void bind(t7 stmt, LocationSearch value) {
        if (value.getId() == null) {
          stmt.b(1);
        } else {
          stmt.a(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new n(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocationSearch";
        return _query;
      }
    };
    this.__preparedStmtOfCleanOldSearchHistory = new n(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM  LocationSearch   WHERE isFavorite == 0  AND id <= (\n" +
                "    SELECT id\n" +
                "    FROM (\n" +
                "      SELECT id\n" +
                "      FROM LocationSearch" +
                "       ORDER BY lastUpdated DESC\n" +
                "      LIMIT 1 OFFSET 20 \n" +
                "    ) oldHistoryData\n" +
                "  )";
        return _query;
      }
    };
  }

  @Override
  public void insert(LocationSearch locationSearch) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfLocationSearch.insert(locationSearch);
      __db.k();
    } finally {
      __db.e();
    }
  }

  @Override
  public void delete(LocationSearch locationSearch) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfLocationSearch.handle(locationSearch);
      __db.k();
    } finally {
      __db.e();
    }
  }

  @Override
  public void clear() {
    __db.b();
    final t7 _stmt = __preparedStmtOfClear.acquire();
    __db.c();
    try {
      _stmt.m();
      __db.k();
    } finally {
      __db.e();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void cleanOldSearchHistory() {
    __db.b();
    final t7 _stmt = __preparedStmtOfCleanOldSearchHistory.acquire();
    __db.c();
    try {
      _stmt.m();
      __db.k();
    } finally {
      __db.e();
      __preparedStmtOfCleanOldSearchHistory.release(_stmt);
    }
  }

  @Override
  public List<LocationSearch> getFavoriteSearchHistory() {
    final String _sql = "SELECT * FROM LocationSearch WHERE isFavorite = 1 AND userId IS NULL " +
            "ORDER BY lastUpdated DESC";
    final m _statement = m.b(_sql, 0);
    __db.b();
    final Cursor _cursor = m7.a(__db, _statement, false);
    try {
      final int _cursorIndexOfId = l7.a(_cursor, "id");
      final int _cursorIndexOfTitle = l7.a(_cursor, "title");
      final int _cursorIndexOfSubtitle = l7.a(_cursor, "subtitle");
      final int _cursorIndexOfType = l7.a(_cursor, "type");
      final int _cursorIndexOfLastUpdated = l7.a(_cursor, "lastUpdated");
      final int _cursorIndexOfIsFavorite = l7.a(_cursor, "isFavorite");
      final int _cursorIndexOfSupportTrucks = l7.a(_cursor, "supportTrucks");
      final int _cursorIndexOfSupportCars = l7.a(_cursor, "supportCars");
      final int _cursorIndexOfUserId = l7.a(_cursor, "userId");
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
      _statement.b();
    }
  }

  @Override
  public List<LocationSearch> getFavoriteSearchHistoryByUserId(String userId) {
    final String _sql = "SELECT * FROM LocationSearch WHERE isFavorite = 1 AND userId = ? " +
            "ORDER BY lastUpdated DESC";
    final m _statement = m.b(_sql, 1);
    if (userId == null) {
      _statement.b(1);
    } else {
      _statement.a(1, userId);
    }
    __db.b();
    final Cursor _cursor = m7.a(__db, _statement, false);
    try {
      final int _cursorIndexOfId = l7.a(_cursor, "id");
      final int _cursorIndexOfTitle = l7.a(_cursor, "title");
      final int _cursorIndexOfSubtitle = l7.a(_cursor, "subtitle");
      final int _cursorIndexOfType = l7.a(_cursor, "type");
      final int _cursorIndexOfLastUpdated = l7.a(_cursor, "lastUpdated");
      final int _cursorIndexOfIsFavorite = l7.a(_cursor, "isFavorite");
      final int _cursorIndexOfSupportTrucks = l7.a(_cursor, "supportTrucks");
      final int _cursorIndexOfSupportCars = l7.a(_cursor, "supportCars");
      final int _cursorIndexOfUserId = l7.a(_cursor, "userId");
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
      _statement.b();
    }
  }

  @Override
  public List<LocationSearch> getRecentSearchHistory(int limit) {
    final String _sql = "SELECT * FROM LocationSearch WHERE isFavorite = 0 ORDER BY lastUpdated DESC LIMIT ?";
    final m _statement = m.b(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, limit);
    __db.b();
    final Cursor _cursor = m7.a(__db, _statement, false);
    try {
      final int _cursorIndexOfId = l7.a(_cursor, "id");
      final int _cursorIndexOfTitle = l7.a(_cursor, "title");
      final int _cursorIndexOfSubtitle = l7.a(_cursor, "subtitle");
      final int _cursorIndexOfType = l7.a(_cursor, "type");
      final int _cursorIndexOfLastUpdated = l7.a(_cursor, "lastUpdated");
      final int _cursorIndexOfIsFavorite = l7.a(_cursor, "isFavorite");
      final int _cursorIndexOfSupportTrucks = l7.a(_cursor, "supportTrucks");
      final int _cursorIndexOfSupportCars = l7.a(_cursor, "supportCars");
      final int _cursorIndexOfUserId = l7.a(_cursor, "userId");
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
      _statement.b();
    }
  }
}
