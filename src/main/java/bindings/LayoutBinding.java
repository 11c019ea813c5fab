/*
 * Stores five views in argument order for two layouts that share this shape, and drops the root
 * argument. The view a field holds depends on the layout: first, for example, is btnDelete in one
 * and imgClose in the other.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_apk_files (btnDelete, btnInstall, checkBox, llEmpty, rc) and of
 * fragment_navigation_drawer (imgClose, profile_image, rc, tvLogin, tvUserName).
 */
public final class LayoutBinding {
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;

    public LayoutBinding(ConstraintLayout root, View first, View second, View third, View fourth, View fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
