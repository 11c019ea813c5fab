/*
 * A fixed-size list from Arrays.asList that leaves out CLOSE_MENU, so row index and ordinal
 * differ: STORE is row 4 but ordinal 5.
 */
package drawer;

import java.util.Arrays;
import java.util.List;

/** The rows the drawer lists, top to bottom (closing is the panel's own close icon). */
public final class DrawerItems {
    public static final List<DrawerItem> items = Arrays.asList(DrawerItem.SETTINGS, DrawerItem.PRIVACY,
            DrawerItem.RATE, DrawerItem.STORAGE, DrawerItem.STORE, DrawerItem.PREMIUM, DrawerItem.LINK);

    private DrawerItems() {
    }
}
