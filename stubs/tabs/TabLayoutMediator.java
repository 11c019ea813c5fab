/* Stand-in for com.google.android.material.tabs.TabLayoutMediator (Material library, used here under the
   name tabs.TabLayoutMediator): d = the pager's adapter, e = attached; a() (populateTabsFromPagerAdapter)
   makes one tab per page, named by the strategy, and selects the pager's current page. The attach steps are
   inlined at the caller. */
package tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutMediator {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;
    public RecyclerView.Adapter d;
    public boolean e;

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    public final void a() {
        tabLayout.removeAllTabs();
        if (d == null) {
            return;
        }
        int count = d.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
            if (current != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(current));
            }
        }
    }
}
