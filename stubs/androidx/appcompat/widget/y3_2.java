/* Stand-in for an appcompat widget class (minified y3_2) whose static int AdsAppBase reads only to initialise it. */
package androidx.appcompat.widget;

public final class y3_2 {
    public static int a;

    private y3_2() {
    }
}
