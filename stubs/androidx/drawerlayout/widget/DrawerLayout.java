/* Stand-in for androidx.drawerlayout.widget.DrawerLayout: a FrameLayout whose children with a horizontal
 * layout_gravity (start/left/end/right) are drawers, hidden until opened. Minified members: m(View) =
 * openDrawer, d(gravity) = the drawer at that gravity, c(boolean) = closeDrawers. */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int horizontalGravity(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawerView(View child) {
        int gravity = horizontalGravity(child);
        return gravity == Gravity.LEFT || gravity == Gravity.RIGHT;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawerView(child)) {
            child.setVisibility(View.GONE);
        }
    }

    public View d(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && horizontalGravity(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    public void m(View drawerView) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
        }
        // Shown at once, with no slide animation and no drawer listener calls, unlike the
        // library's openDrawer.
        drawerView.setVisibility(View.VISIBLE);
        drawerView.bringToFront();
    }

    public void c(boolean peekingOnly) {
        // peekingOnly is ignored and every drawer is hidden, where the library closes only peeking
        // drawers when it is true.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child)) {
                child.setVisibility(View.GONE);
            }
        }
    }
}
