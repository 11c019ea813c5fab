/* Stand-in for androidx.viewpager2.widget.ViewPager2: a FrameLayout that shows the current page of its
 * RecyclerView adapter (each page's holder is made on first show and kept; only the current one is visible),
 * switches on setCurrentItem and tells the page-change callbacks (field A, list b = the registered callbacks). */
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public final class ViewPager2 extends FrameLayout {
    public final Callbacks A = new Callbacks();
    private RecyclerView.Adapter adapter;
    private int currentItem;
    private final ArrayList<RecyclerView.ViewHolder> pages = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showCurrent();
        }
    };

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        pages.clear();
        removeAllViews();
        currentItem = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        showCurrent();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * smoothScroll is ignored and the page switches at once, where the library animates the
     * scroll.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showCurrent();
        for (Object callback : new ArrayList<>(A.b)) {
            ((OnPageChangeCallback) callback).onPageSelected(item);
        }
    }

    @SuppressWarnings("unchecked")
    private void showCurrent() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            return;
        }
        currentItem = Math.min(currentItem, count - 1);
        while (pages.size() < count) {
            pages.add(null);
        }
        RecyclerView.ViewHolder holder = pages.get(currentItem);
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(currentItem));
            pages.set(currentItem, holder);
            // Pages are made to fill the pager here, where the library throws
            // IllegalStateException if a page's layout params are not match_parent.
            addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        adapter.onBindViewHolder(holder, currentItem);
        for (RecyclerView.ViewHolder page : pages) {
            if (page != null) {
                page.itemView.setVisibility(page == holder ? View.VISIBLE : View.GONE);
            }
        }
    }

    /** Stand-in for ViewPager2.OnPageChangeCallback. */
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    /** Stand-in for the pager's CompositeOnPageChangeCallback: b is its list of callbacks. */
    public static final class Callbacks {
        public final List<Object> b = new ArrayList<>();
    }
}
