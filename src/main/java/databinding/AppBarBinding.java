/*
 * Stores five of the seven views it is built from and returns the ConstraintLayout root as its
 * ViewBinding root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of the main screen's app bar, the views under R.id.appbar (the header and the pager
 * fragment it is built from are not read).
 */
public final class AppBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adView;
    public final LottieAnimationView premiumAnimation;
    public final ConstraintLayout mainLayout;
    public final Toolbar toolbar;

    /**
     * header and mainFragment are accepted but not kept; every other argument maps to the field of
     * the matching name.
     */
    public AppBarBinding(ConstraintLayout root, FrameLayout adView, LottieAnimationView premium, AppBarLayout header,
            ConstraintLayout mainLayout, FragmentContainerView mainFragment, Toolbar toolbar) {
        this.root = root;
        this.adView = adView;
        this.premiumAnimation = premium;
        this.mainLayout = mainLayout;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
