/*
 * Bottom sheet alert that shows a title, a description and an okay button, plus an optional cancel
 * button, on the bottom_sheet_alert layout. The constructor resolves its defaults through a bit
 * mask. onViewCreated looks up all the views, stores them in a PremiumDialogBinding and fills them
 * from the fields. Clicks go to AlertClickListener with 0 for the okay button and 1 for the cancel
 * button. getBinding is only valid after onViewCreated has run.
 */
package com.welnora.installer.ui.bottomsheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

import app.bottomsheet.AlertClickListener;

import binding.PremiumDialogBinding;

import session.AppActionTask;

import com.airbnb.lottie.LottieAnimationView;
import com.welnora.installers.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetAlert extends BaseBottomSheet {
    
    public static final int DEFAULT_STYLE2 = 0;
    
    public final String title;
    public final String description;
    public final boolean showCancelButton;
    public final Function0 icon;
    public final int okayTextRes;
    public final boolean cancelOnTouchOutside;
    public final Function0 onCancelAction;
    public final Function0 onDismissAction;
    
    public PremiumDialogBinding binding;
    
    public BottomSheetAlert() {
        // 254 is binary 11111110: bit 1 is clear, so the empty title is used as given, while every
        // other bit is set, giving an empty description, no cancel button, no icon, R.string.okay
        // for the button text and cancel on outside touch.
        this("", null, false, null, 254);
    }
    
    public BottomSheetAlert(String title, String description, boolean showCancelButton, AppActionTask icon, int defaultsMask) {
        super(false, false);
        // Each set bit of defaultsMask replaces the matching argument with its default
        if ((defaultsMask & 1) != 0) {
            title = "";
        }
        if ((defaultsMask & 2) != 0) {
            description = "";
        }
        // The check runs after defaulting, so a null description throws only when bit 2 is clear.
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        // Bit 4 forces false and bit 8 forces null; otherwise the passed values are kept.
        this.showCancelButton = (defaultsMask & 4) != 0 ? false : showCancelButton;
        this.icon = (defaultsMask & 8) != 0 ? null : icon;
        // The button text has no constructor argument: bit 0x10 selects R.string.okay, and
        // otherwise the resource id is 0.
        this.okayTextRes = (defaultsMask & 0x10) != 0 ? R.string.okay : 0;
        // Likewise, bit 0x20 alone decides whether touching outside cancels the sheet.
        this.cancelOnTouchOutside = (defaultsMask & 0x20) != 0;
        this.onCancelAction = (Function0) null;
        this.onDismissAction = (Function0) null;
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Cloning the inflater with an AppTheme wrapper makes the layout's views take that theme
        // rather than the dialog's.
        LayoutInflater contextInflater = inflater.cloneInContext(new ContextThemeWrapper(this.getActivity(), R.style.AppTheme));
        return contextInflater.inflate(R.layout.bottom_sheet_alert, container, false);
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // This replaces the always-true setting made in BaseBottomSheet.onCreateDialog,
            // because the dialog already exists by the time the view is created.
            dialog.setCanceledOnTouchOutside(this.cancelOnTouchOutside);
        }
        
        // Look up every view; the first missing one is reported by its resource name
        int missingId = R.id.animation_alert;
        LottieAnimationView animationView = ViewBindings.findChildViewById(view, R.id.animation_alert);
        if (animationView != null) {
            missingId = R.id.bottomActions;
            LinearLayoutCompat bottomActions = ViewBindings.findChildViewById(view, R.id.bottomActions);
            if (bottomActions != null) {
                missingId = R.id.btnCancel;
                MaterialButton cancelButton = ViewBindings.findChildViewById(view, R.id.btnCancel);
                if (cancelButton != null) {
                    missingId = R.id.btnOkay;
                    MaterialButton okayButton = ViewBindings.findChildViewById(view, R.id.btnOkay);
                    if (okayButton != null) {
                        missingId = R.id.layout_header;
                        ConstraintLayout header = ViewBindings.findChildViewById(view, R.id.layout_header);
                        if (header != null) {
                            missingId = R.id.tvDescription;
                            TextView descriptionView = ViewBindings.findChildViewById(view, R.id.tvDescription);
                            if (descriptionView != null) {
                                missingId = R.id.tvTitle;
                                TextView titleView = ViewBindings.findChildViewById(view, R.id.tvTitle);
                                if (titleView != null) {
                                    // Views are bound only once all seven are found; the root must
                                    // be a ConstraintLayout or the cast throws.
                                    this.binding = new PremiumDialogBinding((ConstraintLayout) view, animationView,
                                            bottomActions, cancelButton, okayButton, header, descriptionView, titleView);
                                    ((TextView) this.getBinding().eighthView).setText(this.title);
                                    ((TextView) this.getBinding().seventhView).setText(this.description);
                                    
                                    // The cancel button is only ever made visible here, never
                                    // hidden, so without the flag it keeps the visibility set in
                                    // the layout.
                                    if (this.showCancelButton) {
                                        this.getBinding().fourthView.setVisibility(View.VISIBLE);
                                    }
                                    
                                    ((MaterialButton) this.getBinding().fifthView).setText(this.getString(this.okayTextRes));
                                    ((MaterialButton) this.getBinding().fifthView).setOnClickListener(new AlertClickListener(this, 0));
                                    ((MaterialButton) this.getBinding().fourthView).setOnClickListener(new AlertClickListener(this, 1));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form of the missing id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // The dismiss action runs after the base dismissal, and only when one is set.
        Function0 action = this.onDismissAction;
        if (action != null) {
            action.invoke();
        }
        
    }
    
    public final PremiumDialogBinding getBinding() {
        PremiumDialogBinding current = this.binding;
        // Reading the binding before onViewCreated, or after a failed view lookup, throws
        // UninitializedPropertyAccessException.
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return current;
        }
    }
    
}
