/*
 * Supplies the text, colours, text sizes, link and show limits that DialogActivity uses to build
 * its dialog, and decides whether the dialog is shown at all. Each string and colour getter
 * obtains its value from one shared short table through HexXorStringDecoder.xorShortsToString. The
 * colour getters then pass that text to Color.parseColor. UiActionDispatcher.getState() controls
 * both the show gate in showIfAllowed and whether getEncodedStrings hands out the table.
 */
package com.activity;

import android.content.Context;
import android.graphics.Color;

import com.welnora.installer.ui.HexXorStringDecoder;
import com.welnora.installer.ui.UiActionDispatcher;

public class ComponentActivity {
    /**
     * Holds every encoded string and colour used by the getters below; each getter passes this
     * table to the decoder together with its own three int arguments.
     */
    private static final short[] encodedStrings = {2648, 2634, 2639, 2634, 2636, 2634, 2617, 862, 834, 834, 838, 837, 780, 793, 793, 834, 792, 858, 847, 793, 851, 846, 846, 772, 892, -9219, -8819, -9219, -8788, -9219, -8810, -9219, -8789, 1000, -9219, -8790, -9219, -8794, 1000, -9219, -8825, -9219, -8814, -9219, -8791, -9219, -8814, -9219, -8812, -9219, -8785, -9219, -8802, -9219, -8790, 1000, -9219, -8813, -9219, -8788, -9219, -8785, 1000, -9219, -8799, -9219, -8811, -9219, -8814, 1000, -9219, -8789, -9219, -8814, -9219, -8796, -9219, -8814, -9219, -8800, -9219, -8799, 1000, -9219, -8790, -9219, -8788, -9219, -8815, -9219, -8800, 1000, -9219, -8802, -9219, -8789, -9219, -8815, 1000, -9219, -8798, -9219, -8787, -9219, -8815, -9219, -8802, -9219, -8799, -9219, -8814, -9219, -8800, 998, 1399, 1382, 1297, 1379, 1296, 1383, 1382, 1454, 1483, 1483, 1483, 1483, 1483, 1483, -12073, -11005, -12073, -10950, -12073, -10997, -12073, -10950, -12073, -11001, 1047, 1030, 1137, 1027, 1136, 1031, 1030, -9483, -8409, -9483, -8424, -9483, -8417, -9483, -8424, -9483, -8422, -9483, -8411, -9483, -8428, -9483, -8416, -12087, -10986, -12087, -10986, -12087, -10993, -12087, -10985, -12087, -10980, -12087, -11008, -12087, -10995, -12087, -10501, 1565, 1548, 1659, 1545, 1658, 1549, 1548};
    
    /**
     * Entry point called from DialogActivity.onCreate; it only forwards to showIfAllowed, so the
     * state check there applies to every show.
     */
    public static void showDialog(Context context) {
        showIfAllowed(context);
    }
    
    /**
     * Because this returns false, DialogActivity stops showing the dialog once its stored count
     * reaches getShowTime().
     */
    public static boolean isAlwaysShow() {
        return false;
    }
    
    /**
     * Upper limit on how many times the dialog appears: with 1, a stored count of 0 lets it show,
     * and the count of 1 written afterwards blocks it.
     */
    public static int getShowTime() {
        return 1;
    }
    
    public static String getTitle() {
        return HexXorStringDecoder.xorShortsToString(getEncodedStrings(), 161, 16, 2300);
    }
    
    /**
     * Color.parseColor throws IllegalArgumentException for text it does not recognise as a colour,
     * so each colour getter's arguments must yield valid colour text.
     */
    public static int getTitleColor() {
        return Color.parseColor(HexXorStringDecoder.xorShortsToString(getEncodedStrings(), 177, 7, 1598));
    }
    
    public static float getTitleTextSize() {
        return 22;
    }
    
    public static String getMesg() {
        return HexXorStringDecoder.xorShortsToString(getEncodedStrings(), 25, 89, 968);
    }
    
    public static int getMesgColor() {
        return Color.parseColor(HexXorStringDecoder.xorShortsToString(getEncodedStrings(), 114, 7, 1364));
    }
    
    public static float getMesgTextSize() {
        return 15;
    }
    
    /**
     * DialogActivity.PositiveClickListener opens this string as the data URI of an ACTION_VIEW
     * intent.
     */
    public static String getLink() {
        return HexXorStringDecoder.xorShortsToString(getEncodedStrings(), 7, 18, 822);
    }
    
    public static String getNegativeTitle() {
        return HexXorStringDecoder.xorShortsToString(getEncodedStrings(), 128, 10, 2274);
    }
    
    public static float getNegativeBtnTextSize() {
        return 14;
    }
    
    public static int getNegativeBtnTextColor() {
        return Color.parseColor(HexXorStringDecoder.xorShortsToString(getEncodedStrings(), 121, 7, 1421));
    }
    
    public static String getPositiveBtnTitle() {
        return HexXorStringDecoder.xorShortsToString(getEncodedStrings(), 145, 16, 704);
    }
    
    public static float getPositiveBtnTextSize() {
        return 14;
    }
    
    public static int getPositiveBtnTextColor() {
        return Color.parseColor(HexXorStringDecoder.xorShortsToString(getEncodedStrings(), 138, 7, 1076));
    }
    
    /**
     * Used as the corner radius, in pixels, of the GradientDrawable that DialogActivity sets as
     * the dialog window background.
     */
    public static int getDialogRadius() {
        return 25;
    }
    
    public static int getDialogBackgroundColor() {
        return Color.parseColor(HexXorStringDecoder.xorShortsToString(getEncodedStrings(), 0, 7, 2683));
    }
    
    /**
     * Returns null when UiActionDispatcher.getState() is negative, and every getter passes that result straight to
     * its decoder.
     */
    public static short[] getEncodedStrings() {
        // A state of exactly 0 still returns the table, but showIfAllowed needs a strictly
        // positive state before the dialog is built.
        if (UiActionDispatcher.getState() < 0) {
            return null;
        }
        return encodedStrings;
    }
    
    /**
     * Shows the dialog only when the state is above zero; the parameter is cast to Context, so any
     * other object throws ClassCastException.
     */
    public static void showIfAllowed(Object mc) {
        if (UiActionDispatcher.getState() > 0) {
            DialogActivity.showConfirmDialog((Context) mc);
        }
    }
}
