/*
 * Each constant carries only the string resource its row shows; its position in the declaration is
 * its ordinal.
 */
package drawer;

import com.welnora.installers.R;

/**
 * The drawer's actions; MainMenu.handleNavigationItem switches on the ordinal, so the order is fixed:
 * 0 settings, 1 privacy policy, 2 rate, 3 storage access, 4 close the drawer, 5 store page,
 * 6 premium, 7 link.
 */
public enum DrawerItem {
    /**
     * Adding or moving a constant shifts the ordinals MainMenu switches on, so new entries belong
     * at the end.
     */
    SETTINGS(R.string.drawer_settings),
    PRIVACY(R.string.drawer_privacy),
    RATE(R.string.drawer_rate),
    STORAGE(R.string.drawer_storage),
    CLOSE_MENU(R.string.close),
    STORE(R.string.drawer_store),
    PREMIUM(R.string.drawer_premium),
    LINK(R.string.drawer_link);

    public final int titleRes;

    DrawerItem(int titleRes) {
        this.titleRes = titleRes;
    }
}
