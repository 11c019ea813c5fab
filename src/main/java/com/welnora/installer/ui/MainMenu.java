/*
 * MainMenu is the activity that wraps an app bar and a pager fragment in a navigation drawer, and
 * sends user actions to whichever pager page is showing. onCreate builds the view binding by hand
 * from child-view lookups. It then sets up the toolbar, the view model, billing when storage
 * access is allowed, a native ad for non-premium users and an observer on the install view model's
 * live data. Search text and sort choices go to the backup fragment's adapter on page 0 and to the
 * APK files fragment's adapter on any other page. The static accessors wrap each field read or
 * call in a helper state check and yield null, false or 0 when the check fails.
 */
package com.welnora.installer.ui;

import lambdas.ActionLambda;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.SystemProperties;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.a3_2;
import listeners.HideKeyboardTouchListener;
import databinding.AppBarBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;

import docs.DocumentCallbacks;
import app.bottomsheet.PolicyType;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.zzce;
import com.welnora.installer.model.AppNode;
import com.welnora.installer.model.SortOrder;
import com.welnora.installer.override.FilePickerActivity;
import com.welnora.installer.ui.apps.miui.MiActivity;
import com.welnora.installer.ui.bottomsheet.PremiumDialog;
import com.welnora.installer.ui.fragmentContainers.SettingsActivity;
import com.welnora.installer.ui.fragments.ApkFilesFragment;
import com.welnora.installer.ui.fragments.ViewPagerFragment;
import com.zenvevia.restore.BackupAppsFragment;
import com.zenvevia.restore.BackupServiceBase;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.rh;
import com.google.android.gms.internal.ads.sk;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.o0_2;
import com.google.android.gms.internal.play_billing.r0_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdClient;
import ads.AdListenerDelegate;
import ads.AdListenerWrapper;
import ads.AdLogger;
import ads.EmptyLoader;
import ads.EmptyLoaderStub;
import ads.LoaderCreateTask;
import ads.LoaderDelegate;
import ads.LoaderHandle;
import ads.LoaderTask;

import adloader.LoadRequest;
import adloader.NativeLoader;

import app.adapter.AppAdapter;

import adsclient.ClientFactory;

import analytics.AnalyticsHolder;

import app.AppNavigator;

import backup.BackupCallbacks;
import app.backup.BackupNode;

import billing.ProductInfo;

import kotlin.jvm.functions.Function0;

import app.ui.handlers.ClickHandler;

import collect.ItemList;
import collect.ListFactory;
import collect.Lists;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import compat.RequestBuilder;

import core.NotificationChecks;
import core.NotificationHelper;
import core.PermissionHelper;

import databinding.ActivityMainMenuBinding;

import drawer.DrawerItem;

import billing.SkuMatcher;

import games.moisoni.google_iab.BillingConnector;

import handlers.AdHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Optional;

import app.installer.listeners.AdLoadFailureLogger;
import listeners.BillingEventHandler;
import app.installer.listeners.MainMenuHandler;
import app.installer.listeners.FunctionObserver;

import dialogs.LoadingDialog;

import pager.AppsPagerAdapter;
import pager.PagerCallbacks;
import pager.PagerHost;

import abhishekti7.unicorn.filepicker.utils.Config;

import products.ProductCatalog;

import app.installer.InstallViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.ActionBar;


import app.scan.AppPreferences;
import app.scan.FileUtils;
import util.AppUtils;
import app.scan.ProviderSelector;
import app.scan.LazyValue;

import viewmodel.MainViewModel;

public final class MainMenu extends BaseActivity implements PagerHost, DocumentCallbacks, a3_2, PagerCallbacks, BackupCallbacks {

    /**
     * Public constant that the static initializer sets to 0, not the declaration itself.
     */
    public static final int NO_FLAGS;
    // Encoded string table; entries are decoded by offset, length and key.
    private static final short[] ENCODED_STRINGS;
    /**
     * Must be set before any getBindingOf or getBinding call. onCreate stores it once every layout
     * lookup has succeeded, and getBinding throws while it is still null.
     */
    public ActivityMainMenuBinding binding;
    /**
     * Stays null unless isStorageAllowed returned true in onCreate.
     */
    public BillingConnector billingConnector;
    public AppNavigator appNavigator;
    /**
     * Obtained through a ViewModelProvider on this activity, so it belongs to the activity's
     * ViewModelStore and outlives configuration changes.
     */
    public MainViewModel mainViewModel;
    public LoadingDialog navigationHelper;
    /**
     * Cast from whatever fragment sits in the main_fragment container, so a different fragment
     * type there makes onCreate throw ClassCastException.
     */
    public ViewPagerFragment viewPagerFragment;
    /**
     * Set in onCreateOptionsMenu from the search item's action view, after casting it to
     * SearchView.
     */
    public SearchView searchView;
    /**
     * Field initializers run in the constructor, so this callback exists with a reference to the
     * activity before onCreate runs.
     */
    public final ExitOnBackPressedCallback onBackPressedCallback = new ExitOnBackPressedCallback(this);
    /**
     * Raw ArrayList created empty with each instance; its elements carry no static type, so code
     * that reads them has to cast.
     */
    public final ArrayList menuItems = new ArrayList();

    /*
        Initialize Variables
     */
    static {
        // Assigned here rather than at the declaration, so the value is set when the class is
        // initialized, together with the string table.
        NO_FLAGS = 0;
        // Each string this class uses is a contiguous slice of this table, chosen by offset and
        // length and paired with its own key. Consecutive slices line up end to start: (0, 11)
        // ends at 11 where (11, 7) begins, and (11, 7) ends at 18 where (18, 10) begins. Inserting
        // or removing a value therefore shifts every later slice and changes the text each caller
        // receives.
        ENCODED_STRINGS = new short[]{3007, 3004, 3006, 2998, 2984, 2989, 2978, 2995, 2994, 3001, 3000, 1571, 1576, 1583, 1573,
                1576, 1583, 1574, 2425, 2417, 2426, 2401, 2389, 2423, 2400, 2429, 2427, 2426, 1828, 1835, 1825, 1847,
                1834, 1836, 1825, 1899, 1836, 1835, 1841, 1824, 1835, 1841, 1899, 1828, 1830, 1841, 1836, 1834, 1835,
                1899, 1811, 1804, 1792, 1810, 3109, 3129, 3129, 3133, 3191, 3170, 3170, 3114, 3106, 3171, 3104, 3124,
                3170, 3193, 3095, 3073, 3188, 3133, 3084, 3074, 2101, 2105, 2090, 2099, 2109, 2092, 2146, 2167, 2167,
                2108, 2109, 2092, 2105, 2097, 2100, 2091, 2151, 2097, 2108, 2149, 1221, 1241, 1241, 1245, 1246, 1175,
                1154, 1154, 1245, 1217, 1228, 1236, 1155, 1226, 1218, 1218, 1226, 1217, 1224, 1155, 1230, 1218, 1216,
                1154, 1246, 1241, 1218, 1247, 1224, 1154, 1228, 1245, 1245, 1246, 1154, 1225, 1224, 1241, 1228, 1220,
                1217, 1246, 1170, 1220, 1225, 1168, 1886, 1884, 1867, 1859, 1863, 1883, 1859, 1905, 1883, 1886, 1865,
                1884, 1871, 1866, 1867, 1905, 1863, 1866, 611, 613, 626, 611, 1729, 1748, 1664, 1737, 1742, 1732, 1733,
                1752, 1664, 1680, 689, 696, 696, 699, 684, 650, 689, 693, 699, 688, 766, 695, 685, 766, 684, 699, 687,
                683, 695, 684, 699, 698, 766, 696, 689, 684, 766, 701, 689, 688, 685, 682, 684, 683, 701, 682, 695, 688,
                697, 766, 654, 684, 689, 698, 683, 701, 682, 666, 699, 682, 703, 695, 690, 685, 654, 703, 684, 703, 691,
                685, 766, 696, 689, 684, 766, 685, 683, 700, 685, 701, 684, 695, 686, 682, 695, 689, 688, 685, 752,
                1604, 1638, 1659, 1648, 1633, 1655, 1632, 1616, 1649, 1632, 1653, 1661, 1656, 1639, 1588, 1661, 1639,
                1588, 1638, 1649, 1637, 1633, 1661, 1638, 1649, 1648, 1588, 1650, 1659, 1638, 1588, 1655, 1659, 1658,
                1639, 1632, 1638, 1633, 1655, 1632, 1661, 1658, 1651, 1588, 1604, 1638, 1659, 1648, 1633, 1655, 1632,
                1616, 1649, 1632, 1653, 1661, 1656, 1639, 1604, 1653, 1638, 1653, 1657, 1639, 1594, 1534, 1527, 1527,
                1524, 1507, 1477, 1534, 1530, 1524, 1535, 1457, 1522, 1520, 1535, 1457, 1535, 1534, 1509, 1457, 1523,
                1524, 1457, 1524, 1532, 1505, 1509, 1512, 2717, 2721, 2728, 2732, 2750, 2728, 2797, 2749, 2751, 2722,
                2747, 2724, 2729, 2728, 2797, 2690, 2721, 2729, 2797, 2718, 2694, 2712, 2797, 2749, 2744, 2751, 2734,
                2725, 2732, 2750, 2728, 2797, 2724, 2723, 2731, 2722, 2751, 2720, 2732, 2745, 2724, 2722, 2723, 2789,
                2745, 2722, 2726, 2728, 2723, 2786, 2724, 2729, 2788, 2797, 2722, 2751, 2797, 2722, 2751, 2724, 2730,
                2724, 2723, 2732, 2721, 2797, 2728, 2741, 2745, 2728, 2751, 2723, 2732, 2721, 2797, 2745, 2751, 2732,
                2723, 2750, 2732, 2734, 2745, 2724, 2722, 2723, 2797, 2724, 2729, 2785, 2797, 2723, 2722, 2745, 2797,
                2735, 2722, 2745, 2725, 2787, 3131, 3096, 3088, 3156, 3111, 3135, 3105, 3156, 3076, 3073, 3078, 3095,
                3100, 3093, 3079, 3089, 3156, 3101, 3098, 3090, 3099, 3078, 3097, 3093, 3072, 3101, 3099, 3098, 3164,
                3072, 3099, 3103, 3089, 3098, 3163, 3101, 3088, 3165, 3156, 3099, 3078, 3156, 3099, 3078, 3101, 3091,
                3101, 3098, 3093, 3096, 3156, 3089, 3084, 3072, 3089, 3078, 3098, 3093, 3096, 3156, 3072, 3078, 3093,
                3098, 3079, 3093, 3095, 3072, 3101, 3099, 3098, 3156, 3101, 3088, 3156, 3097, 3073, 3079, 3072, 3156,
                3094, 3089, 3156, 3076, 3078, 3099, 3074, 3101, 3088, 3089, 3088, 3162, 2819, 2850, 2867, 2854, 2862,
                2859, 2868, 2919, 2856, 2849, 2919, 2867, 2863, 2850, 2919, 2871, 2869, 2856, 2851, 2866, 2852, 2867,
                2868, 2919, 2858, 2866, 2868, 2867, 2919, 2853, 2850, 2919, 2871, 2869, 2856, 2865, 2862, 2851, 2850,
                2851, 2921, 1797, 1838, 1835, 1835, 1838, 1833, 1824, 1895, 1828, 1835, 1838, 1826, 1833, 1843, 1895,
                1828, 1830, 1833, 1895, 1833, 1832, 1843, 1895, 1835, 1830, 1842, 1833, 1828, 1839, 1895, 1829, 1838,
                1835, 1835, 1838, 1833, 1824, 1895, 1825, 1835, 1832, 1840, 1895, 1829, 1826, 1828, 1830, 1842, 1844,
                1826, 1895, 1847, 1845, 1832, 1827, 1842, 1828, 1843, 1895, 1827, 1826, 1843, 1830, 1838, 1835, 1844,
                1895, 1830, 1845, 1826, 1895, 1834, 1838, 1844, 1844, 1838, 1833, 1824, 2023, 2040, 2036, 2022, 1985,
                2032, 2038, 2036, 2019, 2000, 2037, 2032, 2017, 2021, 2036, 2019, 1851, 1828, 1832, 1850, 1821, 1836,
                1834, 1832, 1855, 871, 888, 884, 870, 833, 880, 886, 884, 867, 855, 867, 880, 886, 892, 884, 895, 869,
                475, 511, 485, 485, 511, 504, 497, 438, 484, 499, 487, 483, 511, 484, 499, 498, 438, 480, 511, 499, 481,
                438, 481, 511, 482, 510, 438, 479, 466, 428, 438, 2522, 2497, 2520, 2520, 2452, 2519, 2517, 2522, 2522,
                2523, 2496, 2452, 2518, 2513, 2452, 2519, 2517, 2503, 2496, 2452, 2496, 2523, 2452, 2522, 2523, 2522,
                2457, 2522, 2497, 2520, 2520, 2452, 2496, 2509, 2500, 2513, 2452, 2519, 2523, 2521, 2458, 2517, 2500,
                2527, 2458, 2525, 2522, 2503, 2496, 2517, 2520, 2520, 2513, 2502, 2458, 2497, 2525, 2458, 2514, 2502,
                2517, 2515, 2521, 2513, 2522, 2496, 2503, 2458, 2530, 2525, 2513, 2499, 2532, 2517, 2515, 2513, 2502,
                2546, 2502, 2517, 2515, 2521, 2513, 2522, 2496, 1986, 2021, 2029, 2024, 2017, 2016, 1956, 2032, 2027,
                1956, 2021, 2016, 2016, 1956, 2019, 2027, 2027, 2019, 2024, 2017, 1956, 2026, 2021, 2032, 2029, 2034,
                2017, 1956, 2021, 2016, 1956, 2024, 2029, 2039, 2032, 2017, 2026, 2017, 2038, 2340, 2307, 2315, 2318,
                2311, 2310, 2370, 2326, 2317, 2370, 2321, 2311, 2326, 2370, 2339, 2310, 2350, 2315, 2321, 2326, 2311,
                2316, 2311, 2320, 2380, 2510, 2537, 2529, 2532, 2541, 2540, 2472, 2556, 2535, 2472, 2538, 2557, 2529,
                2532, 2540, 2472, 2505, 2540, 2500, 2535, 2537, 2540, 2541, 2554, 2470, 2828, 2833, 2896, 2835, 2839,
                2827, 2839, 2896, 2827, 2839, 2896, 2824, 2843, 2828, 2829, 2839, 2833, 2832, 2896, 2832, 2847, 2835,
                2843, 2518, 2509, 2506, 2514, 2522, 2504, 2508, 2512, 2508, 2522, 2514, 2500, 2519, 2507, 2508, 2507,
                2498, 521, 518, 524, 538, 519, 513, 524, 582, 536, 525, 538, 517, 513, 539, 539, 513, 519, 518, 582,
                568, 551, 571, 572, 567, 550, 551, 572, 545, 558, 545, 555, 553, 572, 545, 551, 550, 571, 2840, 2830,
                2840, 2840, 2818, 2820, 2821, 2836, 2824, 2820, 2846, 2821, 2847, 2830, 2841, 1932, 1927, 1940, 1927,
                1936, 1949, 1937, 1930, 1933, 1941, 1949, 1923, 1925, 1923, 1931, 1932, 623, 624, 636, 622, 596, 630,
                637, 636, 629, 2220, 2212, 2223, 2228, 3244, 3235, 3236, 3246, 3203, 3262, 3247, 3239, 3298, 3300, 3300,
                3300, 3299, 810, 817, 808, 808, 868, 807, 805, 810, 810, 811, 816, 868, 806, 801, 868, 807, 805, 823,
                816, 868, 816, 811, 868, 810, 811, 810, 873, 810, 817, 808, 808, 868, 816, 829, 820, 801, 868, 805, 810,
                800, 822, 811, 813, 800, 828, 874, 805, 820, 820, 807, 811, 809, 820, 805, 816, 874, 819, 813, 800, 803,
                801, 816, 874, 791, 801, 805, 822, 807, 812, 786, 813, 801, 819, 2548, 2537, 2552, 2544, 2475, 2442,
                2501, 2433, 2455, 2436, 2450, 2432, 2455, 2501, 2451, 2444, 2432, 2450, 2501, 2435, 2442, 2448, 2443,
                2433, 2501, 2450, 2444, 2449, 2445, 2501, 2434, 2455, 2436, 2451, 2444, 2449, 2460, 2501, 2869, 2876,
                2879, 2861, 1038, 1029, 1026, 1026, 1054, 1032, 1042, 1036, 1053, 1030, 1042, 1035, 1055, 1026, 1024,
                1042, 1054, 1049, 1026, 1055, 1036, 1034, 1032, 3308, 3313, 3303, 3302, 3313, 2065, 2062, 2050, 2064,
                2103, 2054, 2048, 2050, 2069, 2086, 2051, 2054, 2071, 2067, 2050, 2069, 2604, 2611, 2623, 2605, 2570,
                2619, 2621, 2623, 2600, 763, 740, 744, 762, 733, 748, 746, 744, 767, 715, 767, 748, 746, 736, 744, 739,
                761, 1526, 1479, 1489, 1494, 1483, 1484, 1477, 1526, 1475, 1477, 1489, 2038, 2007, 2027, 2012, 1994,
                1996, 2004, 2012, 589, 584, 634, 581, 585, 603};
    }

    // Static accessors below run their action only when the helper's state check passes.

    public static SortOrder getSizeAscOrder() {
        // Yields SortOrder.SIZE_ASC when CompatUtils reports zero or less, otherwise null.
        // onOptionsItemSelected passes the result to checkParameter, which throws on null whenever
        // its own gate passes.
        return CompatUtils.getState() <= 0 ? SortOrder.SIZE_ASC : null;
    }

    /**
     * Opens the policy screen through FileUtils.openPolicy only on a strictly negative ViewUtils
     * state, so a state of exactly 0 skips it. Arguments that are not an Activity and a PolicyType
     * make the casts throw ClassCastException.
     */
    public static void openDocument(Object activity, Object type) {
        if (ViewUtils.getState() < 0) {
            FileUtils.openPolicy((Activity) activity, (PolicyType) type);
        }
    }

    /**
     * Reads field a of a ProductDetailsParams. launchPurchase applies it to the first element of
     * the flow builder's list when it decides billingFlowParams.a.
     */
    public static ProductDetails getProductDetailsFromParams(Object params) {
        return SystemCallDispatcher.getState() >= 0 ? ((BillingFlowParams.ProductDetailsParams) params).a : null;
    }

    /**
     * Logs at warn level, whereas logAdFailure logs at error level. onCreate uses this one when
     * either ad listener fails to install, and the other when building the loader fails.
     */
    public static void logAdFailureHandler(Object message, Object error) {
        if (ViewUtils.getState() < 0) {
            AdLogger.warn((String) message, (Throwable) error);
        }
    }

    /**
     * Looks up a platform system property by name. onCreate uses the result to decide whether to
     * start MiActivity.
     */
    public static String getSystemProperty(Object name) {
        return ViewUtils.getState() <= 0 ? SystemProperties.get((String) name) : null;
    }

    /**
     * Adapter field of the APK files fragment. It can be null, which is why the search and sort
     * paths check it before use.
     */
    public static AppAdapter getAppsAdapter(Object fragment) {
        return ViewUtils.getState() <= 0 ? ((ApkFilesFragment) fragment).adapter : null;
    }

    /**
     * Goes through the instance getBinding, so it throws while binding is unset. onCreate calls it
     * only after assigning the binding.
     */
    public static ActivityMainMenuBinding getBindingOf(Object activity) {
        return SystemCallDispatcher.getState() >= 0 ? ((MainMenu) activity).getBinding() : null;
    }

    /**
     * mainLayout of the app bar binding. onCreate null-checks the result before attaching a
     * listener.
     */
    public static Object getConstraintOf(Object appBar) {
        return CompatUtils.getState() <= 0 ? ((AppBarBinding) appBar).mainLayout : null;
    }

    /**
     * The activity's back dispatcher, on which onCreate registers the back callback.
     */
    public static OnBackPressedDispatcher getBackDispatcherOf(Object activity) {
        return SystemCallDispatcher.getState() >= 0 ? ((ComponentActivity) activity).getOnBackPressedDispatcher() : null;
    }

    /**
     * Runs AppUtils.checkStorageAccess for navigation item 3, gated on a CompatUtils state of zero
     * or less.
     */
    public static void checkStorageAccess(Object activity) {
        if (CompatUtils.getState() <= 0) {
            AppUtils.checkStorageAccess((Activity) activity);
        }
    }

    /**
     * Field a of the flow builder, which holds the copy of the ProductDetailsParams list that
     * launchPurchase assigns before building the flow params.
     */
    public static ArrayList getParamsList(Object builder) {
        return SystemCallDispatcher.getState() > 0 ? ((BillingFlowParams.Builder) builder).a : null;
    }

    /**
     * Installs the native ad listener on the loader delegate. The listener must be an ih instance;
     * onCreate supplies an rh wrapping an AdHandler.
     */
    public static void setAdFeedListener(Object loader, Object listener) {
        if (CompatUtils.getState() < 0) {
            ((LoaderDelegate) loader).setNativeAdListener((ih) listener);
        }
    }

    /**
     * drawerLayout of the activity binding. It is used to open the drawer from the home button and
     * for the setDrawerLocked call after each navigation item.
     */
    public static Object getDrawerOf(Object binding) {
        return UiActionDispatcher.getState() >= 0 ? ((ActivityMainMenuBinding) binding).drawerLayout : null;
    }

    /**
     * Yields a bar only after setSupportActionBar has installed the toolbar, which onCreate does
     * just before. A null result makes onCreate skip the home-button setup.
     */
    public static ActionBar getSupportActionBarOf(Object activity) {
        return UiActionDispatcher.getState() > 0 ? ((AppCompatActivity) activity).getSupportActionBar() : null;
    }

    /**
     * Serves the byNameDsc menu id; NAME_ASC from getNameAscOrder is the fallback for every other
     * sort item. Both need a UiActionDispatcher state above 0.
     */
    public static SortOrder getNameDscOrder() {
        return UiActionDispatcher.getState() > 0 ? SortOrder.NAME_DSC : null;
    }

    /**
     * Calls BaseActivity.initNavigation. onCreate runs it after obtaining the view model and
     * before looking up the pager fragment.
     */
    public static void initNavigation(Object activity) {
        if (ViewUtils.getState() <= 0) {
            ((BaseActivity) activity).initNavigation();
        }
    }

    /**
     * Registering with a lifecycle owner keeps the callback active only while the owner is at
     * least started, and removes it when the owner is destroyed.
     */
    public static void addBackCallback(Object dispatcher, Object owner, Object callback) {
        if (UiActionDispatcher.getState() >= 0) {
            ((OnBackPressedDispatcher) dispatcher).addCallback((LifecycleOwner) owner, (OnBackPressedCallback) callback);
        }
    }

    /**
     * Asks BaseActivity for storage permission, passing a Function0 for the base class to run.
     * onResume uses this path below API 30.
     */
    public static void requestStoragePermissionFor(Object activity, Object callback) {
        if (UiActionDispatcher.getState() > 0) {
            ((BaseActivity) activity).requestStoragePermission((Function0) callback);
        }
    }

    /**
     * Product details held in field a of a ProductDetailsParams builder. launchPurchase requires
     * this value to be non-null before it builds the params.
     */
    public static ProductDetails getProductDetailsFromBuilder(Object builder) {
        return UiActionDispatcher.getState() >= 0 ? ((BillingFlowParams.ProductDetailsParams.Builder) builder).a : null;
    }

    /**
     * The listener must implement a3_2. onCreateOptionsMenu passes this activity, so its e and i
     * overrides receive the query callbacks.
     */
    public static void setQueryListener(Object view, Object listener) {
        if (CompatUtils.getState() < 0) {
            ((SearchView) view).setOnQueryTextListener((a3_2) listener);
        }
    }

    /**
     * Yields false without asking AppUtils when UiActionDispatcher reports a negative state, and
     * that also skips billing setup in onCreate.
     */
    public static boolean isStorageAllowed(Object activity) {
        return UiActionDispatcher.getState() >= 0 ? AppUtils.isStorageAllowed((Activity) activity) : false;
    }

    /**
     * Kotlin's Intrinsics.checkNotNull throws when the value is null, using the message as its
     * text.
     */
    public static void checkNotNull(Object value, Object message) {
        if (UiActionDispatcher.getState() > 0) {
            Intrinsics.checkNotNull(value, (String) message);
        }
    }

    /**
     * Error-level counterpart of logAdFailureHandler. onCreate calls it when building the native
     * loader throws RemoteException.
     */
    public static void logAdFailure(Object message, Object error) {
        if (CompatUtils.getState() <= 0) {
            AdLogger.error((String) message, (Throwable) error);
        }
    }

    /**
     * Makes the given view the activity's content, gated on a strictly negative CompatUtils state.
     */
    public static void setContentViewOf(Object activity, Object view) {
        if (CompatUtils.getState() < 0) {
            ((AppCompatActivity) activity).setContentView((View) view);
        }
    }

    /**
     * Package name of one app node; startBackup collects one name per node.
     */
    public static String getPackageNameOf(Object node) {
        return SystemCallDispatcher.getState() > 0 ? ((AppNode) node).getPackageName() : null;
    }

    /**
     * The ViewPager2 inside the pager fragment. Callers read its current item to choose between
     * the backup page (index 0) and the APK files page (any other index).
     */
    public static ViewPager2 getPager(Object fragment) {
        return CompatUtils.getState() < 0 ? ((ViewPagerFragment) fragment).viewPager : null;
    }

    /**
     * Intrinsics.checkNotNullExpressionValue throws when the value is null, with the message
     * naming the checked expression.
     */
    public static void checkNotNullValue(Object value, Object message) {
        if (UiActionDispatcher.getState() > 0) {
            Intrinsics.checkNotNullExpressionValue(value, (String) message);
        }
    }

    /**
     * A failed gate yields false, which onCreate treats as notifications being disabled, so it may
     * go on to request the notification permission.
     */
    public static boolean isNotificationEnabled(Object manager) {
        return CompatUtils.getState() < 0 ? NotificationChecks.areEnabled((NotificationManager) manager) : false;
    }

    /**
     * Extension array from AppUtils. The browse action wraps a length-3 copy of it in the picker
     * config.
     */
    public static String[] getFileExtensions() {
        return SystemCallDispatcher.getState() >= 0 ? AppUtils.FILE_EXTENSIONS : null;
    }

    /**
     * Hands the view found by findDrawerView to the drawer's m method.
     */
    public static void openDrawer(Object drawer, Object view) {
        if (UiActionDispatcher.getState() > 0) {
            ((DrawerLayout) drawer).m((View) view);
        }
    }

    /**
     * Field G of the connector. launchPurchase streams it to find the record whose SKU matches the
     * target.
     */
    public static ArrayList getFetchedProducts(Object connector) {
        return ViewUtils.getState() <= 0 ? ((BillingConnector) connector).G : null;
    }

    /**
     * Calls the connector's e method with a message. launchPurchase uses it when no fetched record
     * matches the target SKU.
     */
    public static void notifyBillingError(Object connector, Object message) {
        if (ViewUtils.getState() <= 0) {
            ((BillingConnector) connector).e((String) message);
        }
    }

    /**
     * Field b of a subscription offer. launchPurchase reads it from the offer at index 0 and
     * rejects an empty value.
     */
    public static String getOfferToken(Object details) {
        return UiActionDispatcher.getState() >= 0 ? ((ProductDetails.SubscriptionOfferDetails) details).b : null;
    }

    /**
     * The activity's AppPreferences from BaseActivity, used for the premium checks and the raw
     * preference reads in onCreate.
     */
    public static AppPreferences getPreferencesOf(Object activity) {
        return CompatUtils.getState() < 0 ? ((BaseActivity) activity).getPreferenceManager() : null;
    }

    public static SortOrder getDateAscOrder() {
        return SystemCallDispatcher.getState() > 0 ? SortOrder.DATE_ASC : null;
    }

    public static Lifecycle getLifecycleOf(Object activity) {
        return UiActionDispatcher.getState() >= 0 ? ((ComponentActivity) activity).getLifecycle() : null;
    }

    /**
     * FragmentManager.findFragmentById searches for the fragment attached to the given container
     * id.
     */
    public static Fragment findFragment(Object manager, int id) {
        return SystemCallDispatcher.getState() > 0 ? ((FragmentManager) manager).findFragmentById(id) : null;
    }

    /**
     * Field C of the connector; launchPurchase launches the billing flow on this client.
     */
    public static BillingClient getBillingClient(Object connector) {
        return SystemCallDispatcher.getState() > 0 ? ((BillingConnector) connector).C : null;
    }

    /**
     * Returns the object held by a static field, so every caller sees the same Config until that
     * field changes. The browse action mutates it in place before starting the picker.
     */
    public static Config getPickerConfig() {
        return CompatUtils.getState() < 0 ? com.google.android.gms.internal.play_billing.x3_2.a_3 : null;
    }

    /**
     * Field a of the subscription update builder. launchPurchase requires it to be true when
     * neither the old-token flag nor the update-params flag is set.
     */
    public static boolean isSubscriptionUpdate(Object builder) {
        return UiActionDispatcher.getState() >= 0 ? ((BillingFlowParams.SubscriptionUpdateParams.Builder) builder).a : false;
    }

    /**
     * Field a of FirebaseAnalytics, typed as f1_2; logEvent calls its b method.
     */
    public static f1_2 getAnalyticsLogger(Object analytics) {
        return UiActionDispatcher.getState() > 0 ? ((FirebaseAnalytics) analytics).a : null;
    }

    /**
     * Adapter of the backup fragment. It can be null, so callers check it.
     */
    public static AppAdapter getBackupAdapter(Object fragment) {
        return SystemCallDispatcher.getState() > 0 ? ((BackupAppsFragment) fragment).adapter : null;
    }

    /**
     * Resolves a LazyValue against the given context. onCreate casts the result to AppPreferences
     * for the counter and flag reads.
     */
    public static Object getPreferencesDefault(Object holder, Object context) {
        return UiActionDispatcher.getState() > 0 ? ((LazyValue) holder).get(context) : null;
    }

    /**
     * Passes the order to AppAdapter.setSortOrder when ViewUtils reports zero or less.
     */
    public static void setSortOrderOn(Object adapter, Object order) {
        if (ViewUtils.getState() <= 0) {
            ((AppAdapter) adapter).setSortOrder((SortOrder) order);
        }
    }

    /**
     * One-time purchase offer from ProductDetails.a(). launchPurchase calls it again for each use
     * and reads the token only after a non-null first call.
     */
    public static ProductDetails.OneTimePurchaseOfferDetails getOneTimeOffer(Object details) {
        return ViewUtils.getState() <= 0 ? ((ProductDetails) details).a() : null;
    }

    public static AdClient getAdRequestDefault() {
        return UiActionDispatcher.getState() >= 0 ? AdClient.INSTANCE : null;
    }

    /**
     * Field resultLiveData of the install view model; onCreate observes it with this activity as
     * owner.
     */
    public static androidx.lifecycle.MutableLiveData getLiveDataOfViewModel(Object repository) {
        return ViewUtils.getState() < 0 ? ((InstallViewModel) repository).resultLiveData : null;
    }

    /**
     * AppAdapter.getFilter; the search path hands it the query text.
     */
    public static Filter getFilterOf(Object adapter) {
        return CompatUtils.getState() <= 0 ? ((AppAdapter) adapter).getFilter() : null;
    }

    public static ProviderSelector getPrefsDefault() {
        return UiActionDispatcher.getState() >= 0 ? AppPreferences.Companion : null;
    }

    /**
     * The picker launcher held by BaseActivity; the browse action launches it with the picker
     * intent.
     */
    public static ActivityResultLauncher getPickerLauncherOf(Object activity) {
        return CompatUtils.getState() < 0 ? ((BaseActivity) activity).pickerLauncher : null;
    }

    /**
     * Product details stored in a ProductInfo record found by the SKU filter.
     */
    public static ProductDetails getProductDetailsOfRecord(Object info) {
        return UiActionDispatcher.getState() > 0 ? ((ProductInfo) info).productDetails : null;
    }

    public static SortOrder getSizeDscOrder() {
        return SystemCallDispatcher.getState() > 0 ? SortOrder.SIZE_DSC : null;
    }

    /**
     * Static analytics instance kept by AnalyticsHolder. It can be null, which the browse action
     * checks before logging.
     */
    public static FirebaseAnalytics getDefaultAnalytics() {
        return SystemCallDispatcher.getState() >= 0 ? AnalyticsHolder.analytics : null;
    }

    public static Object getRootOf(Object binding) {
        return SystemCallDispatcher.getState() > 0 ? ((ActivityMainMenuBinding) binding).root : null;
    }

    /**
     * backupFragment of the pager adapter, the fragment used for page 0.
     */
    public static BackupAppsFragment getBackupFragment(Object adapter) {
        return CompatUtils.getState() < 0 ? ((AppsPagerAdapter) adapter).backupFragment : null;
    }

    public static h1_2 getDefaultSkuList() {
        return UiActionDispatcher.getState() >= 0 ? h1_2.C : null;
    }

    public static SortOrder getNameAscOrder() {
        return UiActionDispatcher.getState() > 0 ? SortOrder.NAME_ASC : null;
    }

    /**
     * LoaderDelegate.build. onCreate wraps the result in a NativeLoader and falls back to an empty
     * loader on RemoteException.
     */
    public static LoaderHandle getAdLoader(Object loader) {
        return ViewUtils.getState() < 0 ? ((LoaderDelegate) loader).build() : null;
    }

    public static void requestStorageAccess(Object activity) {
        if (UiActionDispatcher.getState() > 0) {
            AppUtils.requestStorageAccess((Activity) activity);
        }
    }

    /**
     * Delegates to PermissionHelper with a request code; onCreate passes 2524 for its single
     * permission.
     */
    public static void requestPermissions(Object activity, Object permissions, int requestCode) {
        if (ViewUtils.getState() < 0) {
            PermissionHelper.requestPermissions((Activity) activity, (String[]) permissions, requestCode);
        }
    }

    /**
     * Runs the task with a context and flag and returns an Object, which onCreate casts to
     * LoaderDelegate.
     */
    public static Object createAdLoader(Object task, Object context, boolean flag) {
        return ViewUtils.getState() < 0 ? ((LoaderTask) task).run((Context) context, flag) : null;
    }

    public static FragmentManager getFragmentManagerOf(Object activity) {
        return SystemCallDispatcher.getState() > 0 ? ((FragmentActivity) activity).getSupportFragmentManager() : null;
    }

    /**
     * Static PRODUCTS list, assigned to the connector before it connects.
     */
    public static ArrayList getProductList() {
        return CompatUtils.getState() <= 0 ? ProductCatalog.PRODUCTS : null;
    }

    /**
     * Calls the drawer's d method with the gravity. onOptionsItemSelected passes 8388611 and
     * throws when the result is null.
     */
    public static View findDrawerView(Object drawer, int gravity) {
        return CompatUtils.getState() < 0 ? ((DrawerLayout) drawer).d(gravity) : null;
    }

    /**
     * pagerAdapter of the pager fragment. A null value makes the search and sort paths raise an
     * error.
     */
    public static AppsPagerAdapter getPagerAdapter(Object fragment) {
        return CompatUtils.getState() <= 0 ? ((ViewPagerFragment) fragment).pagerAdapter : null;
    }

    /**
     * String.concat throws NullPointerException when the second argument is null, and returns the
     * first string unchanged when the second is empty.
     */
    public static String formatString(Object first, Object second) {
        return UiActionDispatcher.getState() >= 0 ? ((String) first).concat((String) second) : null;
    }

    /**
     * Calls the drawer's c method with the flag; handleNavigationItem passes false after each
     * handled item.
     */
    public static void setDrawerLocked(Object drawer, boolean value) {
        if (SystemCallDispatcher.getState() > 0) {
            ((DrawerLayout) drawer).c(value);
        }
    }

    /**
     * Field d of ProductDetails. launchPurchase compares it with a table slice to decide whether
     * the product takes the subscription path.
     */
    public static String getProductTypeOf(Object details) {
        return SystemCallDispatcher.getState() > 0 ? ((ProductDetails) details).d : null;
    }

    /**
     * LiveData delivers values only while the owner is at least started, and drops the observer
     * when the owner is destroyed.
     */
    public static void observeLiveData(Object liveData, Object owner, Object observer) {
        if (SystemCallDispatcher.getState() > 0) {
            ((androidx.lifecycle.LiveData) liveData).observe((LifecycleOwner) owner, (Observer) observer);
        }
    }

    /**
     * Static DATE_FORMAT. handleNavigationItem calls it and discards the value.
     */
    public static SimpleDateFormat getDateFormat() {
        return ViewUtils.getState() <= 0 ? FileUtils.DATE_FORMAT : null;
    }

    /**
     * Calls the logger's b method. The browse action passes a null origin and false as the flag.
     */
    public static void logEvent(Object logger, Object origin, Object name, Object params, boolean flag) {
        if (SystemCallDispatcher.getState() > 0) {
            ((f1_2) logger).b((String) origin, (String) name, (Bundle) params, flag);
        }
    }

    /**
     * Objects.requireNonNull throws NullPointerException with the message when the value is null,
     * and returns normally otherwise.
     */
    public static void requireValue(Object value, Object message) {
        if (CompatUtils.getState() <= 0) {
            java.util.Objects.requireNonNull(value, (String) message);
        }
    }

    /**
     * The APK files fragment, used for every pager index other than 0.
     */
    public static ApkFilesFragment getApkFragment(Object adapter) {
        return SystemCallDispatcher.getState() >= 0 ? ((AppsPagerAdapter) adapter).apkFilesFragment : null;
    }

    /**
     * Intrinsics.throwUninitializedPropertyAccessException always throws, so a caller's following
     * throw null runs only when this gate fails, and then raises NullPointerException.
     */
    public static void showError(Object message) {
        if (UiActionDispatcher.getState() >= 0) {
            Intrinsics.throwUninitializedPropertyAccessException((String) message);
        }
    }

    /**
     * Calls the connector's g method. onCreate does so after setting E, J and K on it.
     */
    public static void connectBilling(Object connector) {
        if (UiActionDispatcher.getState() >= 0) {
            ((BillingConnector) connector).g();
        }
    }

    /**
     * ActivityResultLauncher.launch with the given input; the outcome goes to the callback
     * registered with that launcher.
     */
    public static void startPicker(Object launcher, Object input) {
        if (UiActionDispatcher.getState() > 0) {
            ((ActivityResultLauncher) launcher).launch(input);
        }
    }

    /**
     * manager field of a NotificationHelper built on this activity.
     */
    public static NotificationManager getNotificationManager(Object helper) {
        return UiActionDispatcher.getState() >= 0 ? ((NotificationHelper) helper).manager : null;
    }

    /**
     * Field b of the flow builder, the subscription update builder that launchPurchase requires to
     * be non-null.
     */
    public static BillingFlowParams.SubscriptionUpdateParams.Builder getSubscriptionBuilder(Object builder) {
        return SystemCallDispatcher.getState() > 0 ? ((BillingFlowParams.Builder) builder).b : null;
    }

    /**
     * DialogFragment.show adds the dialog to the given manager under the given tag.
     */
    public static void showDialog(Object dialog, Object manager, Object tag) {
        if (SystemCallDispatcher.getState() > 0) {
            ((DialogFragment) dialog).show((FragmentManager) manager, (String) tag);
        }
    }

    /**
     * A failed gate yields false, so the activity treats the user as non-premium and keeps the ad
     * path.
     */
    public static boolean isPremium(Object preferences) {
        return UiActionDispatcher.getState() > 0 ? ((AppPreferences) preferences).hasPremiumAccess() : false;
    }

    /**
     * With true, the toolbar shows a home button whose clicks reach onOptionsItemSelected as
     * android.R.id.home.
     */
    public static void setHomeAsUpEnabled(Object bar, boolean enabled) {
        if (ViewUtils.getState() <= 0) {
            ((ActionBar) bar).setDisplayHomeAsUpEnabled(enabled);
        }
    }

    /**
     * Calls BaseActivity.saveBackupFolder after onResume confirms all-files access.
     */
    public static void notifyStorageGranted(Object activity) {
        if (UiActionDispatcher.getState() > 0) {
            ((BaseActivity) activity).saveBackupFolder();
        }
    }

    public static Object getAppBarOf(Object binding) {
        return CompatUtils.getState() < 0 ? ((ActivityMainMenuBinding) binding).appBar : null;
    }

    public static ListFactory getListFactory() {
        return SystemCallDispatcher.getState() > 0 ? Lists.FACTORY : null;
    }

    public static Object getPremiumViewOf(Object appBar) {
        return CompatUtils.getState() < 0 ? ((AppBarBinding) appBar).premiumAnimation : null;
    }

    /**
     * PolicyType.PRIVACY, passed to openDocument for navigation item 1.
     */
    public static PolicyType getPrivacyType() {
        return SystemCallDispatcher.getState() > 0 ? PolicyType.PRIVACY : null;
    }

    /**
     * Field d of the one-time offer, copied into the params builder's b when it is non-null.
     */
    public static String getOneTimeToken(Object details) {
        return UiActionDispatcher.getState() > 0 ? ((ProductDetails.OneTimePurchaseOfferDetails) details).d : null;
    }

    public static MenuInflater getMenuInflaterOf(Object activity) {
        return UiActionDispatcher.getState() >= 0 ? ((AppCompatActivity) activity).getMenuInflater() : null;
    }

    /**
     * Intrinsics.checkNotNullParameter throws when the value is null, naming the parameter in its
     * message.
     */
    public static void checkParameter(Object value, Object name) {
        if (UiActionDispatcher.getState() >= 0) {
            Intrinsics.checkNotNullParameter(value, (String) name);
        }
    }

    /**
     * Hands out the table array itself, not a copy; every slice lookup in this class takes its
     * table from here.
     */
    public static short[] getEncodedStrings() {
        return UiActionDispatcher.getState() > 0 ? ENCODED_STRINGS : null;
    }

    /**
     * Lists.of with a count and an element array; launchPurchase passes count 1 and one params
     * object.
     */
    public static ItemList createList(int count, Object items) {
        return SystemCallDispatcher.getState() >= 0 ? Lists.of(count, (Object[]) items) : null;
    }

    /**
     * ViewModelProvider.get returns the instance already stored for the class, or creates and
     * stores one.
     */
    public static ViewModel getViewModel(Object provider, Object type) {
        return CompatUtils.getState() <= 0 ? ((ViewModelProvider) provider).get((Class) type) : null;
    }

    public static Object getToolbarOfBinding(Object appBar) {
        return ViewUtils.getState() <= 0 ? ((AppBarBinding) appBar).toolbar : null;
    }

    /**
     * Field b of a params builder, the offer token that launchPurchase requires when the product
     * has subscription offers.
     */
    public static String getOfferTokenOfBuilder(Object builder) {
        return SystemCallDispatcher.getState() >= 0 ? ((BillingFlowParams.ProductDetailsParams.Builder) builder).b : null;
    }

    /**
     * SettingsActivity.DEFAULT_STATE, or 0 on a failed gate; handleNavigationItem discards the
     * value.
     */
    public static int getSettingsState() {
        return UiActionDispatcher.getState() > 0 ? SettingsActivity.DEFAULT_STATE : 0;
    }

    /**
     * Starts one load on the native loader with the given request.
     */
    public static void loadAd(Object loader, Object request) {
        if (UiActionDispatcher.getState() > 0) {
            ((NativeLoader) loader).load((LoadRequest) request);
        }
    }

    /**
     * The SharedPreferences inside AppPreferences, used for the raw boolean and int reads in
     * onCreate.
     */
    public static SharedPreferences getSharedPrefs(Object preferences) {
        return CompatUtils.getState() < 0 ? ((AppPreferences) preferences).preferences : null;
    }

    /**
     * Field h of ProductDetails. launchPurchase treats null as the product having no subscription
     * offers.
     */
    public static ArrayList getSubscriptionOffers(Object details) {
        return ViewUtils.getState() <= 0 ? ((ProductDetails) details).h : null;
    }

    /**
     * AppUtils.showRateDialog, used by navigation item 2 and by the startup counter check.
     */
    public static void showRateDialog(Object activity) {
        if (SystemCallDispatcher.getState() > 0) {
            AppUtils.showRateDialog((Activity) activity);
        }
    }

    public static Object getFrameOf(Object appBar) {
        return ViewUtils.getState() <= 0 ? ((AppBarBinding) appBar).adView : null;
    }

    public static o0_2 getDefaultSkuDetails() {
        return CompatUtils.getState() < 0 ? r0_2.z : null;
    }

    /**
     * setSupportActionBar must come before getSupportActionBarOf, which is why onCreate calls it
     * first.
     */
    public static void setActionBar(Object activity, Object toolbar) {
        if (SystemCallDispatcher.getState() >= 0) {
            ((AppCompatActivity) activity).setSupportActionBar((Toolbar) toolbar);
        }
    }

    /**
     * Calls the client's e method with the activity and params and returns its BillingResult, or
     * null on a failed gate.
     */
    public static BillingResult launchBillingFlow(Object client, Object activity, Object params) {
        return SystemCallDispatcher.getState() > 0 ? ((BillingClient) client).e((Activity) activity, (BillingFlowParams) params)
                : null;
    }

    public static r0_2 getSkuList(Object list) {
        return UiActionDispatcher.getState() >= 0 ? r0_2.v((Collection) list) : null;
    }

    /**
     * ViewBindings.findChildViewById searches the view's subtree by id and returns null when
     * nothing matches. onCreate turns each null into an exception naming the missing id.
     */
    public static View findChildById(Object view, int id) {
        return SystemCallDispatcher.getState() > 0 ? ViewBindings.findChildViewById((View) view, id) : null;
    }

    /**
     * Value from ProductDetails.d(); a blank value makes launchPurchase set billingFlowParams.a to
     * false.
     */
    public static String getSkuOfString(Object details) {
        return CompatUtils.getState() < 0 ? ((ProductDetails) details).d() : null;
    }

    /**
     * Calls the connector's f method with the SKU. A false result, or a failed gate, makes
     * launchPurchase do nothing.
     */
    public static boolean hasProductSku(Object connector, Object sku) {
        return UiActionDispatcher.getState() > 0 ? ((BillingConnector) connector).f((String) sku) : false;
    }

    /**
     * Environment.isExternalStorageManager exists from API 30, and onResume calls this only at SDK
     * level 30 or above.
     */
    public static boolean isExternalStorageManager() {
        return CompatUtils.getState() <= 0 ? Environment.isExternalStorageManager() : false;
    }

    /**
     * clientFactory of the ad client, which onCreate requires to be non-null before building the
     * loader.
     */
    public static ClientFactory getClientFactoryOf(Object client) {
        return UiActionDispatcher.getState() >= 0 ? ((AdClient) client).clientFactory : null;
    }

    public static SortOrder getDateDscOrder() {
        return SystemCallDispatcher.getState() > 0 ? SortOrder.DATE_DSC : null;
    }

    /**
     * Installs the ad listener; onCreate supplies an AdListenerWrapper around an
     * AdLoadFailureLogger.
     */
    public static void setAdListener(Object loader, Object listener) {
        if (UiActionDispatcher.getState() > 0) {
            ((LoaderDelegate) loader).setAdListener((AdListenerDelegate) listener);
        }
    }

    public static InstallViewModel getRepositoryOf(Object viewModel) {
        return UiActionDispatcher.getState() >= 0 ? ((MainViewModel) viewModel).repository : null;
    }

    /** BackupListener: backs up the given apps (startBackup). */
    @Override
    public final void backupApps(ArrayList appNodes) {
        startBackup(appNodes);
    }

    /**
     * Builds one backup request from the selected apps. Each node adds its package name in list
     * order, the names go into a single BackupNode, and that node travels as an intent extra to
     * BackupServiceBase. Two nodes give one BackupNode holding two names.
     */
    public final void startBackup(ArrayList appNodes) {

        // An empty selection starts no service.
        if (SystemCallDispatcher.isEmpty(appNodes)) {
            return;
        }

        ArrayList packages = new ArrayList<>();

        Iterator iterator = UiActionDispatcher.iterator(appNodes);
        while (ViewUtils.hasNext(iterator)) {
            // A node whose name lookup is gated off adds null to the list; it is not skipped.
            ViewUtils.add(packages, getPackageNameOf((AppNode) CompatUtils.next(iterator)));
        }
        BackupNode options = new BackupNode(packages);
        // The extra key is the first table slice (offset 0, length 11); whatever reads the extra
        // has to use the same key.
        ViewUtils.startService(this,
                CompatUtils.newIntentWithExtra(new Intent(ViewUtils.context(this),
                BackupServiceBase.class), SystemCallDispatcher.createString(getEncodedStrings(), 0, 11, 3069), options));
    }

    /**
     * Reads the field through ViewUtils.getBindingField, not directly.
     */
    public final ActivityMainMenuBinding getBinding() {
        ActivityMainMenuBinding binding = ViewUtils.getBindingField(this);

        // Before onCreate assigns the binding this path throws:
        // UninitializedPropertyAccessException when showError's gate passes, and otherwise
        // NullPointerException from throw null.
        if (binding == null) {
            showError(CompatUtils.getString(getEncodedStrings(), 11, 7, 1601));
            throw null;
        }
        return binding;
    }

    /**
     * For premium users the ad view is handed to hideView with 8; non-premium users keep it as it
     * is.
     */
    public final void hideAdViewIfNeeded() {

        if (isPremium(getPreferencesOf(this))) {
            UiActionDispatcher.hideView(UiActionDispatcher.getAdViewOf(this), 8);
        }
    }

    /**
     * Runs one drawer action chosen by the item's action id. Id 4, or any value outside 0–3 and
     * 5–7, matches no case, but still reaches the setDrawerLocked call at the end.
     */
    public final void handleNavigationItem(DrawerItem item) {
        // A null item throws here, before the switch.
        checkParameter(item, CompatUtils.getString(getEncodedStrings(), 18, 10, 2324));

        switch (ViewUtils.menuActionId(item)) {
            case 0:
                // The returned state is dropped; the settings screen starts either way.
                getSettingsState();
                UiActionDispatcher.startActivity(this, new Intent(this, SettingsActivity.class));
                break;
            case 1:
                openDocument(this, getPrivacyType());
                break;
            case 2:
                showRateDialog(this);
                break;
            case 3:
                checkStorageAccess(this);
                break;
            case 5: {
                // Both the action (28, 26) and the URI prefix (74, 20) come from the table. The
                // value returned by ViewUtils.getPackageVersion is appended to the prefix to form
                // the URI.
                String action = ViewUtils.getStringRange(getEncodedStrings(), 28, 26, 1861);
                getDateFormat();
                String appUri = ViewUtils.getStringRange(getEncodedStrings(), 74, 20, 2136);
                try {
                    String packageName = ViewUtils.getPackageVersion(this);
                    StringBuilder builder = new StringBuilder(appUri);
                    CompatUtils.appendString(builder, packageName);
                    Uri uri = CompatUtils.parseUri(CompatUtils.buildString(builder));
                    CompatUtils.startActivity(this, new Intent(action, uri));
                } catch (Exception e) {
                    // Any exception from the first attempt, including a failed start, leads to a
                    // second try with the prefix (94, 46). An exception here propagates out, so
                    // setDrawerLocked does not run.
                    String packageName = ViewUtils.getPackageVersion(this);
                    String appUri2 = CompatUtils.getString(getEncodedStrings(), 94, 46, 1197);
                    StringBuilder builder = new StringBuilder(appUri2);
                    CompatUtils.appendString(builder, packageName);
                    Uri uri = CompatUtils.parseUri(CompatUtils.buildString(builder));
                    CompatUtils.startActivity(this, new Intent(action, uri));
                }
                break;
            }
            case 6:
                // Shows a new PremiumDialog on the support fragment manager under
                // SystemCallDispatcher's default tag.
                showDialog(new PremiumDialog(), getFragmentManagerOf(this), SystemCallDispatcher.defaultTag());
                break;
            case 7: {
                String action = ViewUtils.getStringRange(getEncodedStrings(), 28, 26, 1861);
                getDateFormat();
                // Fixed URI from slice (54, 20); the action is the same slice as in case 5.
                Uri uri = CompatUtils.parseUri(SystemCallDispatcher.createString(getEncodedStrings(), 54, 20, 3149));
                Intent intent = new Intent(action);
                ViewUtils.setData(intent, uri);
                // 1208483840 is set as the intent's flag word in one call.
                SystemCallDispatcher.setFlags(intent, 1208483840);
                // Resolving first means the activity starts only when something handles the
                // intent; otherwise a toast built from a string resource is shown instead.
                if (UiActionDispatcher.resolveActivity(intent, SystemCallDispatcher.getPackageManager(this)) != null) {
                    CompatUtils.startActivity(this, intent);
                } else {
                    ViewUtils.showToast(SystemCallDispatcher.getText(this,
                            SystemCallDispatcher.getStringRes(this, com.welnora.installers.R.string.no_play_store), 1));
                }
                break;
            }
        }
        // Runs after each case that does not throw, with false as the flag.
        setDrawerLocked((DrawerLayout) getDrawerOf(getBindingOf(this)), false);
    }

    /**
     * Builds and launches a purchase for one fixed SKU. It finds the first fetched record with
     * that SKU and builds one ProductDetailsParams with an offer token. It then wraps the params
     * in BillingFlowParams and launches the flow on the connector's client.
     */
    public final void launchPurchase() {
        // Null when onCreate skipped billing because storage access was not allowed, and then
        // nothing happens.
        BillingConnector connector = CompatUtils.getBillingConnector(this);

        if (connector != null) {

            // The target SKU is slice (140, 18); every later check compares against this one
            // value.
            String targetSku = ViewUtils.getStringRange(getEncodedStrings(), 140, 18, 1838);

            if (hasProductSku(connector, targetSku)) {

                // SkuMatcher filters the fetched records by the target SKU, and only the first
                // match is used even if several records share it.
                Optional first = SystemCallDispatcher.findFirst(SystemCallDispatcher.filter(
                        SystemCallDispatcher.stream(getFetchedProducts(connector)), new SkuMatcher(targetSku, 0)));

                if (SystemCallDispatcher.isPresent(first)) {
                    ProductDetails productDetails = getProductDetailsOfRecord((ProductInfo) ViewUtils.get(first));
                    // The product counts as a subscription when its type field equals slice (158,
                    // 4).
                    boolean isSubscription = UiActionDispatcher.equals(getProductTypeOf(productDetails),
                            SystemCallDispatcher.createString(getEncodedStrings(), 158, 4, 528));
                    // The error texts are read up front so both branches below can use them.
                    String builderMissing = ViewUtils.getStringRange(getEncodedStrings(), 162, 10, 1696);
                    String missingOfferToken = UiActionDispatcher.getStringRange(getEncodedStrings(), 172, 79, 734);
                    String missingDetails = SystemCallDispatcher.createString(getEncodedStrings(), 251, 65, 1556);
                    ArrayList offers;
                    ItemList productParams;

                    // Because && stops early, offers is assigned only for subscriptions. A
                    // subscription whose offer list is null takes the other branch.
                    if (isSubscription && (offers = getSubscriptionOffers(productDetails)) != null) {

                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder(0);
                        paramsBuilder.a = productDetails;
                        // The one-time offer is fetched again at each use, and its token sets b
                        // only when the token is not null.
                        if (getOneTimeOffer(productDetails) != null) {
                            SystemCallDispatcher.requireNonNull(getOneTimeOffer(productDetails));
                            String token = getOneTimeToken(getOneTimeOffer(productDetails));

                            if (token != null) {
                                paramsBuilder.b = token;
                            }
                        }

                        // The token of the offer at index 0 replaces any one-time token set above,
                        // so for subscriptions the first offer decides b.
                        String token = getOfferToken((ProductDetails.SubscriptionOfferDetails) UiActionDispatcher.getListItem(offers,
                                0));

                        // An empty first-offer token throws IllegalArgumentException with text
                        // from slice (316, 27).
                        if (ViewUtils.isEmpty(token)) {
                            throw new IllegalArgumentException(CompatUtils.getString(getEncodedStrings(), 316, 27,
                                    1425));
                        }
                        paramsBuilder.b = token;
                        // Throws with the missing-details text if the builder holds no product
                        // details.
                        requireValue(getProductDetailsFromBuilder(paramsBuilder), missingDetails);

                        // When the product has a subscription offer list, the builder's token must
                        // also be non-null, or the missing-token text is thrown.
                        if (getSubscriptionOffers(getProductDetailsFromBuilder(paramsBuilder)) != null) {
                            requireValue(getOfferTokenOfBuilder(paramsBuilder), missingOfferToken);
                        }

                        // The single params object is wrapped into an ItemList of count 1.
                        Object[] options = {new BillingFlowParams.ProductDetailsParams(paramsBuilder)};

                        if (options[0] == null) {
                            getListFactory();
                            throw new NullPointerException(builderMissing);
                        }

                        productParams = createList(1, options);

                    } else {

                        // In this branch b comes only from the one-time offer, so a product that
                        // arrives with a non-null offer list but no one-time token fails the token
                        // check below.
                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder(0);
                        paramsBuilder.a = productDetails;
                        if (getOneTimeOffer(productDetails) != null) {
                            SystemCallDispatcher.requireNonNull(getOneTimeOffer(productDetails));
                            String token = getOneTimeToken(getOneTimeOffer(productDetails));

                            if (token != null) {
                                paramsBuilder.b = token;
                            }
                        }

                        requireValue(getProductDetailsFromBuilder(paramsBuilder), missingDetails);

                        if (getSubscriptionOffers(getProductDetailsFromBuilder(paramsBuilder)) != null) {
                            requireValue(getOfferTokenOfBuilder(paramsBuilder), missingOfferToken);
                        }

                        Object[] options = {new BillingFlowParams.ProductDetailsParams(paramsBuilder)};

                        if (options[0] == null) {
                            getListFactory();
                            throw new NullPointerException(builderMissing);
                        }

                        productParams = createList(1, options);
                    }

                    // The flow builder gets a copy of the single-element list in field a. An empty
                    // copy throws with text from slice (535, 41).
                    BillingFlowParams.Builder flowBuilder = new BillingFlowParams.Builder(0);
                    boolean hasParams = !SystemCallDispatcher.isNullOrEmpty(flowBuilder.a = new ArrayList<>(productParams));
                    if (!hasParams) {
                        throw new IllegalArgumentException(CompatUtils.getString(getEncodedStrings(), 535, 41, 2887));
                    }

                    UiActionDispatcher.setListener(getParamsList(flowBuilder), new zzce());

                    BillingFlowParams billingFlowParams = new BillingFlowParams(0);
                    // Becomes true when the first params' product gives a non-blank value from
                    // getSkuOfString. hasParams is already true here, since an empty list threw
                    // above.
                    billingFlowParams.a = hasParams
                            && !CompatUtils.isBlank(getSkuOfString(getProductDetailsFromParams((BillingFlowParams.ProductDetailsParams) ViewUtils.getItem(getParamsList(flowBuilder),
                            0))));
                    billingFlowParams.b = null;
                    billingFlowParams.c = null;

                    // The subscription update builder taken from the flow builder must be
                    // non-null.
                    BillingFlowParams.SubscriptionUpdateParams.Builder updateParamsBuilder = getSubscriptionBuilder(flowBuilder);
                    SystemCallDispatcher.requireNonNull(updateParamsBuilder);

                    // Every check here takes null, so the result depends on how ViewUtils.isEmpty
                    // treats null. If null counts as empty, hasOldSkuPurchaseToken is 0 and
                    // hasSubscriptionUpdateParams is false. The check at 992 then passes only when
                    // isSubscriptionUpdate returns true for the builder.
                    int hasOldSkuPurchaseToken;
                    if (ViewUtils.isEmpty(null) && ViewUtils.isEmpty(null)) {
                        hasOldSkuPurchaseToken = 0;
                    } else {
                        hasOldSkuPurchaseToken = 1;
                    }
                    boolean hasSubscriptionUpdateParams = !ViewUtils.isEmpty(null);

                    // Having both the old-token flag and update params set throws with text from
                    // slice (343, 100).
                    if (hasOldSkuPurchaseToken != 0 && hasSubscriptionUpdateParams) {
                        throw new IllegalArgumentException(UiActionDispatcher.getStringRange(getEncodedStrings(), 343, 100, 2765));
                    }

                    if (!isSubscriptionUpdate(updateParamsBuilder) && hasOldSkuPurchaseToken == 0 && !hasSubscriptionUpdateParams) {
                        throw new IllegalArgumentException(SystemCallDispatcher.createString(getEncodedStrings(), 443, 92, 3188));
                    }
                    // The update params get null and 0 fields and are attached as d; f gets a new
                    // empty list and g is false.
                    BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams(0);
                    updateParams.a = null;
                    updateParams.c = 0;
                    updateParams.b = null;
                    billingFlowParams.d = updateParams;
                    billingFlowParams.f = new ArrayList<>();
                    billingFlowParams.g = false;

                    // e comes from the params list through r0_2.v, or from the default when the
                    // list is null. In that case getDefaultSkuDetails runs only for its gate and
                    // its value is dropped.
                    ArrayList list = getParamsList(flowBuilder);
                    r0_2 skuDetails;
                    if (list != null) {
                        skuDetails = getSkuList(list);
                    } else {
                        getDefaultSkuDetails();
                        skuDetails = getDefaultSkuList();
                    }
                    billingFlowParams.e = skuDetails;

                    // The returned BillingResult is not inspected here.
                    launchBillingFlow(getBillingClient(connector), this, billingFlowParams);
                } else {
                    // With no matching record, the connector's e method receives the message from
                    // slice (576, 78).
                    notifyBillingError(connector, ViewUtils.getStringRange(getEncodedStrings(), 576, 78, 1863));
                }
            }
        }
    }

    /**
     * Receives query text through the a3_2 listener set on the search view. It stores the text on
     * the current page's fragment and filters that page's adapter with it: page 0 writes
     * backupPath on the backup fragment, and any other page writes filePath on the APK files
     * fragment.
     */
    @Override
    public final void e(String query) {

        ViewPagerFragment pager_fragment = SystemCallDispatcher.getViewPagerFragment(this);
        // A missing pager fragment, pager or adapter leads to showError and then throw null, so
        // the method leaves with one of those two exceptions.
        if (pager_fragment == null) {
            showError(UiActionDispatcher.getStringRange(getEncodedStrings(), 679, 17, 785));
            throw null;
        }
        ViewPager2 pager = getPager(pager_fragment);
        if (pager == null) {
            showError(SystemCallDispatcher.createString(getEncodedStrings(), 670, 9, 1869));
            throw null;
        }

        // For example, current item 0 sends "abc" to the backup fragment, while current item 1 or
        // 2 sends it to the APK files fragment.
        final int position = CompatUtils.getCurrentItem(pager);
        String missing = UiActionDispatcher.getStringRange(getEncodedStrings(), 654, 16, 1937);
        if (position == 0) {
            AppsPagerAdapter adapter = getPagerAdapter(pager_fragment);
            if (adapter == null) {
                showError(missing);
                throw null;
            }
            // The fragment must be non-null here, since the field write below throws
            // NullPointerException on null.
            BackupAppsFragment fragment = getBackupFragment(adapter);

            fragment.backupPath = query;

            AppAdapter filter = getBackupAdapter(fragment);
            // A page whose adapter is not set keeps the stored text but filters nothing.
            if (filter != null) {
                ViewUtils.applyFilter(getFilterOf(filter), query);
            }
        } else {
            AppsPagerAdapter adapter = getPagerAdapter(pager_fragment);
            if (adapter == null) {
                showError(missing);
                throw null;
            }
            ApkFilesFragment fragment = getApkFragment(adapter);

            fragment.filePath = query;

            AppAdapter filter = getAppsAdapter(fragment);

            if (filter != null) {
                ViewUtils.applyFilter(getFilterOf(filter), query);
            }
        }
    }

    /**
     * The second a3_2 callback has an empty body, so only e acts on query text.
     */
    @Override
    public final void i(String query) {
    }

    /**
     * Sets up the screen in a fixed order: binding, content view, toolbar and action bar, view
     * model, navigation, pager fragment, billing, premium click, ad, live data observer and insets
     * listener. Last comes the startup redirect or prompt. Each later step reads the binding
     * through getBindingOf, so the binding must be assigned first.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before the dispatcher and the views are used.
        super.onCreate(savedInstanceState);

        // The callback comes from SystemCallDispatcher.getOnBackPressedCallbackOf, and the
        // activity is its lifecycle owner.
        addBackCallback(getBackDispatcherOf(this), this, SystemCallDispatcher.getOnBackPressedCallbackOf(this));

        // Inflated with no parent and attachToRoot false; this root later becomes both the drawer
        // and the content view.
        View view = SystemCallDispatcher.inflate(ViewUtils.getLayoutInflater(this),
                com.welnora.installers.R.layout.activity_main_menu, null, false);
        // missingId starts at appbar, so a missing app bar reports that id in the exception at the
        // end.
        int missingId = com.welnora.installers.R.id.appbar;
        View appBar = findChildById(view, com.welnora.installers.R.id.appbar);
        // Prefix for both missing-view exceptions, to which the resource name of the absent id is
        // appended.
        String missingView = UiActionDispatcher.getStringRange(getEncodedStrings(), 696, 31, 406);
        // Each lookup is nested inside the previous one, and childId moves to the next id before
        // each attempt. On failure it therefore names the first missing app bar child. If the
        // header lookup returns null, childId is already header, and the exception reads the
        // prefix plus that resource name.
        bind:
        {
            if (appBar != null) {
                int childId = com.welnora.installers.R.id.adView;
                FrameLayout adView = (FrameLayout) findChildById(appBar, com.welnora.installers.R.id.adView);
                if (adView != null) {
                    childId = com.welnora.installers.R.id.drawer_premimum;
                    LottieAnimationView premiumView = (LottieAnimationView) findChildById(appBar,
                            com.welnora.installers.R.id.drawer_premimum);
                    if (premiumView != null) {
                        childId = com.welnora.installers.R.id.header;
                        AppBarLayout header = (AppBarLayout) findChildById(appBar, com.welnora.installers.R.id.header);
                        if (header != null) {
                            // The app bar root serves as both the root and the main layout of
                            // AppBarBinding.
                            ConstraintLayout appBarRoot = (ConstraintLayout) appBar;
                            childId = com.welnora.installers.R.id.main_fragment;
                            FragmentContainerView mainFragment = (FragmentContainerView) findChildById(appBar,
                                    com.welnora.installers.R.id.main_fragment);
                            if (mainFragment != null) {
                                Toolbar toolbar = (Toolbar) findChildById(appBar, com.welnora.installers.R.id.toolbar);
                                if (toolbar != null) {
                                    AppBarBinding appBarBinding = new AppBarBinding(appBarRoot, adView, premiumView, header, appBarRoot,
                                            mainFragment, toolbar);
                                    // The inflated root is cast to DrawerLayout and passed as both
                                    // the root and the drawer of the binding; a different root
                                    // type throws ClassCastException.
                                    DrawerLayout drawer = (DrawerLayout) view;
                                    FragmentContainerView navigationDrawer = (FragmentContainerView) findChildById(view,
                                            com.welnora.installers.R.id.navigation_drawer);
                                    if (navigationDrawer != null) {
                                        // Assigned before the first getBindingOf call, which would
                                        // otherwise throw.
                                        binding = new ActivityMainMenuBinding(drawer, appBarBinding, drawer, navigationDrawer);

                                        setContentViewOf(this, (DrawerLayout) getRootOf(getBindingOf(this)));
                                        // The toolbar becomes the action bar before the action bar
                                        // is read below.
                                        setActionBar(this, (Toolbar) getToolbarOfBinding((AppBarBinding) getAppBarOf(getBindingOf(this))));

                                        ActionBar actionBar = getSupportActionBarOf(this);

                                        if (actionBar != null) {
                                            // Turns on the home button that opens the drawer in
                                            // onOptionsItemSelected.
                                            setHomeAsUpEnabled(actionBar, true);
                                        }
                                        UiActionDispatcher.setNavigationIcon((Toolbar) getToolbarOfBinding((AppBarBinding) getAppBarOf(getBindingOf(this))),
                                                com.welnora.installers.R.drawable.menu_icon);

                                        mainViewModel = (MainViewModel) getViewModel(new ViewModelProvider((ViewModelStoreOwner) this), MainViewModel.class);

                                        initNavigation(this);

                                        Fragment fragment = findFragment(getFragmentManagerOf(this), com.welnora.installers.R.id.main_fragment);
                                        checkNotNullValue(fragment, ViewUtils.getStringRange(getEncodedStrings(), 727, 85, 2484));
                                        viewPagerFragment = (ViewPagerFragment) fragment;

                                        // Without storage access, billingConnector stays null and
                                        // launchPurchase returns at once.
                                        if (isStorageAllowed(this)) {
                                            BillingConnector connector = new BillingConnector(this, getLifecycleOf(this));
                                            // E, J and K are set before connectBilling runs; D is
                                            // set after it and after the field is stored.
                                            connector.E = getProductList();
                                            connector.J = true;
                                            connector.K = true;
                                            connectBilling(connector);
                                            billingConnector = connector;
                                            connector.D = new BillingEventHandler(this, 0);
                                        }

                                        // The premium animation gets a ClickHandler created with
                                        // code 3 and this activity.
                                        SystemCallDispatcher.addOnClickListener((LottieAnimationView) getPremiumViewOf((AppBarBinding) getAppBarOf(getBindingOf(this))),
                                                new ClickHandler(3, this));

                                        // Non-premium path: builds a native ad loader for the
                                        // banner_native unit id and starts one load.
                                        if (!isPremium(getPreferencesOf(this))) {
                                            String adUnitId = SystemCallDispatcher.getStringRes(this,
                                                    com.welnora.installers.R.string.banner_native);
                                            ClientFactory clientFactory = getClientFactoryOf(getAdRequestDefault());
                                            sk adListener = new sk();
                                            // Throws here if the factory is null, before any
                                            // loader is built.
                                            SystemCallDispatcher.requireNonNull(clientFactory);
                                            LoaderDelegate loaderBuilder = (LoaderDelegate) createAdLoader(new LoaderCreateTask(clientFactory, this, adUnitId, adListener), this, false);

                                            AdHandler provider = new AdHandler(3, this);
                                            // The throw inside if (false) never runs; it lets Java
                                            // accept a catch for the checked RemoteException. A
                                            // RemoteException from the listener call is therefore
                                            // logged and setup continues.
                                            try {
                                                if (false) {
                                                    throw (RemoteException) null;
                                                }
                                                setAdFeedListener(loaderBuilder, new rh(1, provider));
                                            } catch (RemoteException re) {
                                                logAdFailureHandler(UiActionDispatcher.getStringRange(getEncodedStrings(), 812, 39, 1924),
                                                        re);
                                            }

                                            AdLoadFailureLogger adCallbacks = new AdLoadFailureLogger();
                                            try {
                                                if (false) {
                                                    throw (RemoteException) null;
                                                }
                                                setAdListener(loaderBuilder, new AdListenerWrapper(adCallbacks));
                                            } catch (RemoteException re) {
                                                logAdFailureHandler(ViewUtils.getStringRange(getEncodedStrings(), 851, 25, 2402),
                                                        re);
                                            }

                                            NativeLoader adLoader;
                                            try {
                                                if (false) {
                                                    throw (RemoteException) null;
                                                }
                                                // A RemoteException while building leaves a
                                                // NativeLoader backed by an EmptyLoader, so loadAd
                                                // below still has a loader to call.
                                                adLoader = new NativeLoader(this, getAdLoader(loaderBuilder));
                                            } catch (RemoteException re) {
                                                logAdFailure(CompatUtils.getString(getEncodedStrings(), 876, 25, 2440),
                                                        re);
                                                EmptyLoaderStub errorFactory = new EmptyLoaderStub();
                                                adLoader = new NativeLoader(this, new EmptyLoader(errorFactory));
                                            }

                                            RequestBuilder requestBuilder = new RequestBuilder();
                                            // One load request built from a fresh RequestBuilder.
                                            loadAd(adLoader, new LoadRequest(requestBuilder));
                                        }

                                        // Read through UiActionDispatcher rather than the field; a
                                        // null leads to showError and then throw null.
                                        MainViewModel viewModel = UiActionDispatcher.getMainViewModel(this);
                                        if (viewModel == null) {
                                            showError(ViewUtils.getStringRange(getEncodedStrings(), 1009, 9, 537));
                                            throw null;
                                        }
                                        androidx.lifecycle.MutableLiveData installerStatusLiveData = getLiveDataOfViewModel(getRepositoryOf(viewModel));

                                        MainMenuHandler provider = new MainMenuHandler(this, 0);
                                        // A MainMenuHandler with code 0, inside a
                                        // FunctionObserver, gets each value the install live data
                                        // posts while the activity is started.
                                        observeLiveData(installerStatusLiveData, this, new FunctionObserver(1, provider));

                                        ConstraintLayout mainLayout = (ConstraintLayout) getConstraintOf((AppBarBinding) getAppBarOf(getBindingOf(this)));

                                        if (mainLayout != null) {
                                            // A HideKeyboardTouchListener with code 1 goes to
                                            // setOnApplyWindowInsets on the main layout, only when
                                            // that layout was found.
                                            UiActionDispatcher.setOnApplyWindowInsets(mainLayout, new HideKeyboardTouchListener(1, this));
                                        }

                                        // If the system property lookup returns a non-empty value
                                        // and the stored preference is set (true when absent),
                                        // MiActivity is started. The notification and rating steps
                                        // below are then skipped for this creation.
                                        boolean miuiModeActivated;
                                        if (!ViewUtils.isEmpty(getSystemProperty(CompatUtils.getString(getEncodedStrings(),
                                                901, 23, 2942)))) {
                                            AppPreferences prefs = getPreferencesOf(this);
                                            // The preference key is slice (924, 17).
                                            String key = CompatUtils.getString(getEncodedStrings(), 924, 17, 2437);
                                            if (UiActionDispatcher.getBooleanPref(getSharedPrefs(prefs), key, true)) {
                                                CompatUtils.startActivity(this, new Intent(this, MiActivity.class));
                                                miuiModeActivated = true;
                                            } else {
                                                miuiModeActivated = false;
                                            }
                                        } else {
                                            miuiModeActivated = false;
                                        }

                                        if (!miuiModeActivated) {
                                            // When notifications are disabled and the SDK is above
                                            // 32, one permission from slice (941, 37) is requested
                                            // with code 2524. Any exception is swallowed, and at
                                            // SDK 32 or lower nothing is requested.
                                            if (!isNotificationEnabled(getNotificationManager(new NotificationHelper(this)))) {
                                                try {
                                                    if (SystemCallDispatcher.getSdkInt() > 32) {
                                                        requestPermissions(this,
                                                                new String[]{CompatUtils.getString(getEncodedStrings(),
                                                                941, 37, 616)}, 2524);
                                                    }
                                                } catch (Exception e) {
                                                }
                                            } else {
                                                // The rate dialog shows when the int under key (978,
                                                // 15), read with default 0, is a multiple of 5 and
                                                // the boolean under key (993, 16), default false, is
                                                // false. Counters 0 and 10 pass; 7 gives 7 % 5 = 2
                                                // and does not.
                                                AppPreferences prefsDefault = (AppPreferences) getPreferencesDefault(getPrefsDefault(), this);
                                                if (CompatUtils.getIntPref(getSharedPrefs(prefsDefault),
                                                        CompatUtils.getString(getEncodedStrings(), 978, 15, 2891), 0)
                                                        % 5 == 0 && !UiActionDispatcher.getBooleanPref(getSharedPrefs(prefsDefault),
                                                        ViewUtils.getStringRange(getEncodedStrings(), 993, 16, 1986),
                                                        false)) {
                                                    showRateDialog(this);
                                                }
                                            }
                                        }
                                        // Success returns here, so the exceptions below run only
                                        // after a failed lookup.
                                        return;
                                    }
                                    // A missing navigation drawer is reported through the root
                                    // view's resources after leaving the labeled block.
                                    missingId = com.welnora.installers.R.id.navigation_drawer;
                                    break bind;
                                }
                                childId = com.welnora.installers.R.id.toolbar;
                            }
                        }
                    }
                }
                // A missing app bar child is named from the app bar's resources using the current
                // childId.
                String name = SystemCallDispatcher.getResourceName(SystemCallDispatcher.getResources(appBar), childId);
                throw new NullPointerException(SystemCallDispatcher.concat(missingView, name));
            }
        }
        // Reached with missingId still appbar when the app bar is absent, or with
        // navigation_drawer after break bind.
        String name = SystemCallDispatcher.getResourceName(SystemCallDispatcher.getResources(view), missingId);
        throw new NullPointerException(SystemCallDispatcher.concat(missingView, name));
    }

    /**
     * Inflates menu_apps_main, casts the search item's action view to SearchView and makes this
     * activity its query listener. Returning true lets the menu be shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        checkParameter(menu, SystemCallDispatcher.createString(getEncodedStrings(), 1018, 4, 2241));

        ViewUtils.inflateMenu(getMenuInflaterOf(this), com.welnora.installers.R.menu.menu_apps_main, menu);

        MenuItem item = SystemCallDispatcher.findMenuItem(menu, com.welnora.installers.R.id.action_search);
        // A missing action_search item, or an item without an action view, throws before the cast.
        checkNotNull(item, UiActionDispatcher.getStringRange(getEncodedStrings(), 1022, 13, 3274));
        View actionItem = UiActionDispatcher.getActionView(item);
        checkNotNullValue(actionItem, UiActionDispatcher.getStringRange(getEncodedStrings(), 1035, 73, 836));

        searchView = (SearchView) actionItem;

        setQueryListener(searchView, this);

        return true;
    }

    /**
     * Handles three kinds of item: home opens the drawer, action_browse starts the file picker,
     * and a sort item re-sorts the current page. Home and browse return true; sort items and any
     * other item fall through to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        checkParameter(item, ViewUtils.getStringRange(getEncodedStrings(), 1108, 4, 2461));

        if (ViewUtils.getItemId(item) == android.R.id.home) {
            DrawerLayout drawer = (DrawerLayout) getDrawerOf(getBindingOf(this));
            // 8388611 is passed as the gravity. A null result throws IllegalArgumentException
            // whose text joins two slices through formatString.
            final View navigation_view = findDrawerView(drawer, 8388611);
            if (navigation_view == null) {
                throw new IllegalArgumentException(formatString(SystemCallDispatcher.createString(getEncodedStrings(), 1112, 34, 2533),
                        ViewUtils.getStringRange(getEncodedStrings(), 1146, 4, 2937)));
            }
            openDrawer(drawer, navigation_view);
            return true;
        }
        if (ViewUtils.getItemId(item) == com.welnora.installers.R.id.action_browse) {
            // A MainMenuHandler with code 1 is registered as the result listener before the picker
            // starts.
            MainMenuHandler pickerAction = new MainMenuHandler(this, 1);
            Bundle params = new Bundle();
            // The same slice (1150, 23) serves as the event name and as both key and value in the
            // bundle.
            String id = SystemCallDispatcher.createString(getEncodedStrings(), 1150, 23, 1101);
            ViewUtils.putString(params, id, id);
            FirebaseAnalytics analytics = getDefaultAnalytics();
            // Logging is skipped when the holder has no analytics instance, and the picker opens
            // anyway.
            if (analytics != null) {
                logEvent(getAnalyticsLogger(analytics), null, id, params, false);
            }
            setResultListener(pickerAction);
            // The shared config is first reset and then filled in; the second round of assignments
            // is what the picker gets. That means the external storage root, hidden files off,
            // single select, filtering on with the copied extensions, folders not forced, and the
            // custom theme.
            Config config = getPickerConfig();
            config.showHidden = false;
            config.rootPath = null;
            config.multiSelect = false;
            config.extensions = null;
            config.filterExtensions = false;
            String[] extensions = getFileExtensions();
            // The extension array is cut to a length-3 copy before it is wrapped in a list for the
            // filter.
            ArrayList list = new ArrayList<>((Collection) CompatUtils.asList(SystemCallDispatcher.copyOf(extensions,
                    3)));
            config.rootPath = CompatUtils.getAbsolutePath(SystemCallDispatcher.getExternalStorageDirectory());
            config.showHidden = false;
            config.multiSelect = false;
            config.extensions = list;
            config.filterExtensions = true;
            config.themeRes = com.welnora.installers.R.style.Theme_CustomUnicorn;
            config.showFoldersOnly = false;
            Intent intent = new Intent(this, FilePickerActivity.class);
            startPicker(getPickerLauncherOf(this), intent);
            return true;
        }

        ArrayList menu = SystemCallDispatcher.getMenuItems(this);
        // All items in the sort list are unchecked and then the chosen one is checked, so exactly
        // one sort entry appears checked.
        if (ViewUtils.contains(menu, item)) {

            Iterator iterator = SystemCallDispatcher.iteratorOf(menu);
            while (ViewUtils.hasNext(iterator)) {
                ViewUtils.setChecked((MenuItem) CompatUtils.next(iterator), false);
            }
            ViewUtils.setChecked(item, true);

            // byNameDsc, bySizeAcs, bySizeDsc, byDateAcs and byDateDsc map to their own orders;
            // any other item in the list, byNameAcs included, gets NAME_ASC.
            int itemId = ViewUtils.getItemId(item);
            SortOrder order;
            if (itemId == com.welnora.installers.R.id.byNameDsc) {
                order = getNameDscOrder();
            } else if (itemId == com.welnora.installers.R.id.bySizeAcs) {
                order = getSizeAscOrder();
            } else if (itemId == com.welnora.installers.R.id.bySizeDsc) {
                order = getSizeDscOrder();
            } else if (itemId == com.welnora.installers.R.id.byDateAcs) {
                order = getDateAscOrder();
            } else if (itemId == com.welnora.installers.R.id.byDateDsc) {
                order = getDateDscOrder();
            } else {
                order = getNameAscOrder();
            }

            ViewPagerFragment pager_fragment = SystemCallDispatcher.getViewPagerFragment(this);
            if (pager_fragment == null) {
                showError(CompatUtils.getString(getEncodedStrings(), 1203, 17, 653));
                throw null;
            }

            // The order is checked after the pager fragment, so a null order from a failed gate
            // throws here.
            checkParameter(order, SystemCallDispatcher.createString(getEncodedStrings(), 1173, 5, 3203));
            ViewPager2 pager = getPager(pager_fragment);

            if (pager == null) {
                showError(UiActionDispatcher.getStringRange(getEncodedStrings(), 1194, 9, 2650));
                throw null;
            }

            final int position = CompatUtils.getCurrentItem(pager);

            String missing = CompatUtils.getString(getEncodedStrings(), 1178, 16, 2151);
            // Same page rule as the search path: index 0 sorts the backup adapter and other
            // indices the APK files adapter, and a null adapter skips sorting.
            if (position == 0) {
                AppsPagerAdapter adapter = getPagerAdapter(pager_fragment);
                if (adapter == null) {
                    showError(missing);
                    throw null;
                }
                BackupAppsFragment fragment = getBackupFragment(adapter);
                SystemCallDispatcher.requireNonNull(fragment);

                AppAdapter filter = getBackupAdapter(fragment);

                if (filter != null) {
                    setSortOrderOn(filter, order);
                }
            } else {
                AppsPagerAdapter adapter = getPagerAdapter(pager_fragment);
                if (adapter == null) {
                    showError(missing);
                    throw null;
                }
                ApkFilesFragment fragment = getApkFragment(adapter);
                SystemCallDispatcher.requireNonNull(fragment);

                AppAdapter filter = getAppsAdapter(fragment);
                if (filter != null) {
                    setSortOrderOn(filter, order);
                }
            }
        }

        // Sort items also reach the superclass once sorting is done.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Collects the six sort menu items into the activity's list so that onOptionsItemSelected can
     * recognize them.
     */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {

        // The list is not cleared here, so each prepare appends the items again; contains and the
        // uncheck loop in onOptionsItemSelected behave the same with repeats.
        ArrayList menuItems = SystemCallDispatcher.getMenuItems(this);

        // A null menu adds nothing, and an id missing from the menu is skipped.
        if (menu != null) {
            MenuItem item = SystemCallDispatcher.findMenuItem(menu, com.welnora.installers.R.id.byNameAcs);
            if (item != null) {
                ViewUtils.add(menuItems, item);
            }
        }
        if (menu != null) {
            MenuItem item = SystemCallDispatcher.findMenuItem(menu, com.welnora.installers.R.id.byNameDsc);
            if (item != null) {
                ViewUtils.add(menuItems, item);
            }
        }
        if (menu != null) {
            MenuItem item = SystemCallDispatcher.findMenuItem(menu, com.welnora.installers.R.id.bySizeAcs);
            if (item != null) {
                ViewUtils.add(menuItems, item);
            }
        }
        if (menu != null) {
            MenuItem item = SystemCallDispatcher.findMenuItem(menu, com.welnora.installers.R.id.bySizeDsc);
            if (item != null) {
                ViewUtils.add(menuItems, item);
            }
        }
        if (menu != null) {
            MenuItem item = SystemCallDispatcher.findMenuItem(menu, com.welnora.installers.R.id.byDateAcs);
            if (item != null) {
                ViewUtils.add(menuItems, item);
            }
        }
        if (menu != null) {
            MenuItem item = SystemCallDispatcher.findMenuItem(menu, com.welnora.installers.R.id.byDateDsc);
            if (item != null) {
                ViewUtils.add(menuItems, item);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * On each resume: log, mark the activity resumed, check storage access by API level, and clear
     * the search view's focus.
     */
    @Override
    public final void onResume() {
        super.onResume();

        SystemCallDispatcher.logResume(SystemCallDispatcher.createString(getEncodedStrings(), 1220, 11, 1442),
                CompatUtils.getString(getEncodedStrings(), 1231, 8, 1977));

        SystemCallDispatcher.markResumed(this);

        // From API 30 the all-files check decides between saving the backup folder and requesting
        // access. Below 30, the permission request runs with an ActionLambda of code 6 as its
        // callback.
        if (SystemCallDispatcher.getSdkInt() >= 30) {
            if (isExternalStorageManager()) {
                notifyStorageGranted(this);
            } else {
                requestStorageAccess(this);
            }
        } else {
            requestStoragePermissionFor(this, new ActionLambda(6, this));
        }

        // The search view is read through ViewUtils and loses focus only when one is present.
        SearchView searchView = ViewUtils.getSearchView(this);
        if (searchView != null) {
            ViewUtils.clearFocus(searchView);
        }
    }

    /**
     * Returns the ad FrameLayout of the app bar binding. It needs the binding set, and throws when
     * the frame is null and the check's gate passes.
     */
    @Override
    public final FrameLayout getAdContainer() {
        FrameLayout frame = (FrameLayout) getFrameOf((AppBarBinding) getAppBarOf(getBindingOf(this)));

        checkNotNull(frame, ViewUtils.getStringRange(getEncodedStrings(), 1239, 6, 556));

        return frame;
    }
}
