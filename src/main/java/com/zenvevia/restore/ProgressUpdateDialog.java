/*
 * Shows backup progress in a bottom sheet that a touch outside the sheet cannot dismiss. Callers
 * set the public state field; if it is set before the view exists, onViewCreated draws it once the
 * binding is built, and any later change needs a call to updateProgressView. Drawing shows the
 * status message and, while the backup runs, a progress ring with a percentage and a cancel
 * action; once state.done is true, it hides the progress views and turns the second button into a
 * close action. Button taps go to DialogClickListener objects told apart by a mode number.
 */
package com.zenvevia.restore;

import callback.DismissCallback;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.PremiumDialogBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welnora.installer.ui.bottomsheet.BaseBottomSheet;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.backup.BackupState;
import backup.DialogClickListener;

import id.DismissListener;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdateDialog extends BaseBottomSheet {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Set once in the constructor; it is null when the no-argument constructor is used.
     */
    public final DismissListener dismissCallback;

    /**
     * Read only when the view is created and in updateProgressView, so assigning it alone does not
     * redraw the dialog.
     */
    public BackupState state;

    public PremiumDialogBinding binding;

    public ProgressUpdateDialog() {
        this(null);
    }

    public ProgressUpdateDialog(DismissCallback dismissCallback) {
        super(false, true);
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.welnora.installers.R.layout.progress_update_dialog, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        // Lookups are nested and id holds the id currently being looked up, so the exception at
        // the end names the first view that is missing.
        int id = com.welnora.installers.R.id.btnCancel;
        MaterialButton btnCancel = ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = com.welnora.installers.R.id.btnContinue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(view, id);
            if (btnContinue != null) {
                id = com.welnora.installers.R.id.layout_header;
                ConstraintLayout layoutHeader = ViewBindings.findChildViewById(view, id);
                if (layoutHeader != null) {
                    id = com.welnora.installers.R.id.progressBar;
                    CircularProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = com.welnora.installers.R.id.tvProgressNumber;
                        TextView tvProgressNumber = ViewBindings.findChildViewById(view, id);
                        if (tvProgressNumber != null) {
                            id = com.welnora.installers.R.id.tvStatus;
                            TextView tvStatus = ViewBindings.findChildViewById(view, id);
                            if (tvStatus != null) {
                                id = com.welnora.installers.R.id.viewAnimation;
                                LottieAnimationView viewAnimation = ViewBindings.findChildViewById(view, id);
                                if (viewAnimation != null) {
                                    // The root view is cast to ConstraintLayout, so the inflated
                                    // layout's root must be one.
                                    this.binding = new PremiumDialogBinding(
                                            (ConstraintLayout) view,
                                            btnCancel,
                                            btnContinue,
                                            layoutHeader,
                                            progressBar,
                                            tvProgressNumber,
                                            tvStatus,
                                            viewAnimation
                                    );
                                    // A state set before the view existed is drawn now; any
                                    // exception while drawing is dropped, so view creation still
                                    // finishes and the click listener below is still attached.
                                    BackupState backupState = this.state;
                                    if (backupState != null) {
                                        this.state = backupState;
                                        try {
                                            updateProgressView();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    ((MaterialButton) getBinding().thirdView).setOnClickListener(new DialogClickListener(ProgressUpdateDialog.this, 0));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Does nothing while state is null. It needs the binding, so it throws if called before
     * onViewCreated has built it.
     */
    public final void updateProgressView() {
        BackupState backupState = this.state;
        if (backupState != null) {
            ((TextView) getBinding().seventhView).setText(backupState.message);
            // A finished backup hides the progress ring, the percentage text and the third view,
            // shows the eighth view, and makes the second button a close action with listener mode
            // 1.
            if (backupState.done) {
                getBinding().fifthView.setVisibility(View.GONE);
                getBinding().sixthView.setVisibility(View.GONE);
                getBinding().thirdView.setVisibility(View.GONE);
                getBinding().eighthView.setVisibility(View.VISIBLE);

                ((MaterialButton) getBinding().secondView).setText(getString(com.welnora.installers.R.string.close));
                ((MaterialButton) getBinding().secondView).setOnClickListener(new DialogClickListener(this, 1));
            } else {
                ((MaterialButton) getBinding().secondView).setText(getString(com.welnora.installers.R.string.cancel));
                ((MaterialButton) getBinding().secondView).setOnClickListener(new DialogClickListener(this, 2));

                // While the backup runs, the second button is a cancel action with listener mode
                // 2, and the ring and the third view are made visible again.
                getBinding().fifthView.setVisibility(View.VISIBLE);
                getBinding().thirdView.setVisibility(View.VISIBLE);

                ((CircularProgressBar) getBinding().fifthView).setIndeterminateMode(backupState.max == 0);

                // The percentage text starts hidden and is shown only when max is known; a max of
                // 0 leaves the ring in indeterminate mode.
                getBinding().sixthView.setVisibility(View.GONE);
                // Skipping this block when max is 0 also avoids dividing by zero when computing
                // the percentage.
                if (backupState.max != 0) {
                    ((CircularProgressBar) getBinding().fifthView).setProgressMax(backupState.max);
                    ((CircularProgressBar) getBinding().fifthView).setProgress(backupState.progress);

                    getBinding().sixthView.setVisibility(View.VISIBLE);
                    TextView textView = (TextView) getBinding().sixthView;
                    // Float division keeps the fraction before rounding: progress 3 of max 4 gives
                    // 75 and the text "75%", while 2 of 3 gives about 66.67, which %.0f rounds to
                    // "67%".
                    String format = String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf((float) backupState.progress / backupState.max * 100)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format.concat("%"));
                }
            }
        }
    }

    /**
     * Returns the binding built in onViewCreated, or throws an uninitialized-property error if it
     * has not been built yet.
     */
    public final PremiumDialogBinding getBinding() {
        PremiumDialogBinding premiumDialogBinding = this.binding;
        if (premiumDialogBinding != null) {
            return premiumDialogBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
