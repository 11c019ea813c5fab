/* Stand-in for com.airbnb.lottie.LottieProperty (Lottie library): the property key for a colour filter value
   callback. */
package com.airbnb.lottie;

import android.graphics.ColorFilter;

public final class LottieProperty {
    public static final ColorFilter COLOR_FILTER = new SimpleColorFilter(0);

    private LottieProperty() {
    }
}
