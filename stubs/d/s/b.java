// Stand-in for Room's entity delete or update adapter.
package d.s;

import d.u.a.f_2;

public abstract class b extends m {

    public b(h_2 database) {
        super(database);
    }

    /** Binds the entity's values to the statement. */
    public abstract void a(f_2 statement, Object entity);

    /** Runs the statement for one entity; returns the rows changed. */
    public int handle(Object entity) {
        f_2 statement = a();
        try {
            a(statement, entity);
            return ((d.u.a.g.f_2) statement).a();
        } finally {
            a(statement);
        }
    }
}
