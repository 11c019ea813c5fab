/*
 * Bundles nineteen small one-argument functions into one class, with each shared constant fixing a
 * kind that i(obj) switches on. The kinds cover returning the fixed zc.p_2.y for a Context,
 * formatting a map entry as text, and building a p0_2 for an initializer. Others unwrap a
 * ContextWrapper, set fields on p1.c_2, r0_2 and f0_2 objects, or follow destination links. The
 * rest walk to a View's parent or its nav controller tag, or apply a null test, an identity or a
 * type filter. unwrapContext and getParentGraph hold the shared logic for kinds 3–4 and 7–10, and
 * kinds outside 0–18 return null.
 */
package session;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.p0_2;

import id.l_2;

import java.lang.ref.WeakReference;
import java.util.Map;

import p1.b0_2;
import p1.f0_2;
import p1.r0_2;
import p1.x;
import p1.z_2;

import sb.h0_2;

import app.eventloop.m0_2;
import app.eventloop.t_2;

import zc.p_2;

/**
 * super(1) gives the function an arity of one, matching the single parameter of i.
 */
public final class NavigationFunction extends jd.h_2 implements l_2 {
    public static final NavigationFunction contextDefaults = new NavigationFunction(0);
    public static final NavigationFunction mapEntryFormatter = new NavigationFunction(1);
    public static final NavigationFunction viewModelInitializer = new NavigationFunction(2);
    public static final NavigationFunction unwrapContextCase3 = new NavigationFunction(3);
    public static final NavigationFunction unwrapContextCase4 = new NavigationFunction(4);
    public static final NavigationFunction navOptionsDefaults = new NavigationFunction(5);
    public static final NavigationFunction inclusiveFlagSetter = new NavigationFunction(6);
    public static final NavigationFunction navRecordLookup = new NavigationFunction(7);
    public static final NavigationFunction navGraphLookup = new NavigationFunction(8);
    public static final NavigationFunction navGraphParentLookup = new NavigationFunction(9);
    public static final NavigationFunction startDestinationLookup = new NavigationFunction(10);
    public static final NavigationFunction viewParentLookup = new NavigationFunction(11);
    public static final NavigationFunction navControllerTagLookup = new NavigationFunction(12);
    public static final NavigationFunction navOptionsBuilder = new NavigationFunction(13);
    public static final NavigationFunction nullCheck = new NavigationFunction(14);
    public static final NavigationFunction lineIdentity = new NavigationFunction(15);
    public static final NavigationFunction contextElementCast = new NavigationFunction(16);
    public static final NavigationFunction scopeCastMapper = new NavigationFunction(17);
    public static final NavigationFunction passThrough = new NavigationFunction(18);
    /**
     * Fixed per instance and the only state, so the shared constants carry nothing else.
     */
    public final int kind;

    public NavigationFunction(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Both branches match: a ContextWrapper yields its base context and anything else yields null,
     * which ends a walk down a wrapper chain.
     */
    public final Context unwrapContext(Context context) {
        switch (kind) {
            case 3:
                h0_2.h(context, "");
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            default:
                h0_2.h(context, "");
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
    }

    /**
     * Kinds 7 and 8 return destination.z only when its J equals destination.F, kind 9 returns z as
     * is, and kind 10 takes the default branch.
     */
    public final x getParentGraph(final x destination) {
        switch (kind) {
            case 7: {
                h0_2.h(destination, "destination");
                z_2 parentGraph = destination.z;
                // Example: z.J 5 with F 5 returns z, while z.J 5 with F 6 returns null.
                return (parentGraph != null && parentGraph.J == destination.F) ? parentGraph : null;
            }
            case 8: {
                h0_2.h(destination, "destination");
                z_2 parentGraph = destination.z;
                return (parentGraph != null && parentGraph.J == destination.F) ? parentGraph : null;
            }
            case 9:
                h0_2.h(destination, "");
                return destination.z;
            default:
                h0_2.h(destination, "");
                // For a graph, look up its start destination among its children
                if (destination instanceof z_2) {
                    int startDestId = ((z_2) destination).J;
                    return ((z_2) destination).s(startDestId, true);
                }
                return null;
        }
    }

    @Override
    public final Object i(Object obj) {
        yc.f_2 unit = yc.f_2.a;
        switch (this.kind) {
            // The context is only passed to h0_2.h; the result is always the shared zc.p_2.y.
            case 0:
                Context context = (Context) obj;
                h0_2.h(context, "");
                return zc.p_2.y;
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                h0_2.h(entry, "entry");
                // Example: a key whose a is "theme" with value 3 becomes "  theme = 3", indented
                // by two spaces; a key that is not a d1.d_2 throws ClassCastException.
                return "  " + ((d1.d_2) entry.getKey()).a + " = " + entry.getValue();
            case 2:
                m1.b_2 initializer = (m1.b_2) obj;
                h0_2.h(initializer, "$this$initializer");
                return new p0_2();
            case 3:
                return unwrapContext((Context) obj);
            case 4:
                return unwrapContext((Context) obj);
            case 5:
                p1.c_2 popUpTo = (p1.c_2) obj;
                h0_2.h(popUpTo, "");
                // Both a and b are reset to zero, and Unit is returned.
                popUpTo.a = 0;
                popUpTo.b = 0;
                return unit;
            case 6:
                r0_2 popUpToOptions = (r0_2) obj;
                h0_2.h(popUpToOptions, "");
                popUpToOptions.a = true;
                return unit;
            case 7:
                return getParentGraph((x) obj);
            case 8:
                return getParentGraph((x) obj);
            case 9:
                return getParentGraph((x) obj);
            case 10:
                return getParentGraph((x) obj);
            case 11: {
                View view = (View) obj;
                h0_2.h(view, "");
                ViewParent parent = view.getParent();
                // Only a View parent counts; the root view's parent is either not a View or null,
                // which gives null and ends an upward walk.
                return parent instanceof View ? (View) parent : null;
            }
            case 12: {
                View view = (View) obj;
                h0_2.h(view, "");
                Object tag = view.getTag(com.welnora.installers.R.id_2.nav_controller_view_tag);
                // A WeakReference tag yields its referent, which is null once cleared; a direct
                // b0_2 tag is returned as is; any other tag gives null.
                return tag instanceof WeakReference ? (b0_2) ((WeakReference) tag).get() : tag instanceof b0_2 ? (b0_2) tag : null;
            }
            case 13:
                f0_2 navOptions = (f0_2) obj;
                h0_2.h(navOptions, "$this$navOptions");
                navOptions.b = true;
                return unit;
            case 14:
                // True only for a null argument.
                return Boolean.valueOf(obj == null);
            case 15:
                String line = (String) obj;
                h0_2.h(line, "line");
                return line;
            case 16: {
                ad.f_2 element = (ad.f_2) obj;
                // Returns the element as a t_2 when it is one, otherwise null; case 17 does the
                // same for m0_2.
                return element instanceof t_2 ? (t_2) element : null;
            }
            case 17: {
                ad.f_2 element = (ad.f_2) obj;
                return element instanceof m0_2 ? (m0_2) element : null;
            }
            case 18:
                // Returns the argument unchanged and skips the h0_2 call, so null passes through.
                return obj;
            default:
                return null;
        }
    }
}
