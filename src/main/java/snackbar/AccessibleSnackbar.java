/*
 * Snackbar subclass that keeps the AccessibilityManager from its parent view's context, alongside
 * a pause flag. The constructor hands all four arguments to SnackbarBase unchanged before looking
 * up the service.
 */
package snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.welnora.installers.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class AccessibleSnackbar extends SnackbarBase {

    /**
     * Two attributes, button style first and text view style second; code that reads them by
     * position depends on this order.
     */
    public static final int[] snackbarStyleAttrs = {
            R.attr.snackbarButtonStyle,
            R.attr.snackbarTextViewStyle
    };

    public final AccessibilityManager accessibilityManager;

    /**
     * Starts false; nothing in this class sets it.
     */
    public boolean isPaused;

    public AccessibleSnackbar(
            Context context,
            ViewGroup parent,
            SnackbarContentLayout content,
            SnackbarContentLayout contentLayout) {
        super(context, parent, content, contentLayout);
        accessibilityManager =
                (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
