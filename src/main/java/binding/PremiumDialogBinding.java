package binding;

import android.view.View;

/**
 * View binding of a ConstraintLayout root and seven views, shared by the sheets built on that shape
 * (bottom_sheet_premium, progress_update_dialog, bottom_sheet_alert, bottom_sheet_content_locked).
 * Slot n is the n-th constructor argument; the named fields are the per-layout names of the slots.
 */
public class PremiumDialogBinding {
    public final View rootView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View seventhView;
    public final View eighthView;

    // bottom_sheet_premium
    public final View animationRemoveAds;
    public final View btnUpgrade;
    public final View cardRemoveAd;
    public final View imgClose;
    public final View tvTitle;

    // progress_update_dialog
    public final View btnCancel;
    public final View btnContinue;
    public final View progressBar;
    public final View tvProgressNumber;
    public final View tvStatus;
    public final View viewAnimation;

    public PremiumDialogBinding(View root, View second, View third, View fourth, View fifth, View sixth,
            View seventh, View eighth) {
        this.rootView = root;
        this.thirdView = third;
        this.fourthView = fourth;
        this.fifthView = fifth;
        this.seventhView = seventh;
        this.eighthView = eighth;
        this.animationRemoveAds = third;
        this.btnUpgrade = fourth;
        this.cardRemoveAd = fifth;
        this.imgClose = sixth;
        this.tvTitle = eighth;
        this.btnCancel = second;
        this.btnContinue = third;
        this.progressBar = fifth;
        this.tvProgressNumber = sixth;
        this.tvStatus = seventh;
        this.viewAnimation = eighth;
    }

    public View getRoot() {
        return rootView;
    }
}
