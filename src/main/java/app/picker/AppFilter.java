/*
 * Runs the adapter's search. performFiltering builds the matching list on the Filter's worker
 * thread, and publishResults hands it to adapter.updateList on the UI thread.
 */
package app.picker;

import android.widget.Filter;

import app.adapter.AppAdapter;

import com.welnora.installer.model.AppNode;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Search filter of AppAdapter (kind 2: installed apps, kind 3: APK files): keeps the rows of
 * allItems whose name contains the query, ignoring case; an empty query keeps all.
 */
public final class AppFilter extends Filter {
    public final AppAdapter adapter;

    public AppFilter(AppAdapter adapter, int kind) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence query) {
        // Query and names are both lower-cased with Locale.ROOT, so matching does not change with
        // the device language; a null query counts as empty.
        String q = query == null ? "" : query.toString().toLowerCase(Locale.ROOT);
        ArrayList<AppNode> list = new ArrayList<>();
        // Iterates a copy of allItems, so changes made to the list while filtering runs do not
        // disturb the loop.
        for (Object item : new ArrayList(adapter.allItems)) {
            AppNode node = (AppNode) item;
            // A row with a null name matches only the empty query. For example, query "Cam" keeps
            // "Camera" and "WebCam" and drops "Maps".
            if (q.isEmpty() || (node.getName() != null && node.getName().toLowerCase(Locale.ROOT).contains(q))) {
                list.add(node);
            }
        }
        FilterResults results = new FilterResults();
        results.values = list;
        results.count = list.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence query, FilterResults results) {
        adapter.updateList((ArrayList) results.values, false);
    }
}
