/* Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under the name recycler.RecyclerViewAdapter
 * (same type: it extends RecyclerView.Adapter, and v1.g0_2 extends it). */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
