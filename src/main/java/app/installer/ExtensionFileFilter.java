/*
 * Picks files by name suffix for a directory listing, choosing between OBB and APK files by the
 * mode fixed at construction.
 */
package app.installer;

import java.io.File;
import java.io.FileFilter;

// Mode 0 accepts .obb files, any other mode accepts .apk files.
public final class ExtensionFileFilter implements FileFilter {
    public final int mode;

    public ExtensionFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File pathname) {
        // The check is case-sensitive and looks only at the name, so game.APK is rejected and a
        // directory named x.apk is accepted.
        switch (mode) {
            case 0: {
                String pathName = pathname.getName();
                if (pathName.endsWith(".obb")) {
                    return true;
                }
                return false;
            } default: {
                String pathName = pathname.getName();
                if (pathName.endsWith(".apk")) {
                    return true;
                }
                return false;
            }
        }
    }
}
