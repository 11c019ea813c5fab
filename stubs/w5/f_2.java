/* Stand-in for Google Mobile Ads' AdSize (minified as w5.f_2): width and height in dp; k is AdSize.INVALID, d the adaptive-size flag. */
package w5;

public final class f_2 {
    public static final f_2 k = new f_2(0, 0);

    public final int width;
    public final int height;
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
