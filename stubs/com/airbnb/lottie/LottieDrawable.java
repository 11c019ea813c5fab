/* Stand-in for com.airbnb.lottie.LottieDrawable (Lottie library): a(KeyPath, property, callback) is
   addValueCallback; a COLOR_FILTER value is applied to the whole view (every key path). */
package com.airbnb.lottie;

import android.graphics.ColorFilter;

import callback.HandlerHolder;

import filter.FilterConstants;

import model.KeyPath;

public class LottieDrawable {
    private final LottieAnimationView view;

    LottieDrawable(LottieAnimationView view) {
        this.view = view;
    }

    public void a(KeyPath keyPath, Object property, HandlerHolder callback) {
        if (property == FilterConstants.COLOR_FILTER) {
            view.setColorFilter((ColorFilter) callback.value);
        }
    }
}
