/*
 * A pager adapter base that builds both page fragments once, when the adapter is made. It keeps
 * them in final fields, so the pager always reuses the same two instances.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.d_2;

import com.welnora.installer.ui.fragments.ApkFilesFragment;
import com.zenvevia.restore.BackupAppsFragment;

/** The main pager's two pages, as MainMenu reads them: page 0 the backups page, page 1 the APK files. */
public abstract class AppsPagerAdapter extends d_2 {
    public final BackupAppsFragment backupFragment = new BackupAppsFragment();
    public final ApkFilesFragment apkFilesFragment = new ApkFilesFragment();

    public AppsPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
