package com.welnora.installer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.welnora.installer.override.FilePickerActivity;
import com.welnora.installer.ui.bottomsheet.PremiumDialog;
import com.welnora.installer.ui.fragmentContainers.SettingsActivity;
import com.welnora.installers.R;

import drawer.DrawerItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 4: the main screen's wrapped calls (menu, sort, drawer, search, store and purchase) run their targets. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuWrappedCallsTest {
    private MainMenu activity;

    @Before
    public void start() {
        // Storage as a device with all-files access granted has it (the splash asks for it before this screen).
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        activity = Robolectric.buildActivity(MainMenu.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuSortChecksTheChosenItem() {
        // A framework menu, as the toolbar's action bar hands it to onCreateOptionsMenu.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.toolbar)).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.action_search));
        assertNotNull(activity.searchView);
        activity.onPrepareOptionsMenu(menu);
        MenuItem byNameDsc = menu.findItem(R.id.byNameDsc);
        activity.onOptionsItemSelected(byNameDsc);
        assertTrue(byNameDsc.isChecked());
        assertFalse(menu.findItem(R.id.byNameAcs).isChecked());

        activity.onOptionsItemSelected(menu.findItem(R.id.action_browse));
        assertEquals(FilePickerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, MainMenu.getPickerConfig().extensions.size());
    }

    @Test
    public void homeOpensTheDrawerAndAnItemClosesIt() {
        View drawer = activity.findViewById(R.id.navigation_drawer);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(View.VISIBLE, drawer.getVisibility());
        activity.handleNavigationItem(DrawerItem.CLOSE_MENU);
        assertEquals(View.GONE, drawer.getVisibility());
    }

    @Test
    public void drawerItemsRunTheirActions() {
        activity.handleNavigationItem(DrawerItem.SETTINGS);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.handleNavigationItem(DrawerItem.STORE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertTrue(store.getDataString().endsWith(activity.getPackageName()));

        activity.handleNavigationItem(DrawerItem.LINK);
        assertEquals(activity.getString(R.string.no_play_store), ShadowToast.getTextOfLatestToast());

        activity.handleNavigationItem(DrawerItem.PREMIUM);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.p().E("") instanceof PremiumDialog);
    }

    @Test
    public void searchReachesTheShownPage() {
        activity.e("query");
        assertEquals("query", activity.viewPagerFragment.pagerAdapter.backupFragment.backupPath);
    }

    @Test
    public void purchaseWithoutStoreStaysUnpaid() {
        activity.launchPurchase();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getSettings().hasPremiumAccess());
    }
}
