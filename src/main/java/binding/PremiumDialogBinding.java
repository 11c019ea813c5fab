/*
 * A positional holder: the constructor copies its arguments into fields in order, and the root
 * argument is not stored.
 */
package binding;

import android.view.View;

/**
 * View binding of a ConstraintLayout root and seven views, shared by the sheets built on that shape
 * (bottom_sheet_premium, progress_update_dialog, bottom_sheet_alert, bottom_sheet_content_locked).
 * Slot n is the n-th constructor argument.
 */
public class PremiumDialogBinding {
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;
    public final View eighthView;

    /**
     * The argument order must match the layout's view order, because each field is named by its
     * slot, not by the view it holds.
     */
    public PremiumDialogBinding(View root, View second, View third, View fourth, View fifth, View sixth,
            View seventh, View eighth) {
        this.secondView = second;
        this.thirdView = third;
        this.fourthView = fourth;
        this.fifthView = fifth;
        this.sixthView = sixth;
        this.seventhView = seventh;
        this.eighthView = eighth;
    }
}
