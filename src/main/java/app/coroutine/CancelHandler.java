/*
 * Packs three one-argument callbacks into one Kotlin Lambda class. kind chooses the behaviour,
 * target is the object it acts on, and every call returns Unit.
 */
package app.coroutine;

import android.app.Dialog;

import app.backup.BackupState;
import app.base.BaseActivity;

import com.welnora.installer.ui.fragments.NavigationDrawer;

import drawer.DrawerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback. Activity form: shows a backup state from ProgressReceiver in the
 * activity's progress sheet. Kind 3: closes the loading dialog once loading has finished (true).
 * Kind 4: hands the clicked drawer entry to the drawer's host.
 */
public final class CancelHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * Gives kind 0, which falls to the default branch, so target must be a BaseActivity and each
     * value a BackupState.
     */
    public CancelHandler(BaseActivity activity) {
        this(0, activity);
    }

    public CancelHandler(int kind, Object target) {
        // Arity 1 for the Lambda base, matching Function1.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 3:
                // Both checks guard the cast: a target that is not a Dialog, or a false or null
                // value, leaves everything open.
                if (target instanceof Dialog && Boolean.TRUE.equals(value)) {
                    ((Dialog) target).dismiss();
                }
                break;
            case 4:
                // Kind 4 assumes target is a NavigationDrawer; a drawer without a listener simply
                // drops the click.
                NavigationDrawer drawer = (NavigationDrawer) target;
                if (drawer.listener != null) {
                    drawer.listener.handleNavigationItem((DrawerItem) value);
                }
                break;
            // Every kind other than 3 and 4 lands here, not only 0, and casts target to
            // BaseActivity.
            default:
                ((BaseActivity) target).showProgressUpdate((BackupState) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
