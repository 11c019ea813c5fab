/* Stand-in for Google Mobile Ads' AdRequest (minified as w5.e_2), made from its builder k.x. */
package w5;

public final class e_2 {
    /**
     * Ignores the builder, unlike AdRequest.
     */
    public e_2(k.x builder) {
    }
}
