// Stand-in for androidx.core's context helpers.
package d.i.f;

import android.content.Context;

public final class a {

    /** The colour of the resource. */
    @SuppressWarnings("deprecation")
    public static int a(Context context, int colorId) {
        return context.getResources().getColor(colorId);
    }
}
