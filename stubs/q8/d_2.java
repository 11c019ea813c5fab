/* Stand-in for com.google.android.material.textfield.ClearTextEndIconDelegate (Material library, minified
   q8.d_2): i = the text field, q() = refreshIconState. */
package q8;

import android.widget.EditText;

public class d_2 {
    public EditText i;

    public void q() {
        // no end icon view in this stand-in, so there is no icon state to refresh
    }
}
