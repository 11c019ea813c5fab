/* Stand-in for androidx.recyclerview.widget.GapWorker.Task (minified v1.r_2): a = immediate, b = view velocity,
 * c = distance to item, d = the RecyclerView to prefetch in. */
package v1;

public final class r_2 {
    public boolean a;
    public int b;
    public int c;
    public Object d;
}
