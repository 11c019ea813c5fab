/* Stand-in for a com.google.android.material.textfield end-icon delegate (Material library, minified q8.j_2,
   most likely DropdownMenuEndIconDelegate): u() is its end-icon click; there is no
   dropdown in this stand-in, so it does nothing. */
package q8;

public class j_2 {
    public void u() {
    }
}
