/*
 * Forwards single framework, collection and MainMenu calls, casting each Object argument to the
 * needed type. A call goes through only when a gate value passes a sign test; otherwise the
 * wrapper returns null, false or 0. The gate is this class's getState, CompatUtils.getState,
 * UiActionDispatcher.getState or HexXorStringDecoder.decoderGate. The test varies among > 0, >= 0,
 * < 0 and <= 0, so whether a wrapper forwards depends on both its gate and its operator. Arguments
 * of the wrong type throw ClassCastException.
 */
package com.welnora.installer.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;


import com.welnora.installer.ui.fragments.ViewPagerFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Gated wrappers around framework, collection and activity calls.
 */
public class SystemCallDispatcher {
    public static int xorKey = 46;

    /**
     * Same XOR decoding as HexXorStringDecoder.xorShortsToString. xorKey is applied only if a
     * caller passes it as key; with 46 (0x2e), the element 0x4f becomes 0x61.
     */
    public static String createString(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            chars[n] = (char) (data[offset + n] ^ key);
        }
        return new String(chars);
    }

    /**
     * Reads the menuItems field of MainMenu directly, and only when getState() is strictly
     * positive.
     */
    public static ArrayList getMenuItems(Object activity) {
        return getState() > 0 ? ((MainMenu) activity).menuItems : null;
    }

    public static String getStringRes(Object context, int resId) {
        return getState() >= 0 ? ((Context) context).getString(resId) : null;
    }

    /**
     * Returns the runtime class of obj. A null obj throws NullPointerException whenever the gate
     * passes.
     */
    public static Class requireNonNull(Object obj) {
        return CompatUtils.getState() <= 0 ? obj.getClass() : null;
    }

    public static Iterator iteratorOf(Object list) {
        return HexXorStringDecoder.decoderGate() < 0 ? ((ArrayList) list).iterator() : null;
    }

    /**
     * Passes on the int returned by Log.e, or 0 when the gate is positive and nothing is logged.
     */
    public static int logResume(Object tag, Object msg) {
        return UiActionDispatcher.getState() >= 0 ? Log.e((String) tag, (String) msg) : 0;
    }

    public static boolean isPresent(Object opt) {
        return getState() >= 0 ? ((Optional) opt).isPresent() : false;
    }

    public static Object[] copyOf(Object original, int length) {
        return getState() >= 0 ? Arrays.copyOf((Object[]) original, length) : null;
    }

    /**
     * Builds the same digit table and per-call random key as HexXorStringDecoder.decodeHexXor. It
     * then XORs the collected bytes with the key, cycling through it by index % keyLength.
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
        while (hex.length() > 0) {
            stream.write(hexDigits.indexOf(hex.charAt(-2)) << 4 | hexDigits.indexOf(hex.charAt(-1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (; index < length; index++) {
            bytes[index] ^= key.charAt(index % keyLength);
        }
        return new String(bytes);
    }

    // Opaque predicate value used to guard the wrappers.
    public static int getState() {
        // Recomputed on every call and never cached, so each wrapper evaluates the gate afresh.
        return 0x1ab310 ^ CompatUtils.hashCodeOf("\u06e2\u06e5\u06e8");
    }

    public static Resources getResources(Object view) {
        return HexXorStringDecoder.decoderGate() < 0 ? ((View) view).getResources() : null;
    }

    public static String concat(Object first, Object second) {
        return getState() >= 0 ? ((String) first).concat((String) second) : null;
    }

    public static Stream stream(Object collection) {
        return HexXorStringDecoder.decoderGate() < 0 ? ((Collection) collection).stream() : null;
    }

    /**
     * Only builds the Toast; the caller must still call show() on it.
     */
    public static Toast getText(Object context, Object text, int duration) {
        return HexXorStringDecoder.decoderGate() < 0 ? Toast.makeText((Context) context, (CharSequence) text, duration) : null;
    }

    public static Stream filter(Object stream, Object predicate) {
        return UiActionDispatcher.getState() > 0 ? ((Stream) stream).filter((Predicate) predicate) : null;
    }

    public static void markResumed(Object activity) {
        // Unlike the >= 0 wrappers, a getState() of 0 skips this call.
        if (getState() > 0) {
            ((MainMenu) activity).hideAdViewIfNeeded();
        }
    }

    /**
     * A null collection throws NullPointerException when the gate passes. When the gate fails, the
     * result is false, meaning "not empty".
     */
    public static boolean isNullOrEmpty(Object collection) {
        return CompatUtils.getState() <= 0 ? ((Collection) collection).isEmpty() : false;
    }

    /**
     * Uses <= 0, so a decoderGate of exactly 0 forwards here but not in the < 0 wrappers such as
     * iteratorOf.
     */
    public static Optional findFirst(Object stream) {
        return HexXorStringDecoder.decoderGate() <= 0 ? ((Stream) stream).findFirst() : null;
    }

    /**
     * Returns 0 when the gate is positive, so any API-level comparison the caller makes then
     * fails.
     */
    public static int getSdkInt() {
        return HexXorStringDecoder.decoderGate() <= 0 ? Build.VERSION.SDK_INT : 0;
    }

    /**
     * Calls addFlags, which ORs flags into those already set rather than replacing them.
     */
    public static Intent setFlags(Object intent, int flags) {
        return CompatUtils.getState() <= 0 ? ((Intent) intent).addFlags(flags) : null;
    }

    public static MenuItem findMenuItem(Object menu, int id) {
        // Strict < 0 here, while most CompatUtils.getState() wrappers use <= 0; a gate of exactly 0 makes
        // this one return null.
        return CompatUtils.getState() < 0 ? ((Menu) menu).findItem(id) : null;
    }

    public static File getExternalStorageDirectory() {
        return UiActionDispatcher.getState() >= 0 ? Environment.getExternalStorageDirectory() : null;
    }

    public static String getResourceName(Object resources, int id) {
        return HexXorStringDecoder.decoderGate() < 0 ? ((Resources) resources).getResourceName(id) : null;
    }

    public static View inflate(Object inflater, int resId, Object parent, boolean attachToRoot) {
        return UiActionDispatcher.getState() >= 0 ? ((LayoutInflater) inflater).inflate(resId, (ViewGroup) parent, attachToRoot) : null;
    }

    /**
     * Reads MainMenu's onBackPressedCallback field, and only for a strictly negative gate.
     */
    public static ExitOnBackPressedCallback getOnBackPressedCallbackOf(Object activity) {
        return CompatUtils.getState() < 0 ? ((MainMenu) activity).onBackPressedCallback : null;
    }

    public static String defaultTag() {
        // Returns "" only for a positive getState(); otherwise null, so callers cannot assume
        // a non-null string.
        return getState() > 0 ? "" : null;
    }

    public static ViewPagerFragment getViewPagerFragment(Object activity) {
        return CompatUtils.getState() <= 0 ? ((MainMenu) activity).viewPagerFragment : null;
    }

    /**
     * A CompatUtils gate of 0 returns null here, though several other CompatUtils wrappers forward
     * at 0.
     */
    public static PackageManager getPackageManager(Object context) {
        return CompatUtils.getState() < 0 ? ((Context) context).getPackageManager() : null;
    }

    /**
     * Accepts only an ArrayList; other Collection types throw ClassCastException.
     */
    public static boolean isEmpty(Object list) {
        return CompatUtils.getState() <= 0 ? ((ArrayList) list).isEmpty() : false;
    }

    /**
     * When the gate is zero or negative, no listener is attached and the caller gets no sign of
     * it.
     */
    public static void addOnClickListener(Object view, Object listener) {
        if (UiActionDispatcher.getState() > 0) {
            ((View) view).setOnClickListener((View.OnClickListener) listener);
        }
    }
}
