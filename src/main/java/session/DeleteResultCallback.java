/*
 * Receives the result of a delete. On true it removes rows from the APK-files adapter, refreshes
 * the whole list once, and re-checks the empty view. The arg is one AppNode for kind 2 and a List
 * of AppNodes for any other kind.
 */
package session;

import com.welnora.installer.model.AppNode;
import com.welnora.installer.ui.fragments.ApkFilesFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Delete observers of the APK-files tab: on a true result, kind 2 removes the one file's row,
 * kind 3 the rows of every deleted file (the empty view shows when none is left).
 */
public final class DeleteResultCallback implements Function1 {
    public final ApkFilesFragment fragment;
    public final int kind;
    public final Object arg;

    public DeleteResultCallback(ApkFilesFragment fragment, int kind, Object arg) {
        this.fragment = fragment;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object deleted) {
        // False, null or any non-Boolean result leaves the list unchanged, and so does a null
        // adapter.
        if (Boolean.TRUE.equals(deleted) && fragment.adapter != null) {
            if (kind == 2) {
                fragment.adapter.removeItem((AppNode) arg);
            } else {
                for (Object node : (List) arg) {
                    fragment.adapter.removeItem((AppNode) node);
                }
            }
            // There is one full refresh after all removals. For example, deleting the last two
            // files leaves zero items, and updateEmptyState then shows the empty view.
            fragment.adapter.notifyDataSetChanged();
            ApkFilesFragment.updateEmptyState(fragment, fragment.adapter.getItems());
        }
        return Unit.INSTANCE;
    }
}
