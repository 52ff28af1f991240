// Stand-in for Kotlin's function of two arguments.
package j.p.b;

public interface c_2 {

    Object a(Object first, Object second);
}
