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
public final class RentalActivityRepository_Impl implements RentalActivityRepository {
  private final j __db;

  private final c __insertionAdapterOfRentalActivity;

  private final b __deletionAdapterOfRentalActivity;

  private final n __preparedStmtOfClear;

  public RentalActivityRepository_Impl(j __db) {
    this.__db = __db;
    this.__insertionAdapterOfRentalActivity = new c<RentalActivity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RentalActivity`(`id`,`securityToken`) VALUES (?,?)";
      }

      @Override
      public void bind(t7 stmt, RentalActivity value) {
        if (value.getId() == null) {
          stmt.b(1);
        } else {
          stmt.a(1, value.getId());
        }
        if (value.getSecurityToken() == null) {
          stmt.b(2);
        } else {
          stmt.a(2, value.getSecurityToken());
        }
      }
    };
    this.__deletionAdapterOfRentalActivity = new b<RentalActivity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RentalActivity` WHERE `id` = ?";
      }

      @Override
      public void bind(t7 stmt, RentalActivity value) {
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
        final String _query = "DELETE FROM RentalActivity";
        return _query;
      }
    };
  }

  @Override
  public void insert(RentalActivity rentalActivity) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfRentalActivity.insert(rentalActivity);
      __db.k();
    } finally {
      __db.e();
    }
  }

  @Override
  public void delete(RentalActivity rentalActivity) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfRentalActivity.handle(rentalActivity);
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
  public List<RentalActivity> getRentalActivities() {
    final String _sql = "SELECT * FROM RentalActivity";
    final m _statement = m.b(_sql, 0);
    __db.b();
    final Cursor _cursor = m7.a(__db, _statement, false);
    try {
      final int _cursorIndexOfId = l7.a(_cursor, "id");
      final int _cursorIndexOfSecurityToken = l7.a(_cursor, "securityToken");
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
      _statement.b();
    }
  }

  @Override
  public RentalActivity getRentalActivity(String rentalId, String securityToken) {
    final String _sql = "SELECT * FROM RentalActivity WHERE id = ? AND securityToken = ?";
    final m _statement = m.b(_sql, 2);
    if (rentalId == null) {
      _statement.b(1);
    } else {
      _statement.a(1, rentalId);
    }
    if (securityToken == null) {
      _statement.b(2);
    } else {
      _statement.a(2, securityToken);
    }
    __db.b();
    final Cursor _cursor = m7.a(__db, _statement, false);
    try {
      final int _cursorIndexOfId = l7.a(_cursor, "id");
      final int _cursorIndexOfSecurityToken = l7.a(_cursor, "securityToken");
      final RentalActivity _result;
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
      _statement.b();
    }
  }

  @Override
  public int getRentalActivityCount() {
    final String _sql = "SELECT COUNT(id) FROM RentalActivity";
    final m _statement = m.b(_sql, 0);
    __db.b();
    final Cursor _cursor = m7.a(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }
}
