/*
 * Bottom sheet for locked content, inflated from bottom_sheet_content_locked with the
 * no-action-bar theme. Besides the BaseActivity reference kept by its parent, it keeps a second
 * reference, callbacks2, when the host implements ContentLockedListener, and clears it on detach.
 * onViewCreated looks up the animation, upgrade button, close image, header and text views and
 * stores them in a PremiumDialogBinding. Clicks on the upgrade button and the close image go to
 * LockedClickListener with 0 and 1.
 */
package com.welnora.installer.ui.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.PremiumDialogBinding;

import app.bottomsheet.ContentLockedListener;
import app.bottomsheet.LockedClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.welnora.installers.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class ContentLockedDialog extends BaseBottomSheet {
    
    public static final int DEFAULT_STYLE3 = 0;
    
    public PremiumDialogBinding binding;
    public ContentLockedListener callbacks2;
    
    public ContentLockedDialog() {
        // The sheet is always built with both flags false, which matches the framework's
        // recreation path.
        super(false, false);
    }
    
    @Override
    public final void onAttach(Activity activity) {
        // super sets callbacks and the framework's called flag; this override adds the listener
        // reference.
        super.onAttach(activity);
        callbacks2 = activity instanceof ContentLockedListener ? (ContentLockedListener) activity : null;
    }
    
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // callbacks2 is null when the host does not implement ContentLockedListener, whether or
        // not the host is a BaseActivity.
        callbacks2 = context instanceof ContentLockedListener ? (ContentLockedListener) context : null;
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The no-action-bar theme wrapper styles the inflated views regardless of the dialog's own
        // theme.
        LayoutInflater contextInflater = inflater.cloneInContext(new ContextThemeWrapper(this.getActivity(), R.style.AppTheme_NoActionBar));
        return contextInflater.inflate(R.layout.bottom_sheet_content_locked, container, false);
    }
    
    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared after the base class has dropped callbacks, so neither reference outlives the
        // attachment.
        callbacks2 = null;
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Look up every view; the first missing one is reported by its resource name
        int missingId = R.id.animation_alert;
        LottieAnimationView animationView = ViewBindings.findChildViewById(view, R.id.animation_alert);
        if (animationView != null) {
            missingId = R.id.btnUpgrade;
            MaterialButton upgradeButton = ViewBindings.findChildViewById(view, R.id.btnUpgrade);
            if (upgradeButton != null) {
                missingId = R.id.imgClose;
                ImageView closeImage = ViewBindings.findChildViewById(view, R.id.imgClose);
                if (closeImage != null) {
                    missingId = R.id.layout_header;
                    ConstraintLayout header = ViewBindings.findChildViewById(view, R.id.layout_header);
                    if (header != null) {
                        missingId = R.id.tvDescription;
                        TextView descriptionView = ViewBindings.findChildViewById(view, R.id.tvDescription);
                        if (descriptionView != null) {
                            missingId = R.id.tvTitle;
                            TextView titleView = ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (titleView != null) {
                                missingId = R.id.tvWatchAd;
                                TextView watchAdView = ViewBindings.findChildViewById(view, R.id.tvWatchAd);
                                if (watchAdView != null) {
                                    // The same binding class is reused here with a different list
                                    // of views, so its slots hold the upgrade button, close image
                                    // and watch-ad text; the casts below depend on this
                                    // constructor order. The watch-ad text is hidden, while the
                                    // upgrade button and close image get listeners.
                                    binding = new PremiumDialogBinding((ConstraintLayout) view, animationView,
                                            upgradeButton, closeImage, header, descriptionView, titleView, watchAdView);
                                    ((MaterialButton) binding.thirdView).setOnClickListener(new LockedClickListener(this, 0));
                                    ((TextView) binding.eighthView).setVisibility(View.GONE);
                                    ((ImageView) binding.fourthView).setOnClickListener(new LockedClickListener(this, 1));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing view stops creation with the resource name of the first id not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
