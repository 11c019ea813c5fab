/* Stand-in for androidx.recyclerview.widget.RecyclerView: a vertical LinearLayout that shows one row per item
 * of its adapter (onCreateViewHolder/onBindViewHolder), keeping the rows' holders and binding them again
 * whenever the adapter reports a change (notifyDataSetChanged). */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            render();
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation == LinearLayoutManager.HORIZONTAL ? HORIZONTAL : VERTICAL);
    }

    /**
     * The hint is dropped; in the library it only lets adapter changes skip re-measuring the
     * RecyclerView.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        holders.clear();
        removeAllViews();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // Rows are built even when no layout manager is set, where the library lays out nothing.
        render();
    }

    @SuppressWarnings("unchecked")
    private void render() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int viewType = adapter.getItemViewType(position);
            ViewHolder holder = position < holders.size() ? holders.get(position) : null;
            if (holder == null || holder.viewType != viewType) {
                holder = adapter.onCreateViewHolder(this, viewType);
                holder.viewType = viewType;
                if (position < holders.size()) {
                    holders.set(position, holder);
                    removeViewAt(position);
                } else {
                    holders.add(holder);
                }
                addView(holder.itemView, position);
            }
            adapter.onBindViewHolder(holder, position);
        }
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            removeViewAt(getChildCount() - 1);
        }
    }

    /** Stand-in for RecyclerView.ViewHolder: holds a row's view (itemView). */
    public abstract static class ViewHolder {
        public final View itemView;
        int viewType;

        public ViewHolder(View itemView) {
            // A null itemView is accepted here, where the library's constructor throws
            // IllegalArgumentException.
            this.itemView = itemView;
        }
    }

    /** Stand-in for RecyclerView.AdapterDataObserver: told of each change of an adapter's data. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    /** Stand-in for RecyclerView.Adapter: makes and binds the rows; notify* tell the observers. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }
    }
}
