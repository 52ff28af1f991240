// Stand-in for Kotlin's intrinsics; hands on to kotlin.jvm.internal.Intrinsics.
package j.p.c;

public final class h_2 {

    /** Throws the exception for a null parameter of this name. */
    public static void a(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, name);
    }
}
