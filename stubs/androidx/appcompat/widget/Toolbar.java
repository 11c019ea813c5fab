/* Stand-in for androidx.appcompat.widget.Toolbar: the framework android.widget.Toolbar (setNavigationIcon(int),
 * title, menu), usable as an activity's action bar. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
