/*
 * Keeps five views of fragment_main under descriptive names; the root argument is not kept.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of fragment_main. */
public final class FragmentMainBinding {
    public final View deleteButton;
    public final View installButton;
    public final View checkBox;
    public final View emptyLayout;
    public final View recyclerView;

    /**
     * Views map by position: btnDelete goes to deleteButton, llEmpty to emptyLayout and rc to
     * recyclerView.
     */
    public FragmentMainBinding(ConstraintLayout root, View btnDelete, View btnInstall, View checkBox, View llEmpty, View rc) {
        this.deleteButton = btnDelete;
        this.installButton = btnInstall;
        this.checkBox = checkBox;
        this.emptyLayout = llEmpty;
        this.recyclerView = rc;
    }
}
