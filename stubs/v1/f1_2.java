/* Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its minified name v1.f1_2. */
package v1;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class f1_2 extends RecyclerView.ViewHolder {
    public f1_2(View itemView) {
        super(itemView);
    }
}
