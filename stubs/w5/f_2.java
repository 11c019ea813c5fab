/* Stand-in for Google Mobile Ads' AdSize (minified as w5.f_2): made with width and height in dp; k is AdSize.INVALID, d the adaptive-size flag. */
package w5;

public final class f_2 {
    public static final f_2 k = new f_2(0, 0);

    public boolean d;

    /**
     * Width and height are discarded, unlike AdSize.
     */
    public f_2(int width, int height) {
    }
}
