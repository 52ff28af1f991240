// Stand-in for Room's entity insertion adapter; it binds and runs its statement as the delete or
// update adapter does, as an insert.
package d.s;

public abstract class c_2 extends b {

    public c_2(h_2 database) {
        super(database);
    }

    /** Inserts the entity; returns its row id. */
    public long insert(Object entity) {
        return run(entity, true);
    }
}
