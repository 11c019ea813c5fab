package app.ui.handlers2;

import androidx.fragment.app.t_2;
import androidx.viewpager2.adapter.d_2;

import com.welnora.installer.ui.fragments.ApkFilesFragment;
import com.zenvevia.restore.BackupAppsFragment;

/**
 * Both pages are created once with the adapter and reused for its whole lifetime.
 */
public final class MainPagerAdapter extends d_2 {
    public final BackupAppsFragment backupFragment = new BackupAppsFragment();
    public final ApkFilesFragment apkFragment = new ApkFilesFragment();

    public MainPagerAdapter(t_2 fragment) {
        super(fragment);
    }

    // number of pages
    @Override
    public final int a() {
        // Must match the two fragments held above.
        return 2;
    }
}
