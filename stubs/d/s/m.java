// Stand-in for Room's shared SQLite statement: compiled once and reused while it is free.
package d.s;

import d.u.a.f_2;

public abstract class m {

    private final h_2 database;
    private f_2 statement;
    private boolean inUse;

    public m(h_2 database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String c();

    /** Acquires the statement: the shared one when free, else a new one. */
    public f_2 a() {
        if (inUse) {
            return new d.u.a.g.f_2(database.compile(c()));
        }
        if (statement == null) {
            statement = new d.u.a.g.f_2(database.compile(c()));
        }
        inUse = true;
        return statement;
    }

    /** Releases a statement that a() gave. */
    public void a(f_2 released) {
        if (released == statement) {
            inUse = false;
        }
    }
}
