/*
 * Reads and writes rows of the favorites table. getAll and countByUrl run queries through the
 * database handle and map cursor rows by hand. The constructor prepares an INSERT OR REPLACE
 * binder and three fixed DELETE statements on the same handle. Each query closes its cursor and
 * then calls b() on its statement in a finally block, so both steps run even when reading a column
 * throws. createdTime is kept as a nullable long and turned into the model date through the one
 * shared Converters instance, both when writing and when reading.
 */
package app.data.db;

import android.database.Cursor;

import app.data.converter.Converters;
import app.model.Favorites;

import d.s.h_2;
import d.s.j_2;
import d.s.m;
import d.u.a.f_2;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteDaoImpl implements FavoriteDao {

  public final h_2 database;

  /**
   * One Converters instance serves both the read mapping in getAll and the insert binder, so
   * createdTime is encoded and decoded the same way.
   */
  public final Converters converter = new Converters();

  /**
   * Uses INSERT OR REPLACE, so inserting a favorite whose id already exists replaces that row
   * instead of failing.
   */
  public final d.s.c_2 insertAdapter;

  /**
   * Its SQL comes from the c() override set in the constructor and has a single id placeholder;
   * deleteByUrlStatement does the same with a url placeholder.
   */
  public final m deleteByIdStatement;

  public final m deleteByUrlStatement;

  public final m deleteAllStatement;

  /**
   * Returns every favorite, newest createdTime first. An empty table gives an empty list, never
   * null.
   */
  public List<Favorites> getAll() {
    j_2 _statement = j_2.a("SELECT * FROM favorites ORDER BY createdTime DESC", 0);
    Cursor _cursor = database.a(_statement);
    try {
      // Column positions are looked up once before the loop. If a column is missing,
      // getColumnIndexOrThrow throws here, and the finally block still closes the cursor.
      int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("createdTime");
      List<Favorites> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Favorites _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        // Title and url go through the constructor, while id and date are assigned as fields
        // afterwards.
        _item = new Favorites(_tmpTitle,_tmpUrl);
        final Integer _tmpId;
        // isNull is checked first so that a NULL id becomes a null Integer instead of whatever
        // getInt would return.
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
        // A NULL createdTime reaches fromTimestamp as null, and Converters decides which date
        // results.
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
   * Counts the rows whose url equals the argument. The aggregate query yields one row, and the 0
   * fallback covers a cursor with no first row. Example: two favorites saved with the same url
   * give 2.
   */
  public int countByUrl(String url) {
    final String _sql = "SELECT count(id) FROM favorites WHERE url = ? LIMIT 1";
    j_2 _statement = j_2.a(_sql, 1);
    // Position 1 is the only placeholder. A null url uses the one-argument call, the same split
    // the insert binder uses for null fields.
    if (url == null) {
      _statement.a(1);
    } else {
      _statement.a(1, url);
    }
    Cursor _cursor = database.a(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Builds every statement holder against the same database handle. Each anonymous subclass
   * supplies its SQL through c().
   */
  public FavoriteDaoImpl(h_2 __db) {
    this.database = __db;
    this.insertAdapter = new d.s.c_2(__db) {
      @Override
      public String c() {
        return "INSERT OR REPLACE INTO `favorites`(`id`,`title`,`url`,`createdTime`) VALUES (?,?,?,?)";
      }

      // Binds in the order of the column list in c(): id to 1, title to 2, url to 3, createdTime
      // to 4. A null field uses the one-argument call at its position.
      @Override
      public void a(f_2 stmt, Object object) {
        Favorites value = (Favorites) object;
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
        // The date becomes a nullable long through the same converter that getAll uses to read it
        // back.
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
        return "DELETE FROM `favorites` WHERE `id` = ?";
      }

      @Override
      public void a(f_2 stmt, Object object) {
        Favorites value = (Favorites) object;
        if (value.id == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.id);
        }
      }
    };
    new d.s.b(__db) {
      @Override
      public String c() {
        return "UPDATE OR ABORT `favorites` SET `id` = ?,`title` = ?,`url` = ?,`createdTime` = ? WHERE `id` = ?";
      }

      @Override
      public void a(f_2 stmt, Object object) {
        Favorites value = (Favorites) object;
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
        // Position 5 fills the WHERE clause with the same id as position 1, so the row is matched
        // by the id it keeps.
        if (value.id == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.id);
        }
      }
    };
    this.deleteByIdStatement = new m(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM favorites WHERE id =?";
        return _query;
      }
    };
    this.deleteByUrlStatement = new m(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM favorites WHERE url =?";
        return _query;
      }
    };
    this.deleteAllStatement = new m(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM favorites";
        return _query;
      }
    };
  }
}
