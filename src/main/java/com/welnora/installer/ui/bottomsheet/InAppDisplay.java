/*
 * Bottom sheet built from the dialog_in_app layout with the default non-dismissible,
 * non-fullscreen flags. Its onViewCreated only checks that the buy, close, icon, title,
 * description and view-all views exist and that the root is a ConstraintLayout; it keeps no
 * references and sets no listeners.
 */
package com.welnora.installer.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.ContextThemeWrapper;

import com.welnora.installers.R;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class InAppDisplay extends BaseBottomSheet {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater contextInflater = inflater.cloneInContext(new ContextThemeWrapper(this.getActivity(), R.style.AppTheme));
        // Inflating through an AppTheme wrapper styles this layout the same way as
        // BottomSheetAlert.
        return contextInflater.inflate(R.layout.dialog_in_app, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Look up every view; the first missing one is reported by its resource name
        int missingId = R.id.btnBuy;
        // Each lookup's result is discarded; only whether the view is present matters.
        if (ViewBindings.findChildViewById(view, R.id.btnBuy) != null) {
            missingId = R.id.imgClose;
            if (ViewBindings.findChildViewById(view, R.id.imgClose) != null) {
                missingId = R.id.imgIcon;
                if (ViewBindings.findChildViewById(view, R.id.imgIcon) != null) {
                    missingId = R.id.tvDescription;
                    if (ViewBindings.findChildViewById(view, R.id.tvDescription) != null) {
                        missingId = R.id.tvTitle;
                        if (ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                            missingId = R.id.tvViewAll;
                            if (ViewBindings.findChildViewById(view, R.id.tvViewAll) != null) {
                                // The cast throws ClassCastException if the layout's root is not a
                                // ConstraintLayout.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                return;
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without tvViewAll fails here with a message naming that id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
