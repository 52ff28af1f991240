// Stand-in for the ad SDK's ad request.
package e.f.b.b.a;

import android.os.Bundle;

public class d_2 {

    /** The request's data. */
    public final Bundle a;

    d_2(Bundle data) {
        a = data;
    }

    /** Builds a request. */
    public static class a {

        private final Bundle data = new Bundle();

        public d_2 a() {
            return new d_2(data);
        }
    }
}
