/* Stand-in for androidx.appcompat.widget.SearchView: the framework android.widget.SearchView, whose query
 * listener forwards to the minified a3_2 listener (e = text changed, i = submitted). */
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) {
        super(context);
    }

    public void setOnQueryTextListener(final a3_2 listener) {
        setOnQueryTextListener(listener == null ? null : new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                listener.i(query);
                // Always false, so the framework SearchView still does its own submit handling,
                // whatever the listener does.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                listener.e(newText);
                return false;
            }
        });
    }
}
