/* Stand-in for com.airbnb.lottie.value.LottieValueCallback (Lottie library): a callback that always supplies one
   static value. */
package com.airbnb.lottie.value;

public class LottieValueCallback {
    public Object value;

    public LottieValueCallback(Object value) {
        this.value = value;
    }
}
