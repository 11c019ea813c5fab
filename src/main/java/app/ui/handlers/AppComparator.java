/*
 * Orders pairs of values for sorting, with one comparator serving several unrelated element types
 * chosen by the int kind. compare() dispatches on kind: 0 and 4 go to compareEntries for c.b_2
 * entries, and 1 and 17 go to compareViews for View objects. Kinds 5 to 16 order AppNode values by
 * lowercased name, APK size or installation date, each in both directions. Kinds 2 and 3 handle
 * k_2 and r_2, and any other kind orders Constructor objects. The kind must match the element type
 * being sorted, or the casts throw ClassCastException.
 */
package app.ui.handlers;

import android.view.View;

import com.welnora.installer.model.AppNode;
import kotlin.comparisons.ComparisonsKt;

import java.lang.reflect.Constructor;
import java.util.Comparator;
import java.util.Locale;
import java.util.WeakHashMap;

import q0.i0_2;
import q0.u0_2;

import kotlin.jvm.internal.Intrinsics;

import v1.k_2;
import v1.r_2;

public final class AppComparator implements Comparator {
    /**
     * Set once at construction and read by compare() and by the branches inside compareViews and
     * compareEntries, so kinds 17 and 4 reach the default branches there rather than cases 1 and
     * 0.
     */
    public final int kind;

    public AppComparator(int kind) {
        this.kind = kind;
    }

    /**
     * For kind 1, orders Views by the value i0_2.m returns, largest first; for every other kind,
     * including 17, orders by getTop() ascending, so a View with top 10 sorts before one at 40 (10
     * - 40 = -30).
     */
    public final int compareViews(View left, View right) {
        switch (this.kind) {
            case 1:
                // Higher elevation first
                WeakHashMap weakHashMap = u0_2.a;
                float leftElevation = i0_2.m(left);
                float rightElevation = i0_2.m(right);
                // Explicit comparisons return only -1, 1 or 0; equal values such as 4.0 and 4.0
                // give 0, and so does a NaN on either side because both tests are then false.
                if (leftElevation > rightElevation) {
                    return -1;
                }
                if (leftElevation < rightElevation) {
                    return 1;
                }
                return 0;
            default:
                return left.getTop() - right.getTop();
        }
    }

    // Directories sort before files, then by name
    public final int compareEntries(c.b_2 left, c.b_2 right) {
        // Entries whose field a is true come first, and ties within each group fall back to field
        // c lowercased in the default locale: an a=true "zeta" precedes an a=false "Alpha", while
        // two a=false entries "Zeta" and "alpha" compare "zeta" with "alpha" and give a positive
        // result.
        switch (this.kind) {
            case 0:
                if (left.a && right.a) {
                    String name = left.c;
                    name = name.toLowerCase();
                    String name2 = right.c;
                    name2 = name2.toLowerCase();
                    return name.compareTo(name2);
                }
                if (left.a && !right.a) {
                    return -1;
                }
                // Here left.a is already known to be false, because both cases with left.a true
                // have returned, so this test holds only when right.a is also false; the else
                // branch is left false with right true.
                if (left.a || !right.a) {
                    String name = left.c;
                    name = name.toLowerCase();
                    String name2 = right.c;
                    name2 = name2.toLowerCase();
                    return name.compareTo(name2);
                } else {
                    return 1;
                }
            default:
                // Reached for kind 4 and gives the same order as case 0 for non-null entries; the
                // null guards only choose a branch, and a null entry falls through to
                // checkNotNull, which throws NullPointerException.
                if (left != null && left.a && right != null && right.a) {
                    String name3 = left.c;
                    Intrinsics.checkNotNullExpressionValue(name3, "getName(...)");
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    name3 = name3.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(name3, "this as java.lang.String).toLowerCase(locale)");
                    String name4 = right.c;
                    Intrinsics.checkNotNullExpressionValue(name4, "getName(...)");
                    Locale locale2 = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                    name4 = name4.toLowerCase(locale2);
                    Intrinsics.checkNotNullExpressionValue(name4, "this as java.lang.String).toLowerCase(locale)");
                    return name3.compareTo(name4);
                }
                if (left != null && left.a && right != null && !right.a) {
                    return -1;
                }
                if (left != null && !left.a && right != null && right.a) {
                    return 1;
                }
                Intrinsics.checkNotNull(left);
                String name5 = left.c;
                Intrinsics.checkNotNull(name5);
                Locale locale3 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale3, "getDefault(...)");
                name5 = name5.toLowerCase(locale3);
                Intrinsics.checkNotNullExpressionValue(name5, "this as java.lang.String).toLowerCase(locale)");
                Intrinsics.checkNotNull(right);
                String name6 = right.c;
                Intrinsics.checkNotNull(name6);
                Locale locale4 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale4, "getDefault(...)");
                name6 = name6.toLowerCase(locale4);
                Intrinsics.checkNotNullExpressionValue(name6, "this as java.lang.String).toLowerCase(locale)");
                return name5.compareTo(name6);
        }
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                return compareEntries((c.b_2) o1, (c.b_2) o2);
            case 1:
                return compareViews((View) o1, (View) o2);
            case 2:
                // The casts check the type and getClass() throws NullPointerException on null;
                // every pair then counts as equal, so a stable sort such as List.sort keeps the
                // input order.
                k_2 firstItem = (k_2) o1;
                k_2 secondItem = (k_2) o2;
                firstItem.getClass();
                secondItem.getClass();
                return 0;
            case 3:
                r_2 firstEntry = (r_2) o1;
                r_2 secondEntry = (r_2) o2;
                boolean nullMismatch = false;
                // Entries whose d is null go after those with d set; the next key applies only
                // when both or neither are null.
                if ((firstEntry.d == null) != (secondEntry.d == null)) {
                    nullMismatch = true;
                }
                if (nullMismatch) {
                    return firstEntry.d == null ? 1 : -1;
                }
                // Second key: an entry with a true comes before one with a false.
                if (firstEntry.a != secondEntry.a) {
                    return firstEntry.a ? -1 : 1;
                }
                // Reversed subtraction puts the larger b first: b values 5 and 3 give 3 - 5 = -2,
                // so the entry with 5 sorts ahead.
                int weight = secondEntry.b - firstEntry.b;
                if (weight != 0) {
                    return weight;
                }
                // Last key c is ascending; entries equal on all four keys return 0.
                int direction = firstEntry.c - secondEntry.c;
                if (direction != 0) {
                    return direction;
                }
                return 0;
            case 4:
                return compareEntries((c.b_2) o1, (c.b_2) o2);
            case 5:
                // Kinds 5 and 11 are identical: ascending by name lowercased in the default
                // locale, compared through compareValues, which ranks null before any value;
                // getName() must not return null here because toLowerCase is called on it.
                String name = ((AppNode) o1).getName();
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                name = name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).toLowerCase(locale)");
                String name2 = ((AppNode) o2).getName();
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                name2 = name2.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(name2, "this as java.lang.String).toLowerCase(locale)");
                return ComparisonsKt.compareValues(name, name2);
            case 6:
                // Kinds 6 and 12 sort by APK size ascending, and kinds 7 and 13 sort by
                // installation date ascending.
                return ComparisonsKt.compareValues(((AppNode) o1).getApkSize(), ((AppNode) o2).getApkSize());
            case 7:
                return ComparisonsKt.compareValues(((AppNode) o1).getInstallationDate(), ((AppNode) o2).getInstallationDate());
            case 8:
                // Kinds 8 and 14 pass o2 first, which reverses the name order: "beta" sorts before
                // "alpha".
                String name3 = ((AppNode) o2).getName();
                Locale locale3 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale3, "getDefault(...)");
                name3 = name3.toLowerCase(locale3);
                Intrinsics.checkNotNullExpressionValue(name3, "this as java.lang.String).toLowerCase(locale)");
                String name4 = ((AppNode) o1).getName();
                Locale locale4 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale4, "getDefault(...)");
                name4 = name4.toLowerCase(locale4);
                Intrinsics.checkNotNullExpressionValue(name4, "this as java.lang.String).toLowerCase(locale)");
                return ComparisonsKt.compareValues(name3, name4);
            case 9:
                // The arguments are swapped as in kind 8, so kinds 9 and 15 put larger APK sizes
                // first, and kinds 10 and 16 put later installation dates first.
                return ComparisonsKt.compareValues(((AppNode) o2).getApkSize(), ((AppNode) o1).getApkSize());
            case 10:
                return ComparisonsKt.compareValues(((AppNode) o2).getInstallationDate(), ((AppNode) o1).getInstallationDate());
            case 11:
                String name5 = ((AppNode) o1).getName();
                Locale locale5 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale5, "getDefault(...)");
                name5 = name5.toLowerCase(locale5);
                Intrinsics.checkNotNullExpressionValue(name5, "this as java.lang.String).toLowerCase(locale)");
                String name6 = ((AppNode) o2).getName();
                Locale locale6 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale6, "getDefault(...)");
                name6 = name6.toLowerCase(locale6);
                Intrinsics.checkNotNullExpressionValue(name6, "this as java.lang.String).toLowerCase(locale)");
                return ComparisonsKt.compareValues(name5, name6);
            case 12:
                return ComparisonsKt.compareValues(((AppNode) o1).getApkSize(), ((AppNode) o2).getApkSize());
            case 13:
                return ComparisonsKt.compareValues(((AppNode) o1).getInstallationDate(), ((AppNode) o2).getInstallationDate());
            case 14:
                String name7 = ((AppNode) o2).getName();
                Locale locale7 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale7, "getDefault(...)");
                name7 = name7.toLowerCase(locale7);
                Intrinsics.checkNotNullExpressionValue(name7, "this as java.lang.String).toLowerCase(locale)");
                String name8 = ((AppNode) o1).getName();
                Locale locale8 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale8, "getDefault(...)");
                name8 = name8.toLowerCase(locale8);
                Intrinsics.checkNotNullExpressionValue(name8, "this as java.lang.String).toLowerCase(locale)");
                return ComparisonsKt.compareValues(name7, name8);
            case 15:
                return ComparisonsKt.compareValues(((AppNode) o2).getApkSize(), ((AppNode) o1).getApkSize());
            case 16:
                return ComparisonsKt.compareValues(((AppNode) o2).getInstallationDate(), ((AppNode) o1).getInstallationDate());
            case 17:
                return compareViews((View) o1, (View) o2);
            default:
                // Any kind not listed orders Constructor objects by parameter count, most first:
                // with o1 taking one parameter and o2 three, compareValues(3, 1) is positive, so
                // the three-parameter constructor sorts first.
                return ComparisonsKt.compareValues(((Constructor) o2).getParameterTypes().length, ((Constructor) o1).getParameterTypes().length);
        }
    }
}
