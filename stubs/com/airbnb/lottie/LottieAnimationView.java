/* Stand-in for com.airbnb.lottie.LottieAnimationView (Lottie library): an ImageView that plays no
   animation; F is its LottieDrawable, through which value callbacks (a colour filter) reach the view. */
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public final LottieDrawable F = new LottieDrawable(this);

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
