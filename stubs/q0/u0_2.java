/* Stand-in for androidx.core.view.ViewCompat (minified q0.u0_2): a = its static map of view property animators. */
package q0;

import android.view.View;
import java.util.WeakHashMap;

public final class u0_2 {
    public static WeakHashMap<View, Object> a = null;
}
