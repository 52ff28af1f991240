/*
 * Looks up a string resource by its id through the given context.
 */
package app.main.util.text;

import android.content.Context;

public final class ResourceStrings {

    public static String get(Context context, int resId) {
        return context.getString(resId);
    }
}
