// Stand-in for the ad SDK's ad listener.
package e.f.b.b.a;

public abstract class b {

    /** The ad was closed; a new one may load. */
    public abstract void a();
}
