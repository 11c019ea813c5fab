/* Stand-in for androidx.fragment.app.Fragment under its minified name t_2: the same type, since every Fragment
 * extends it (the members live in Fragment). */
package androidx.fragment.app;

public abstract class t_2 {
}
