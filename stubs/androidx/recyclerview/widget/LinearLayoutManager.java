/* Stand-in for androidx.recyclerview.widget.LinearLayoutManager: only the orientation, which the RecyclerView
 * stand-in applies to its LinearLayout. (int) is the (Context, orientation, reverse) constructor as R8 left it. */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final int orientation;

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
