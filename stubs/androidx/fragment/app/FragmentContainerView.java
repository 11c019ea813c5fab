/* Stand-in for androidx.fragment.app.FragmentContainerView: a FrameLayout; when the layout names a fragment
 * class (android:name or class), that fragment is created and added to the activity's fragment manager with
 * this view as its container, while the layout is inflated. */
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs.getAttributeValue(ANDROID_NS, "name");
        if (name == null) {
            name = attrs.getAttributeValue(null, "class");
        }
        Context host = context;
        while (!(host instanceof FragmentActivity) && host instanceof ContextWrapper) {
            host = ((ContextWrapper) host).getBaseContext();
        }
        if (name != null && host instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) host).getSupportFragmentManager();
            // Adds even when the id is NO_ID or a fragment is already there; the library throws or
            // keeps the existing one then.
            manager.addFragment(Fragment.instantiate(context, name), getId(), this, attrs.getAttributeValue(ANDROID_NS, "tag"));
        }
    }
}
