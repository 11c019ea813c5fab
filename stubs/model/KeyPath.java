/* Stand-in for com.airbnb.lottie.model.KeyPath (Lottie library, used here under the name model.KeyPath):
   the layer path a value callback applies to (ignored: the stand-in applies values to the whole view). */
package model;

public class KeyPath {
    public KeyPath(String... keys) {
    }
}
