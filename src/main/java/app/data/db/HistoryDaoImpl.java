/*
 * Maps the histories table to Histories objects. getAll lists all rows newest first, and findByUrl
 * returns one row for a url, or null. The constructor prepares an insert binder, an update binder
 * and two fixed DELETE statements on the same database handle. Both queries look up column
 * positions, pass title and url to the constructor, and then set id and date as fields, with
 * createdTime converted through the shared Converters. Each query closes its cursor and calls b()
 * on its statement in finally, so this cleanup runs even when reading throws.
 */
package app.data.db;

import android.database.Cursor;

import app.data.converter.Converters;
import app.model.Histories;

import d.s.h_2;
import d.s.j_2;
import d.s.m;
import d.u.a.f_2;

import java.util.ArrayList;
import java.util.List;

public final class HistoryDaoImpl implements HistoryDao {

  public final h_2 database;

  /**
   * Shared by the queries and both binders, so dates are written and read back through the same
   * conversion.
   */
  public final Converters converter = new Converters();

  /**
   * Uses INSERT OR ABORT, so inserting a history whose id already exists fails instead of
   * replacing the row, unlike the favorites insert.
   */
  public final d.s.c_2 insertAdapter;

  /**
   * Rewrites every column of the row whose id matches the object's id. UPDATE OR ABORT stops the
   * statement on a constraint conflict.
   */
  public final d.s.b updateAdapter;

  public final m deleteByIdStatement;

  public final m deleteAllStatement;

  /**
   * Returns all histories sorted by createdTime, newest first. An empty table yields an empty
   * list, never null.
   */
  public List<Histories> getAll() {
    final String _sql = "SELECT * FROM histories ORDER BY createdTime DESC";
    j_2 _statement = j_2.a(_sql, 0);
    Cursor _cursor = database.a(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("createdTime");
      // Sized from the row count, so the list does not grow while it is being filled.
      final List<Histories> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Histories _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item = new Histories(_tmpTitle,_tmpUrl);
        final Integer _tmpId;
        // Checking isNull before getInt keeps a NULL id as null instead of a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        // A NULL createdTime is passed to fromTimestamp as null.
        _item.date = converter.fromTimestamp(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * Returns a history whose url equals the argument, or null when none matches. With several rows
   * for one url, LIMIT 1 keeps one of them, and which one is not fixed because the query has no
   * ORDER BY.
   */
  public Histories findByUrl(String url) {
    final String _sql = "SELECT * FROM histories WHERE url = ? LIMIT 1";
    j_2 _statement = j_2.a(_sql, 1);
    if (url == null) {
      _statement.a(1);
    } else {
      _statement.a(1, url);
    }
    Cursor _cursor = database.a(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("createdTime");
      final Histories _result;
      // moveToFirst is false on an empty result, which leads to the null return.
      if (_cursor.moveToFirst()) {
        final Histories _tmp;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _tmp = new Histories(_tmpTitle,_tmpUrl);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _tmp.id = _tmpId;
        final Long _tmp_1;
        // Same nullable handling of createdTime as in getAll.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmp.date = converter.fromTimestamp(_tmp_1);
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * Every holder shares the database handle, and each anonymous subclass gives its SQL through
   * c().
   */
  public HistoryDaoImpl(h_2 __db) {
    this.database = __db;
    this.insertAdapter = new d.s.c_2(__db) {
      @Override
      public String c() {
        return "INSERT OR ABORT INTO `histories`(`id`,`title`,`url`,`createdTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void a(f_2 stmt, Object object) {
        Histories value = (Histories) object;
        if (value.id == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.id);
        }
        if (value.title == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.title);
        }
        if (value.url == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.url);
        }
        final Long _tmp;
        _tmp = converter.toTimestamp(value.date);
        if (_tmp == null) {
          stmt.a(4);
        } else {
          stmt.a(4, _tmp);
        }
      }
    };
    new d.s.b(__db) {
      @Override
      public String c() {
        return "DELETE FROM `histories` WHERE `id` = ?";
      }

      @Override
      public void a(f_2 stmt, Object object) {
        Histories value = (Histories) object;
        if (value.id == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.id);
        }
      }
    };
    this.updateAdapter = new d.s.b(__db) {
      @Override
      public String c() {
        return "UPDATE OR ABORT `histories` SET `id` = ?,`title` = ?,`url` = ?,`createdTime` = ? WHERE `id` = ?";
      }

      // Positions 1 to 4 set the new column values. Position 5 is the WHERE id.
      @Override
      public void a(f_2 stmt, Object object) {
        Histories value = (Histories) object;
        if (value.id == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.id);
        }
        if (value.title == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.title);
        }
        if (value.url == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.url);
        }
        final Long _tmp;
        _tmp = converter.toTimestamp(value.date);
        if (_tmp == null) {
          stmt.a(4);
        } else {
          stmt.a(4, _tmp);
        }
        // Position 5 takes the same id as position 1, so the matched row keeps its id while the
        // other columns change.
        if (value.id == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.id);
        }
      }
    };
    // Has a single id placeholder.
    this.deleteByIdStatement = new m(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM histories WHERE id =?";
        return _query;
      }
    };
    // Has no placeholder and removes every history row.
    this.deleteAllStatement = new m(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM histories";
        return _query;
      }
    };
  }
}
