package databinding;

import android.view.View;

import androidx.appcompat.widget.x3_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout activity_main_menu (the main screen); MainMenu builds it from the inflated views. */
public final class Trackers implements ViewBinding {
    public final DrawerLayout root;
    public final x3_2 appBar;
    public final DrawerLayout drawerLayout;

    public Trackers(DrawerLayout root, x3_2 appBar, DrawerLayout drawerLayout, FragmentContainerView navigationDrawer) {
        this.root = root;
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public DrawerLayout getRoot() {
        return root;
    }
}
