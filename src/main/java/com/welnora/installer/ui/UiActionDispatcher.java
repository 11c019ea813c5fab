/*
 * Gated forwarders for views, the toolbar, menu items, preferences, intents, lists and MainMenu
 * fields, on the same scheme as SystemCallDispatcher. Each wrapper casts its Object arguments and
 * forwards when its gate passes the sign test; otherwise it returns null or false, or does
 * nothing. This class's getState also gates several SystemCallDispatcher wrappers, and
 * SystemCallDispatcher.getState gates several here, so each class's behaviour hangs on the other's
 * value.
 */
package com.welnora.installer.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import viewmodel.MainViewModel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

/**
 * UiActionDispatcher mediates calls into the Android UI framework.
 */
public class UiActionDispatcher {
    public static boolean ready = true;

    /**
     * Same per-element XOR of a short slice as HexXorStringDecoder.xorShortsToString.
     */
    public static String getStringRange(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            chars[n] = (char) (data[offset + n] ^ key);
        }
        return new String(chars);
    }

    /**
     * Runs the consumer on each element through forEach, in list order, and only for a strictly
     * positive getState().
     */
    public static void setListener(Object list, Object consumer) {
        if (getState() > 0) {
            ((ArrayList) list).forEach((Consumer) consumer);
        }
    }

    public static void hideView(Object view, int visibility) {
        if (HexXorStringDecoder.decoderGate() < 0) {
            ((View) view).setVisibility(visibility);
        }
    }

    /**
     * second is passed uncast, so String.equals returns false for a non-String. A null first
     * throws NullPointerException.
     */
    public static boolean equals(Object first, Object second) {
        return HexXorStringDecoder.decoderGate() <= 0 ? ((String) first).equals(second) : false;
    }

    public static FrameLayout getAdViewOf(Object activity) {
        return CompatUtils.getState() <= 0 ? ((MainMenu) activity).getAdContainer() : null;
    }

    public static void setNavigationIcon(Object toolbar, int resId) {
        if (SystemCallDispatcher.getState() > 0) {
            ((Toolbar) toolbar).setNavigationIcon(resId);
        }
    }

    /**
     * When the gate fails, returns false even if defValue is true.
     */
    public static boolean getBooleanPref(Object prefs, Object key, boolean defValue) {
        return getState() >= 0 ? ((SharedPreferences) prefs).getBoolean((String) key, defValue) : false;
    }

    public static View getActionView(Object menuItem) {
        return SystemCallDispatcher.getState() >= 0 ? ((MenuItem) menuItem).getActionView() : null;
    }

    /**
     * Builds the digit table and the random key the same way as HexXorStringDecoder.decodeHexXor,
     * and turns the hex pairs into bytes in the same way.
     */
    public static String decodeHexXor(String hex) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int n = 0; n < 15; n++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(n)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ n).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int pos = 0; pos < hex.length(); pos += 2) {
            stream.write(hexDigits.indexOf(hex.charAt(pos)) << 4 | hexDigits.indexOf(hex.charAt(pos + 1)));
        }
        byte[] bytes = stream.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = key.length();
        for (int pos = 0; pos < length; pos++) {
            bytes[pos] ^= key.charAt(pos % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * Installs an OnTouchListener, so listener must implement View.OnTouchListener.
     */
    public static void setOnApplyWindowInsets(Object view, Object listener) {
        if (HexXorStringDecoder.decoderGate() < 0) {
            ((View) view).setOnTouchListener((View.OnTouchListener) listener);
        }
    }

    public static void startActivity(Object activity, Object intent) {
        if (SystemCallDispatcher.getState() >= 0) {
            ((Activity) activity).startActivity((Intent) intent);
        }
    }

    /**
     * Intent.resolveActivity also returns null when no activity matches, so a null result does not
     * show whether the gate failed.
     */
    public static ComponentName resolveActivity(Object intent, Object pm) {
        return getState() >= 0 ? ((Intent) intent).resolveActivity((PackageManager) pm) : null;
    }

    public static MainViewModel getMainViewModel(Object activity) {
        return SystemCallDispatcher.getState() > 0 ? ((MainMenu) activity).mainViewModel : null;
    }

    /**
     * An index out of range throws IndexOutOfBoundsException from List.get.
     */
    public static Object getListItem(Object list, int index) {
        return SystemCallDispatcher.getState() > 0 ? ((List) list).get(index) : null;
    }

    public static Iterator iterator(Object iterable) {
        return CompatUtils.getState() <= 0 ? ((Iterable) iterable).iterator() : null;
    }

    // Opaque predicate value used to guard the wrappers.
    public static int getState() {
        // Gates setListener, getBooleanPref and resolveActivity here, and logResume, filter,
        // inflate, getExternalStorageDirectory and addOnClickListener in SystemCallDispatcher.
        return 0x1ac5a9 ^ CompatUtils.hashCodeOf("\u06e7\u06e6\u06df");
    }
}
