/*
 * A single callback that takes the chosen DrawerItem.
 */
package navigation;

import drawer.DrawerItem;

/** Receives the drawer item the user picked (the NavigationDrawer's host). */
public interface NavigationListener {
    void handleNavigationItem(DrawerItem item);
}
