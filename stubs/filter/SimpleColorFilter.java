/* Stand-in for com.airbnb.lottie.SimpleColorFilter (Lottie library, used here under the name
   filter.SimpleColorFilter): a SRC_ATOP colour tint. */
package filter;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class SimpleColorFilter extends PorterDuffColorFilter {
    public SimpleColorFilter(int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
