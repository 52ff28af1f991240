// Stand-in for the SQLite statement interface of androidx.sqlite; indexes are 1-based.
package d.u.a;

public interface f_2 {

    /** Binds NULL. */
    void a(int index);

    /** Binds a number. */
    void a(int index, long value);

    /** Binds text. */
    void a(int index, String value);
}
