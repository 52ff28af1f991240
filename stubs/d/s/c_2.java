// Stand-in for Room's entity insertion adapter.
package d.s;

import d.u.a.f_2;

public abstract class c_2 extends m {

    public c_2(h_2 database) {
        super(database);
    }

    /** Binds the entity's values to the statement. */
    public abstract void a(f_2 statement, Object entity);

    /** Inserts the entity; returns its row id. */
    public long insert(Object entity) {
        f_2 statement = a();
        try {
            a(statement, entity);
            return ((d.u.a.g.f_2) statement).insert();
        } finally {
            a(statement);
        }
    }
}
