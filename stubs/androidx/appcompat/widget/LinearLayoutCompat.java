/* Stand-in for androidx.appcompat.widget.LinearLayoutCompat: the framework android.widget.LinearLayout. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Here a LinearLayout; AppCompat's extends ViewGroup.
 */
public class LinearLayoutCompat extends android.widget.LinearLayout {
    public LinearLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
