/*
 * Wraps a single ApkFilesFragment reference, set once in the constructor and never changed.
 */
package app.ui.handlers2;

import com.welnora.installer.ui.fragments.ApkFilesFragment;

public final class FragmentHolder {
    public final ApkFilesFragment fragment;

    public FragmentHolder(ApkFilesFragment fragment) {
        this.fragment = fragment;
    }
}
