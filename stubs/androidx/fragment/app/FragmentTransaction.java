/* Stand-in for androidx.fragment.app.FragmentTransaction: add/replace/remove operations run by commit. */
package androidx.fragment.app;

import java.util.ArrayList;

public abstract class FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;

    final ArrayList<Object[]> ops = new ArrayList<>();

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ops.add(new Object[]{OP_ADD, containerViewId, fragment, tag});
        return this;
    }

    /**
     * Accepts a container id of 0, which the real FragmentTransaction rejects with
     * IllegalArgumentException.
     */
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        ops.add(new Object[]{OP_REPLACE, containerViewId, fragment, null});
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Object[]{OP_REMOVE, 0, fragment, null});
        return this;
    }

    public abstract int commit();

    public abstract void commitNow();
}
