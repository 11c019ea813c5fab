/* Stand-in for the page-change callback ViewPagerFragment adds to its pager (a ViewPager2.OnPageChangeCallback made
 * with (kind, target)): when another page is selected, the host activity's options menu is rebuilt for it. */
package androidx.viewpager2.adapter;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

public final class b_2 extends ViewPager2.OnPageChangeCallback {
    public final Object target;

    public b_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onPageSelected(int position) {
        Activity activity = ((Fragment) target).getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }
}
