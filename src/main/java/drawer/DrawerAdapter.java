/*
 * Builds each row in code as a plain TextView, with no layout file, and binds it to the DrawerItem
 * at its position. The click callback receives that item, not the position.
 */
package drawer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import v1.f1_2;
import v1.g0_2;

/** The drawer's rows: one title per DrawerItem; a click hands the item to onClick. */
public final class DrawerAdapter extends g0_2 {
    public final Context context;
    /**
     * Kept by reference; the bind step casts each element to DrawerItem.
     */
    public final List items;
    public final Function1 onClick;

    public DrawerAdapter(Context context, List items, Function1 onClick) {
        this.context = context;
        this.items = items;
        this.onClick = onClick;
    }

    public static final class RowHolder extends f1_2 {
        public final TextView title;

        public RowHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }

    // number of rows
    @Override
    public final int a() {
        return items.size();
    }

    // creates a row
    @Override
    public final f1_2 g(RecyclerView recyclerView, int viewType) {
        // viewType is ignored, so every row is the same kind.
        TextView title = new TextView(context);
        // Converts 16 dp to pixels: at density 2.0 this gives 32 px on every side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        // setTextSize with a bare number is read in sp.
        title.setTextSize(16);
        title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(title);
    }

    // binds a row to its item
    @Override
    public final void f(f1_2 holder, int position) {
        DrawerItem item = (DrawerItem) items.get(position);
        TextView title = ((RowHolder) holder).title;
        title.setText(item.titleRes);
        // A new listener is set on every bind, so a recycled row reports the item it was last
        // bound to.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.invoke(item);
            }
        });
    }
}
