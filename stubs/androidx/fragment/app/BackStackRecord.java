/* Stand-in for androidx.fragment.app.BackStackRecord: the transaction of a FragmentManager (field q); j(int,
 * Fragment) = replace; g = addToBackStack requested, h = back stack allowed; every commit runs at once. */
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord extends FragmentTransaction {
    public final FragmentManager q;
    public boolean g;
    public boolean h = true;

    public BackStackRecord(FragmentManager manager) {
        this.q = manager;
    }

    public BackStackRecord j(int containerViewId, Fragment fragment) {
        replace(containerViewId, fragment);
        return this;
    }

    /** Runs the operations in order on the manager. */
    void run() {
        for (Object[] op : ops) {
            int type = (Integer) op[0];
            int containerId = (Integer) op[1];
            Fragment fragment = (Fragment) op[2];
            if (type == OP_REMOVE) {
                q.removeFragment(fragment);
                continue;
            }
            if (type == OP_REPLACE) {
                for (Fragment old : new ArrayList<>(q.added)) {
                    if (old.containerId == containerId && old != fragment) {
                        q.removeFragment(old);
                    }
                }
            }
            q.addFragment(fragment, containerId, null, (String) op[3]);
        }
        ops.clear();
    }

    @Override
    public int commit() {
        run();
        // Always -1 and no back-stack entry is kept, even with g set; the library returns the
        // entry's id then.
        return -1;
    }

    @Override
    public void commitNow() {
        run();
    }
}
