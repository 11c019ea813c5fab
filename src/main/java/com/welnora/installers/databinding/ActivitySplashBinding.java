/*
 * Inflates activity_splash with no parent and looks up its four child views once, in the
 * constructor.
 */
package com.welnora.installers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnora.installers.R;

/** View binding for layout activity_splash. */
public final class ActivitySplashBinding {
    private final LinearLayout rootView;
    public final ProgressBar loading;
    public final Button btnContinue;
    public final TextView tvPrivacy;
    public final TextView tvTerms;

    private ActivitySplashBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id missing from the layout, so any of these fields can
        // be null.
        this.loading = rootView.findViewById(R.id.loading);
        this.btnContinue = rootView.findViewById(R.id.btnContinue);
        this.tvPrivacy = rootView.findViewById(R.id.tvPrivacy);
        this.tvTerms = rootView.findViewById(R.id.tvTerms);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // attachToRoot is false with a null parent, so the caller adds getRoot() to the window
        // itself.
        return bind(inflater.inflate(R.layout.activity_splash, null, false));
    }

    public static ActivitySplashBinding bind(View view) {
        // The view must be a LinearLayout, or the cast throws ClassCastException.
        return new ActivitySplashBinding((LinearLayout) view);
    }
}
