/* Stand-in for the Unicorn file picker's search-query listener interface (Unicorn file picker library, used
   here under the minified name app.picker.e_2): e = the query text changed, i = the query was submitted. */
package app.picker;

public interface e_2 {
    void e(String newText);

    void i(String query);
}
