// Stand-in for Room's query holder: an SQL text and its arguments, bound as a cursor factory so
// that NULL binds as SQL NULL.
package d.s;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class j_2 implements SQLiteDatabase.CursorFactory {

    public final String sql;
    private final String[] args;

    private j_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount + 1];
    }

    public static j_2 a(String sql, int argCount) {
        return new j_2(sql, argCount);
    }

    /** Binds NULL at the 1-based index. */
    public void a(int index) {
        args[index] = null;
    }

    /** Binds text at the 1-based index. */
    public void a(int index, String value) {
        args[index] = value;
    }

    /** Releases the query: its arguments are dropped. */
    public void b() {
        java.util.Arrays.fill(args, null);
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable,
            SQLiteQuery query) {
        for (int i = 1; i < args.length; i++) {
            if (args[i] == null) {
                query.bindNull(i);
            } else {
                query.bindString(i, args[i]);
            }
        }
        return new SQLiteCursor(driver, editTable, query);
    }
}
