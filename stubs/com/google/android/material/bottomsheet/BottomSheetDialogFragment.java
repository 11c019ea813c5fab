/* Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment (Material library): a
   DialogFragment whose subclasses build a BottomSheetDialog in their onCreateDialog. */
package com.google.android.material.bottomsheet;

import androidx.fragment.app.DialogFragment;

public class BottomSheetDialogFragment extends DialogFragment {
}
