/*
 * Sets each tab's title from its position only. The constructor arguments are not kept.
 */
package strategies;

import com.google.android.material.tabs.TabLayout;
import com.welnora.installers.R;

import tabs.TabLayoutMediator;

/** Names the main pager's tabs: page 0 the installed apps (backups), page 1 the APK files. */
public final class TabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public TabStrategy(int kind, Object target) {
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position 0 gets the apps title; every other position, which here is only 1, gets the
        // APK-files title.
        tab.setText(position == 0 ? R.string.tab_apps : R.string.tab_apk_files);
    }
}
