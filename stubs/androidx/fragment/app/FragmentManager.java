/* Stand-in for androidx.fragment.app.FragmentManager: holds the added fragments of an activity (or of a parent
 * fragment, as its child manager) and moves each to the host's state: attach/create/view (inflated into its
 * container view), start, resume, and back down. Transactions run at once (commit and commitNow alike);
 * z(record, allowStateLoss) is execSingleAction, which the app's inlined commitNow calls. */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public class FragmentManager {
    FragmentActivity host;
    final Fragment parent;
    final ArrayList<Fragment> added = new ArrayList<>();
    int state = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (fragment.containerId == id || (fragment.view != null && fragment.view.getId() == id)) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * allowStateLoss is ignored and the record always runs; the library's execSingleAction throws
     * IllegalStateException when it is false and the state is already saved.
     */
    public void z(BackStackRecord record, boolean allowStateLoss) {
        record.run();
    }

    /** Adds a fragment, with its container given directly or found by id in the host (or parent's) views.
     * Public for the ViewPager2 adapter stand-in, whose page containers are not attached yet. */
    public void addFragment(Fragment fragment, int containerId, ViewGroup container, String tag) {
        // Adding a fragment that is already added returns silently here, where the library throws
        // IllegalStateException.
        if (added.contains(fragment)) {
            return;
        }
        if (container == null && containerId != 0) {
            View found = parent != null ? (parent.view != null ? parent.view.findViewById(containerId) : null)
                    : host.findViewById(containerId);
            container = found instanceof ViewGroup ? (ViewGroup) found : null;
        }
        fragment.containerId = containerId;
        fragment.container = container;
        if (tag != null) {
            fragment.tag = tag;
        }
        fragment.manager = this;
        added.add(fragment);
        fragment.moveToState(state);
    }

    void removeFragment(Fragment fragment) {
        if (added.remove(fragment)) {
            fragment.moveToState(Fragment.INITIALIZING);
            fragment.manager = null;
        }
    }

    void dispatchState(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.moveToState(newState);
        }
    }
}
