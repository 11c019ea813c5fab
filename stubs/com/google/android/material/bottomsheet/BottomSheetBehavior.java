/* Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material library): one
   behavior per sheet view; H = setPeekHeight, I = setState, K = draggable. Collapsed shows only the peek
   height. */
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    private static final WeakHashMap<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    private final V view;
    private int peekHeight = -1;
    private int state = STATE_COLLAPSED;
    public boolean K = true;

    private BottomSheetBehavior(V view) {
        this.view = view;
    }

    /**
     * Material's from() throws IllegalArgumentException unless the view's CoordinatorLayout params
     * carry a BottomSheetBehavior; this stub makes and caches one for any view.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<V> behavior = (BottomSheetBehavior<V>) BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>(view);
            BEHAVIORS.put(view, behavior);
        }
        return behavior;
    }

    public void H(int peekHeight) {
        this.peekHeight = peekHeight;
        apply();
    }

    public void I(int state) {
        this.state = state;
        apply();
    }

    private void apply() {
        int hiddenPart = view.getHeight() - peekHeight;
        view.setTranslationY(state == STATE_COLLAPSED && peekHeight >= 0 && hiddenPart > 0 ? hiddenPart : 0);
    }
}
