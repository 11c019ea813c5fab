/* Stand-in for com.airbnb.lottie.model.KeyPath (Lottie library, used here under the name model.KeyPath):
   the layer path a value callback applies to ("**" = every layer). */
package model;

import java.util.Arrays;
import java.util.List;

public class KeyPath {
    public final List<String> keys;

    public KeyPath(String... keys) {
        this.keys = Arrays.asList(keys);
    }
}
