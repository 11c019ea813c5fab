package callbacks;

/** Host of the NavigationDrawer: receives the drawer item the user picked. */
public interface DrawerListener extends navigation.NavigationListener {
}
