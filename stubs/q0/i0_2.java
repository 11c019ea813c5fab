/* Stand-in for androidx.core.view.ViewCompat's API 21 helper (minified q0.i0_2): m(view) = getZ. */
package q0;

import android.view.View;

public final class i0_2 {
    public static float m(View view) {
        return view.getZ();
    }
}
