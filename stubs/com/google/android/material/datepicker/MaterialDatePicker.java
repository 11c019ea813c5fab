/* Stand-in for com.google.android.material.datepicker.MaterialDatePicker (Material library): only what the
   app's merged click listener names; s0() answers the picker's current selection, always null here (no date is picked). */
package com.google.android.material.datepicker;

import androidx.fragment.app.DialogFragment;

public class MaterialDatePicker<S> extends DialogFragment {
    public final S s0() {
        return null;
    }
}
