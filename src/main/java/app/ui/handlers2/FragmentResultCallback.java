/*
 * Function1 callback bound to ApkFilesFragment with two modes. Mode 0 takes a Boolean and, when it
 * is true, asks the fragment's callback to show a pending ad. Any other mode takes a fresh list of
 * AppNode items and refreshes the fragment's empty state, then the adapter list, then the active
 * filter.
 */
package app.ui.handlers2;

import app.adapter.AppAdapter;

import com.welnora.installer.model.AppNode;
import com.welnora.installer.ui.MainMenu;
import com.welnora.installer.ui.fragments.ApkFilesFragment;

import callbacks.FilesCallback;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

public final class FragmentResultCallback extends Lambda implements Function1 {
    public final int mode;
    public final ApkFilesFragment fragment;

    public FragmentResultCallback(ApkFilesFragment fragment, int mode) {
        // Arity 1 matches invoke(Object).
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Boolean result = (Boolean) obj;
                // A null result throws NullPointerException instead of being treated as false.
                Objects.requireNonNull(result);
                if (result.booleanValue()) {
                    FilesCallback callback = fragment.callback;
                    // The callback must be a MainMenu, or the cast throws ClassCastException.
                    if (callback != null) {
                        ((MainMenu) callback).showPendingAd();
                    }
                }
                return unit;
            default:
                List<AppNode> nodes = (List) obj;
                ApkFilesFragment.updateEmptyState(fragment, nodes);
                AppAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    // The list is replaced before filtering, so the filter below runs over the new
                    // items.
                    adapter.updateList(nodes, true);
                }
                // When filePath is set, it is reapplied as the filter query so an active search
                // survives a refresh. With no adapter, both the list update and the filter are
                // skipped.
                if (fragment.filePath != null) {
                    AppAdapter adapter2 = fragment.adapter;
                    if (adapter2 != null) {
                        adapter2.getFilter().filter(fragment.filePath);
                    }
                }
                return unit;
        }
    }
}
