// Stand-in for Room's database base class: holds an SQLite database opened with the schema the
// subclass gives, runs queries and transactions on it.
package d.s;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

public abstract class h_2 {

    public final SQLiteDatabase database;

    /** Opens (creating on first use) the named database; each schema statement runs at creation. */
    public h_2(Context context, String name, final String... schema) {
        database = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String sql : schema) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /** Runs the query with its bound arguments. */
    public Cursor a(j_2 query) {
        return database.rawQueryWithFactory(query, query.sql, null, null);
    }

    /** Begins a transaction. */
    public void c() {
        database.beginTransaction();
    }

    /** Marks the current transaction successful. */
    public void k() {
        database.setTransactionSuccessful();
    }

    /** Ends the current transaction. */
    public void e() {
        database.endTransaction();
    }

    public SQLiteStatement compile(String sql) {
        return database.compileStatement(sql);
    }
}
