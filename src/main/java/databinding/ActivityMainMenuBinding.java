/*
 * Keeps the same DrawerLayout twice, as root and as drawerLayout, plus the app bar's own binding.
 * The navigationDrawer container is accepted but not stored.
 */
package databinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout activity_main_menu (the main screen); MainMenu builds it from the inflated views. */
public final class ActivityMainMenuBinding implements ViewBinding {
    public final DrawerLayout root;
    public final AppBarBinding appBar;
    public final DrawerLayout drawerLayout;

    public ActivityMainMenuBinding(DrawerLayout root, AppBarBinding appBar, DrawerLayout drawerLayout, FragmentContainerView navigationDrawer) {
        this.root = root;
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public DrawerLayout getRoot() {
        return root;
    }
}
