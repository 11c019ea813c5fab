/* Stand-in for com.airbnb.lottie.LottieAnimationView (Lottie library): an ImageView that plays no
   animation; addValueCallback applies a COLOR_FILTER value to the whole view (every key path). */
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores keyPath and tints the whole view, unlike Lottie, which tints only the layers the key
     * path matches.
     */
    public void addValueCallback(KeyPath keyPath, Object property, LottieValueCallback callback) {
        if (property == LottieProperty.COLOR_FILTER) {
            setColorFilter((ColorFilter) callback.value);
        }
    }
}
