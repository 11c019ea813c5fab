/* Stand-in for androidx.core.content.ContextCompat.getColor under the name compat.ColorResolver: the colour
 * resource in the context's theme. */
package compat;

import android.content.Context;

public final class ColorResolver {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
