/* Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under its minified name v1.g0_2, with its
 * minified members: a() = getItemCount, g(parent, viewType) = onCreateViewHolder, f(holder, position) =
 * onBindViewHolder, d() = notifyDataSetChanged. */
package v1;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import recycler.RecyclerViewAdapter;

public abstract class g0_2 extends RecyclerViewAdapter<f1_2> {
    public abstract int a();

    public abstract f1_2 g(RecyclerView parent, int viewType);

    public abstract void f(f1_2 holder, int position);

    public void d() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public f1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g((RecyclerView) parent, viewType);
    }

    @Override
    public void onBindViewHolder(f1_2 holder, int position) {
        f(holder, position);
    }
}
