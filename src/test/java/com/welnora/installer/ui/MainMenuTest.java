/*
 * Exercises MainMenu's tabs, search, sort menu, drawer, settings, rate and feedback dialogs, store
 * and link intents, premium billing, ads and the exit prompt. start builds a screen, keeps its
 * controller and idles the main looper. Helpers find views by string text, read dialog titles and
 * the next started intent, and build a real options menu so its items and the search view exist.
 * Every screen started is destroyed after the test, and recorded purchases are cleared, so scans
 * and billing state do not carry into the next test.
 */
package com.welnora.installer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.internal.view.menu.MenuBuilder;
import com.welnora.installer.TestDevice;
import com.welnora.installer.ui.apps.miui.SimpleAlertDialogFragment;
import com.welnora.installer.ui.fragmentContainers.SettingsActivity;
import com.welnora.installers.R;

import games.moisoni.google_iab.BillingConnector;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issues 8, 4 and 15: the main screen's tabs, search, sort, drawer, settings, rate, links, premium, ads and exit. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * The latest screen start built; the helpers below read from it.
     */
    private MainMenu activity;
    /** The main screens a test started: destroyed after it, so that a scan still running posts to no screen of the next test. */
    private final List<ActivityController<MainMenu>> screens = new ArrayList<>();

    /**
     * Singletons are reset and storage access is granted before every test, so each screen starts
     * from the same state.
     */
    @Before
    public void device() {
        TestDevice.resetSingletons();
        TestDevice.storage(true);
    }

    @After
    public void tearDown() {
        // Clears purchases recorded for the test, so premium does not leak into the tests that
        // expect it off.
        BillingConnector.clearPurchasesForTest();
        for (ActivityController<MainMenu> screen : screens) {
            screen.destroy();
        }
    }

    /**
     * Keeps the controller for destruction in tearDown and idles so start-up work has run before
     * the test looks at the screen.
     */
    private void start() {
        ActivityController<MainMenu> screen = Robolectric.buildActivity(MainMenu.class).setup();
        screens.add(screen);
        activity = screen.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds the view showing the given string resource's text anywhere in the window.
     */
    private View find(int text) {
        return TestDevice.find(activity.getWindow().getDecorView(), activity.getString(text));
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the drawer from the toolbar's home button and taps one of its rows. */
    private void drawerItem(int text) {
        // The home item opens the drawer; the row is then found by its text and tapped.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        find(text).performClick();
        idle();
    }

    /** The app names the installed-apps tab shows, top to bottom. */
    private List<String> rows() {
        // Only the children the list has laid out are counted, which with three or fewer apps is
        // the whole list.
        ViewGroup rc = activity.findViewById(R.id.viewPager).findViewById(R.id.rc);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rc.getChildCount(); i++) {
            names.add(((TextView) rc.getChildAt(i).findViewById(R.id.app_name)).getText().toString());
        }
        return names;
    }

    private Menu menu() {
        // Builds a real menu and runs both callbacks, so items can be looked up and checked and
        // the search view is created.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        return menu;
    }

    @Test
    public void tabsSwitchThePages() {
        start();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        find(R.string.tab_apk_files).performClick();
        assertEquals(1, pager.getCurrentItem());
        find(R.string.tab_apps).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void searchNarrowsTheList() throws Exception {
        TestDevice.install("com.example.ant", "Ant", "1");
        TestDevice.install("com.example.bee", "Bee", "1");
        start();
        TestDevice.idleUntil(() -> rows().containsAll(Arrays.asList("Ant", "Bee")));
        // Builds the menu for its side effect: the search view only exists once
        // onCreateOptionsMenu has run.
        menu();
        // The query bE matches only Bee, which shows the filter ignores case.
        activity.searchView.setQuery("bE", false);
        TestDevice.idleUntil(() -> rows().size() == 1);
        assertEquals(Arrays.asList("Bee"), rows());
        // Clearing the query brings every app back, so the list grows past one row again.
        activity.searchView.setQuery("", false);
        TestDevice.idleUntil(() -> rows().size() > 1);
        assertTrue(rows().containsAll(Arrays.asList("Ant", "Bee")));
    }

    @Test
    public void sortItemsOrderTheListAndAreChecked() throws Exception {
        // Names A-B-C, sizes B-C-A, install dates C-A-B: each sort gives its own order.
        String[][] apps = {{"Ant", "300", "2000"}, {"Bee", "100", "3000"}, {"Cat", "200", "1000"}};
        for (String[] app : apps) {
            PackageInfo info = TestDevice.install("com.example." + app[0], app[0], "1");
            // Appends that many bytes to each app's source file, giving sizes in the order Bee,
            // Cat, Ant.
            Files.write(Paths.get(info.applicationInfo.sourceDir), new byte[Integer.parseInt(app[1])], StandardOpenOption.APPEND);
            // Install times are set on the package manager's stored copy, giving the order Cat
            // 1000, Ant 2000, Bee 3000.
            shadowOf(TestDevice.context().getPackageManager()).getInternalMutablePackageInfo(info.packageName)
                    .firstInstallTime = Long.parseLong(app[2]);
        }
        // Flags the app's own package as a system app; the wait for three rows shows the list then
        // holds only the three added apps.
        shadowOf(TestDevice.context().getPackageManager()).getInternalMutablePackageInfo(TestDevice.context().getPackageName())
                .applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        start();
        TestDevice.idleUntil(() -> rows().size() == 3);
        Menu menu = menu();
        int[] items = {R.id.byNameDsc, R.id.bySizeAcs, R.id.bySizeDsc, R.id.byDateAcs, R.id.byDateDsc, R.id.byNameAcs};
        // Each order lines up with the item at the same index; for example bySizeAcs gives Bee
        // 100, Cat 200, Ant 300.
        String[] orders = {"[Cat, Bee, Ant]", "[Bee, Cat, Ant]", "[Ant, Cat, Bee]", "[Cat, Ant, Bee]", "[Bee, Ant, Cat]",
            "[Ant, Bee, Cat]"};
        for (int i = 0; i < items.length; i++) {
            activity.onOptionsItemSelected(menu.findItem(items[i]));
            idle();
            assertEquals(orders[i], rows().toString());
            // Only the item just chosen is checked, so the sort items act as one exclusive group.
            for (int item : items) {
                assertEquals(item == items[i], menu.findItem(item).isChecked());
            }
        }
    }

    @Test
    public void drawerOpensAndCloses() {
        start();
        View drawer = activity.findViewById(R.id.navigation_drawer);
        assertEquals(View.GONE, drawer.getVisibility());
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(View.VISIBLE, drawer.getVisibility());
        drawer.findViewById(R.id.imgClose).performClick();
        assertEquals(View.GONE, drawer.getVisibility());
        // Tapping a drawer row closes the drawer as well as acting on the row.
        drawerItem(R.string.drawer_store);
        assertEquals(View.GONE, drawer.getVisibility());
    }

    @Test
    public void settingsOpensAndGoesBack() {
        start();
        drawerItem(R.string.drawer_settings);
        Intent next = next();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        settings.findViewById(R.id.imgBack).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rateDialogSendsFeedbackAndOpensTheStore() {
        start();
        // A first session offers the rate dialog by itself.
        assertEquals(activity.getString(R.string.rate_title), title(dialog()));
        dialog().dismiss();
        drawerItem(R.string.drawer_rate);
        Dialog rate = dialog();
        assertEquals(activity.getString(R.string.rate_title), title(rate));
        // The neutral button closes the rate dialog and opens the feedback dialog in its place.
        rate.findViewById(R.id.btnNeutral).performClick();
        assertFalse(rate.isShowing());
        Dialog feedback = dialog();
        feedback.findViewById(R.id.btnOkay).performClick();
        // An empty feedback raises a toast and starts no mail intent.
        assertEquals(activity.getString(R.string.empty_feedback), ShadowToast.getTextOfLatestToast());
        assertNull(next());
        ((EditText) feedback.findViewById(R.id.etFeedback)).setText("Nice app");
        feedback.findViewById(R.id.btnOkay).performClick();
        Intent mail = next();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The send intent uses a mailto selector so only mail apps offer to handle it.
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertEquals("Nice app", mail.getStringExtra(Intent.EXTRA_TEXT));

        drawerItem(R.string.drawer_rate);
        dialog().findViewById(R.id.btnOkay).performClick();
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // Once answered, the next session does not offer it again.
        Dialog last = dialog();
        start();
        assertSame(last, dialog());
    }

    @Test
    public void storePageAndLinkStart() {
        start();
        drawerItem(R.string.drawer_store);
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the ending is checked, so the store link is not tied to one host.
        assertTrue(store.getDataString().endsWith("=" + activity.getPackageName()));

        // The link starts only where an app takes it.
        drawerItem(R.string.drawer_link);
        // With no app able to take the link nothing is started and a toast is shown instead.
        assertNull(next());
        assertEquals(activity.getString(R.string.no_play_store), ShadowToast.getTextOfLatestToast());
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        filter.addDataScheme("market");
        // Registers a browser activity for http, https and market VIEW intents, so the link now
        // resolves.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
        drawerItem(R.string.drawer_link);
        Intent link = next();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The link opens in its own document task, shown by the NEW_DOCUMENT flag.
        assertTrue((link.getFlags() & Intent.FLAG_ACTIVITY_NEW_DOCUMENT) != 0);
    }

    @Test
    public void premiumUpgradeGoesToBillingAndEndsUnpaid() {
        // Storage access is held and no store app is installed: billing is set up all the same.
        start();
        // billingConnector and its C field must both be set even without a store app installed.
        assertTrue(activity.billingConnector != null && activity.billingConnector.C != null);
        activity.findViewById(R.id.drawer_premimum).performClick();
        idle();
        View upgrade = dialog().findViewById(R.id.btnUpgrade);
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        upgrade.performClick();
        idle();
        // The billing flow ends with nothing bought, so premium stays off and the upgrade button
        // is still shown on reopening.
        assertFalse(activity.getPreferenceManager().hasPremiumAccess());
        activity.findViewById(R.id.drawer_premimum).performClick();
        idle();
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.btnUpgrade).getVisibility());
    }

    @Test
    public void alertClosesOnOkWithAndWithoutArguments() {
        start();
        Bundle texts = new Bundle();
        texts.putCharSequence("title", "Title");
        texts.putCharSequence("message", "Message");
        // The null case checks that the alert still shows and closes without any title or message
        // arguments.
        for (Bundle arguments : new Bundle[] {texts, null}) {
            SimpleAlertDialogFragment alert = new SimpleAlertDialogFragment();
            alert.setArguments(arguments);
            alert.show(activity.getSupportFragmentManager(), "alert");
            idle();
            AlertDialog shown = (AlertDialog) alert.getDialog();
            assertTrue(shown.isShowing());
            shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertFalse(shown.isShowing());
            // Pressing OK removes the fragment as well as hiding its dialog, so the tag no longer
            // resolves.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("alert"));
        }
    }

    @Test
    public void recordedPurchaseGrantsPremium() {
        // The purchase is recorded before start, so the screen grants premium while setting up and
        // hides its ad container.
        BillingConnector.recordPurchaseForTest("premium_upgrade_id");
        start();
        assertTrue(activity.getPreferenceManager().hasPremiumAccess());
        assertEquals(View.GONE, activity.getAdContainer().getVisibility());
        activity.findViewById(R.id.drawer_premimum).performClick();
        idle();
        assertEquals(View.GONE, dialog().findViewById(R.id.btnUpgrade).getVisibility());
        assertEquals(activity.getString(R.string.premium_member), title(dialog()));
    }

    @Test
    public void adsGetNoFill() {
        // Built without start() so the controller is at hand for the pause and resume below; it is
        // still kept for tearDown.
        ActivityController<MainMenu> screen = Robolectric.buildActivity(MainMenu.class).setup();
        screens.add(screen);
        idle();
        FrameLayout ads = screen.get().getAdContainer();
        assertEquals(View.VISIBLE, ads.getVisibility());
        // The container holds two children, and the second, the banner, stays hidden when no ad is
        // filled.
        assertEquals(2, ads.getChildCount());
        assertEquals(View.GONE, ads.getChildAt(1).getVisibility());
        // Coming back to the screen keeps the one banner.
        screen.pause().resume();
        assertEquals(2, ads.getChildCount());
    }

    @Test
    public void backAsksBeforeExiting() {
        start();
        // Dismisses the rate dialog the first session shows, so the exit dialog becomes the latest
        // one.
        dialog().dismiss();
        activity.onBackPressed();
        Dialog exit = dialog();
        assertEquals(activity.getString(R.string.exit_title), title(exit));
        exit.findViewById(R.id.btnCancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
        // A second back press shows a new exit dialog; OK in that one finishes the screen.
        activity.onBackPressed();
        dialog().findViewById(R.id.btnOkay).performClick();
        assertTrue(activity.isFinishing());
    }
}
