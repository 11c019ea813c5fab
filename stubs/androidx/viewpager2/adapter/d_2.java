/* Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (minified d_2, built from the host fragment):
 * each page is a FrameLayout in which the page's fragment (createFragment(position)) is added through the
 * host fragment's child fragment manager; a() = getItemCount, as in v1.g0_2. */
package androidx.viewpager2.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.HashMap;
import v1.f1_2;
import v1.g0_2;

public abstract class d_2 extends g0_2 {
    private final FragmentManager fragmentManager;
    private final HashMap<Integer, Fragment> fragments = new HashMap<>();

    public d_2(Fragment fragment) {
        this.fragmentManager = ((Fragment) fragment).getChildFragmentManager();
    }

    public abstract Fragment createFragment(int position);

    @Override
    public f1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(android.view.View.generateViewId());
        return new f1_2(container) {
        };
    }

    @Override
    public f1_2 g(RecyclerView parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    @Override
    public void f(f1_2 holder, int position) {
        // A position keeps its first fragment for good; the library's adapter removes fragments
        // whose item ids are gone after a data change.
        if (fragments.containsKey(position)) {
            return;
        }
        Fragment fragment = createFragment(position);
        fragments.put(position, fragment);
        ViewGroup container = (ViewGroup) holder.itemView;
        fragmentManager.addFragment(fragment, container.getId(), container, "f" + position);
    }
}
