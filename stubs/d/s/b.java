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
        return (int) run(entity, false);
    }

    /** Acquires the statement, binds the entity, runs it as an insert or not, and releases it. */
    long run(Object entity, boolean insert) {
        f_2 statement = a();
        try {
            a(statement, entity);
            d.u.a.g.f_2 framework = (d.u.a.g.f_2) statement;
            return insert ? framework.insert() : framework.a();
        } finally {
            a(statement);
        }
    }
}
