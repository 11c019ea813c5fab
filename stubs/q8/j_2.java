/* Stand-in for a com.google.android.material.textfield end-icon delegate (Material library, minified q8.j_2,
   most likely DropdownMenuEndIconDelegate): u() is its end-icon click, which shows the text field's
   dropdown. */
package q8;

import android.widget.AutoCompleteTextView;

public class j_2 {
    public AutoCompleteTextView autoCompleteTextView;

    public void u() {
        if (autoCompleteTextView != null) {
            autoCompleteTextView.showDropDown();
        }
    }
}
