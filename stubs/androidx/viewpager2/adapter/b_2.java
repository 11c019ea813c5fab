/* Stand-in for the app's page-change callback that R8 placed at androidx.viewpager2.adapter.b_2 (a
 * ViewPager2.OnPageChangeCallback made with (kind, target) by ViewPagerFragment): when another page is
 * selected, the host activity's options menu is rebuilt for it. */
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
