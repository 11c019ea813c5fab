package androidx.appcompat.widget;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * App view binding (not AppCompat) of the main screen's app bar, the views under R.id.appbar:
 * y root, z ad frame, A premium animation, C main layout, E toolbar (the header and the pager
 * fragment it is built from are not read).
 */
public final class x3_2 implements ViewBinding {
    public final ConstraintLayout y;
    public final FrameLayout z;
    public final LottieAnimationView A;
    public final ConstraintLayout C;
    public final Toolbar E;

    public x3_2(ConstraintLayout root, FrameLayout adView, LottieAnimationView premium, AppBarLayout header,
            ConstraintLayout mainLayout, FragmentContainerView mainFragment, Toolbar toolbar) {
        this.y = root;
        this.z = adView;
        this.A = premium;
        this.C = mainLayout;
        this.E = toolbar;
    }

    @Override
    public View getRoot() {
        return y;
    }
}
