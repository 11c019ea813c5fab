/* Stand-in for androidx.fragment.app.FragmentActivity under its minified name w_2 (same type: extends it). */
package androidx.fragment.app;

public class w_2 extends FragmentActivity {
}
