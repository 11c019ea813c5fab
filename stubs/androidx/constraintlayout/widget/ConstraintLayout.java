/* Stand-in for androidx.constraintlayout.widget.ConstraintLayout (constraintlayout library): a shell that
   lays its children out top to bottom (constraints are not solved). */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
