/*
 * Shows a premium-upgrade bottom sheet: attaching records the host as a PremiumHost when it
 * implements that interface, and detaching clears it again. onCreateView inflates the layout under
 * the app theme, then onViewCreated looks up each required child view and builds the binding,
 * stopping with a NullPointerException that names the first missing one. Once bound, it attaches
 * click listeners, tints the remove-ads animation, hides the upgrade button for users who already
 * have premium access and reports an analytics event. getBinding() only works after onViewCreated
 * has set the binding.
 */
package com.welnora.installer.ui.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorFilter;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.PremiumDialogBinding;

import app.bottomsheet.PremiumClickListener;
import app.bottomsheet.PremiumHost;

import com.airbnb.lottie.LottieAnimationView;
import com.welnora.installers.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.airbnb.lottie.model.KeyPath;

import androidx.core.content.ContextCompat;


import com.airbnb.lottie.value.LottieValueCallback;

import analytics.AnalyticsHolder;

import app.scan.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;

public final class PremiumDialog extends BaseBottomSheet {
   public static final int $stable = 0;
   /**
    * Holds the attached activity or context only when it implements PremiumHost, and null
    * otherwise or after detach, so code that reads it must allow for null.
    */
   public PremiumHost listener;
   /**
    * Assigned once all required views are found in onViewCreated; it stays null before that.
    */
   public PremiumDialogBinding binding;

   public PremiumDialog() {
      super(false, false);
   }

   /**
    * Returns the binding, or throws an uninitialized-property exception naming "binding" when it
    * is read before onViewCreated has set it.
    */
   public final PremiumDialogBinding getBinding() {
      PremiumDialogBinding current = this.binding;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      PremiumHost host;
      // A host that does not implement PremiumHost leaves listener null instead of failing the
      // attach.
      if (activity instanceof PremiumHost) {
         host = (PremiumHost)activity;
      } else {
         host = null;
      }

      this.listener = host;
   }

   @Override
   public final void onAttach(Context context) {
      // Rejects a null context before the superclass sees it.
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      PremiumHost host;
      if (context instanceof PremiumHost) {
         host = (PremiumHost)context;
      } else {
         host = null;
      }

      this.listener = host;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The inflater is cloned over a ContextThemeWrapper so the sheet's views take
      // R.style.AppTheme, whatever the theme of the inflater passed in.
      inflater = inflater.cloneInContext(new ContextThemeWrapper(this.getActivity(), R.style.AppTheme));
      // Passing false leaves adding the view to the container to the fragment framework.
      return inflater.inflate(R.layout.bottom_sheet_premium, container, false);
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      // Drops the host reference so the sheet keeps no link to a detached activity.
      this.listener = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Each lookup records its id first so a missing view can be reported by name
      int missingId = R.id.animation_alert;
      LottieAnimationView animationAlert = ViewBindings.findChildViewById(view, R.id.animation_alert);
      if (animationAlert != null) {
         missingId = R.id.animation_remove_ads;
         LottieAnimationView animationRemoveAds = ViewBindings.findChildViewById(view, R.id.animation_remove_ads);
         if (animationRemoveAds != null) {
            missingId = R.id.btnUpgrade;
            MaterialButton btnUpgrade = ViewBindings.findChildViewById(view, R.id.btnUpgrade);
            if (btnUpgrade != null) {
               missingId = R.id.cardRemoveAd;
               CardView cardRemoveAd = ViewBindings.findChildViewById(view, R.id.cardRemoveAd);
               if (cardRemoveAd != null) {
                  missingId = R.id.imgClose;
                  ImageView imgClose = ViewBindings.findChildViewById(view, R.id.imgClose);
                  if (imgClose != null) {
                     missingId = R.id.layout_header;
                     ConstraintLayout layoutHeader = ViewBindings.findChildViewById(view, R.id.layout_header);
                     if (layoutHeader != null) {
                        missingId = R.id.tvTitle;
                        TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (tvTitle != null) {
                           // The root view is cast to ConstraintLayout, so the layout's root must
                           // be one; the seven children found above follow it as arguments in
                           // lookup order.
                           this.binding = new PremiumDialogBinding((ConstraintLayout)view, animationAlert,
                                 animationRemoveAds, btnUpgrade, cardRemoveAd, imgClose, layoutHeader, tvTitle);
                           ((MaterialButton)this.getBinding().fourthView).setOnClickListener(new PremiumClickListener(this, 0));
                           ((ImageView)this.getBinding().sixthView).setOnClickListener(new PremiumClickListener(this, 1));
                           // Tinting is skipped entirely when getContext() is null, leaving the animation
                           // in its own colors.
                           if (this.getContext() != null) {
                              LottieAnimationView animationView = (LottieAnimationView)this.getBinding().thirdView;
                              Intrinsics.checkNotNullExpressionValue(animationView, "animationRemoveAds");
                              Context viewContext = animationView.getContext();
                              // The color is resolved through the animation view's own context, so
                              // the day/night resource matches that view's configuration.
                              int color = ContextCompat.getColor(viewContext, R.color.day_night_foreground);
                              // Tint every layer of the animation with the foreground color
                              SimpleColorFilter colorFilter = new SimpleColorFilter(color);
                              // The "**" wildcard matches every key path in the animation, so the
                              // filter reaches all of its layers.
                              KeyPath keyPath = new KeyPath("**");
                              LottieValueCallback callback = new LottieValueCallback(colorFilter);
                              ColorFilter property = LottieProperty.COLOR_FILTER;
                              animationView.addValueCallback(keyPath, property, callback);
                           }

                           Context context = this.getContext();
                           if (context != null) {
                              // For premium users the title changes to the premium-member text and
                              // the upgrade button is removed from layout with GONE, not just
                              // hidden; without a context neither happens.
                              if (((AppPreferences)AppPreferences.Companion.get(context)).hasPremiumAccess()) {
                                 ((TextView)this.getBinding().eighthView).setText(context.getString(R.string.premium_member));
                                 this.getBinding().fourthView.setVisibility(View.GONE);
                              }
                           }

                           // The bundle carries a single PREMIUM_UPGRADE entry, sent under the
                           // same event name each time the view is created.
                           Bundle params = new Bundle();
                           params.putString("PREMIUM_UPGRADE", "PREMIUM_UPGRADE");
                           FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.analytics;
                           // When AnalyticsHolder has no instance, the event is silently skipped.
                           if (firebaseAnalytics != null) {
                              firebaseAnalytics.a.b(null, "PREMIUM_UPGRADE", params, false);
                           }
                           return;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; missingId still holds that view's id, so, for
      // example, a layout lacking imgClose reports the resource name of R.id.imgClose.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
