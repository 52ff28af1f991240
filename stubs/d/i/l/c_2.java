// Stand-in for androidx.core's object pool interface.
package d.i.l;

public interface c_2<T> {

    /** Takes an instance out of the pool; null when it is empty. */
    T a();

    /** Gives an instance back; false when the pool is full. */
    boolean a(T instance);
}
