/* Stand-in for androidx.appcompat.widget.SearchView.OnQueryTextListener (minified a3_2): i(query) = submit,
 * e(query) = text changed (the app implements both as void). */
package androidx.appcompat.widget;

public interface a3_2 {
    void e(String newText);

    void i(String query);
}
