/* Stand-in for com.google.android.material.textfield.PasswordToggleEndIconDelegate (Material library,
   minified q8.t_2): f = the text field, q() = refreshIconState. */
package q8;

import android.widget.EditText;

public class t_2 {
    public EditText f;

    public void q() {
        // no end icon view in this stand-in, so there is no icon state to refresh
    }
}
