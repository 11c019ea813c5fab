/* Stand-in for com.google.android.material.tabs.TabLayoutMediator.TabLayoutOnPageChangeCallback (Material
   library, used here under the name tabs.TabLayoutOnPageChangeCallback): selects the tab of the page the
   pager moved to. */
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Unlike Material's, this stub skips onPageScrolled, so the indicator never follows a drag.
 */
public class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final TabLayout tabLayout;

    public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }
}
