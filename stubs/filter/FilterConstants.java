/* Stand-in for com.airbnb.lottie.LottieProperty (Lottie library, used here under the name
   filter.FilterConstants): the property key for a colour filter value callback. */
package filter;

import android.graphics.ColorFilter;

public final class FilterConstants {
    public static final ColorFilter COLOR_FILTER = new SimpleColorFilter(0);

    private FilterConstants() {
    }
}
