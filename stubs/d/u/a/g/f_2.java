// Stand-in for androidx.sqlite's framework statement, over android's SQLiteStatement.
package d.u.a.g;

import android.database.sqlite.SQLiteStatement;

public final class f_2 implements d.u.a.f_2 {

    private final SQLiteStatement statement;

    public f_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void a(int index) {
        statement.bindNull(index);
    }

    @Override
    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    /** Executes an UPDATE or DELETE; returns the rows changed. */
    public int a() {
        return statement.executeUpdateDelete();
    }

    /** Executes an INSERT; returns the new row id. */
    public long insert() {
        return statement.executeInsert();
    }
}
