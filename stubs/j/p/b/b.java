// Stand-in for Kotlin's function of one argument.
package j.p.b;

public interface b {

    Object a(Object argument);
}
