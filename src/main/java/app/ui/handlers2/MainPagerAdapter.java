package app.ui.handlers2;

import androidx.fragment.app.Fragment;
import pager.AppsPagerAdapter;

/**
 * Both pages are created once with the adapter and reused for its whole lifetime.
 */
public final class MainPagerAdapter extends AppsPagerAdapter {
    public MainPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    // number of pages
    @Override
    public final int a() {
        // Must match the two fragments held by AppsPagerAdapter.
        return 2;
    }

    // page 0: the installed apps to back up; page 1: the APK files
    @Override
    public final Fragment createFragment(int position) {
        return position == 0 ? backupFragment : apkFilesFragment;
    }
}
