/* Stand-in for the Unicorn file picker's directory adapter (Unicorn file picker library, used here under the
   minified name app.picker.f_2): shows a folder's entries, one text row each (folders end with "/");
   I is its Filter, which keeps the entries whose name contains the query. */
package app.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class f_2 extends BaseAdapter {
    private final List<c.b_2> entries;
    private List<c.b_2> shown;

    public final Filter I = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
            List<c.b_2> matches = new ArrayList<>();
            for (c.b_2 entry : entries) {
                if (entry.c.toLowerCase(Locale.getDefault()).contains(query)) {
                    matches.add(entry);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            shown = (List<c.b_2>) results.values;
            notifyDataSetChanged();
        }
    };

    public f_2(List<c.b_2> entries) {
        this.entries = entries;
        this.shown = entries;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public c.b_2 getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        c.b_2 entry = getItem(position);
        view.setText(entry.a ? entry.c + "/" : entry.c);
        return view;
    }

    /** Shows the whole (new) entry list again, as after a folder change. */
    public void reset() {
        shown = entries;
        notifyDataSetChanged();
    }
}
