/* Stand-in for com.airbnb.lottie.model.KeyPath (Lottie library): the layer path a value callback applies to
   (ignored: the stand-in applies values to the whole view). */
package com.airbnb.lottie.model;

public class KeyPath {
    public KeyPath(String... keys) {
    }
}
