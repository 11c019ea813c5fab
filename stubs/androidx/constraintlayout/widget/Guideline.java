/* Stand-in for androidx.constraintlayout.widget.Guideline (constraintlayout library): an invisible layout
   guide, GONE when made. */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library, whose Guideline ignores setVisibility, a later setVisibility call
        // here still applies.
        super.setVisibility(View.GONE);
    }
}
