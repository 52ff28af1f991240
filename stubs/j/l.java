// Stand-in for Kotlin's Unit.
package j;

public final class l {

    public static final l a = new l();
}
