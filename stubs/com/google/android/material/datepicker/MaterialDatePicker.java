/* Stand-in for com.google.android.material.datepicker.MaterialDatePicker (Material library): only what the
   app's merged click listener names; s0() answers the picker's current selection (none until one is set). */
package com.google.android.material.datepicker;

import androidx.fragment.app.DialogFragment;

public class MaterialDatePicker<S> extends DialogFragment {
    public static int i1;
    private S selection;

    public final S s0() {
        return selection;
    }
}
