/* Stand-in for androidx.fragment.app.Fragment: added through a FragmentManager it is attached to the activity
 * (onAttach), created (onCreate); once the activity is created (its onStart, or at once if later) its view is made
 * by onCreateView and added to its container, then onViewCreated; then onStart, onResume; and back down (onPause,
 * onStop, view removed, onDestroy, onDetach). mCalled is the library's "super was called" flag. */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    private Bundle arguments;
    /**
     * Only ever set, never checked; the library throws SuperNotCalledException when an override of
     * a lifecycle callback leaves it false.
     */
    public boolean mCalled;

    FragmentManager manager;
    FragmentActivity host;
    FragmentManager childManager;
    int containerId;
    ViewGroup container;
    String tag;
    View view;
    FragmentViewLifecycleOwner viewLifecycleOwner;
    int fragmentState = INITIALIZING;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;

    public Fragment() {
    }

    static Fragment instantiate(Context context, String className) {
        try {
            return (Fragment) Class.forName(className, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A plain RuntimeException here; the library throws Fragment.InstantiationException.
            throw new RuntimeException("Unable to instantiate fragment " + className, e);
        }
    }

    // ---- state machine, driven by the FragmentManager ----

    void moveToState(int target) {
        if (fragmentState < CREATED && target >= CREATED) {
            host = manager.host;
            mCalled = false;
            onAttach((Context) host);
            // Always null, as in performCreateView: no state is saved or restored, unlike the
            // library.
            onCreate(null);
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            fragmentState = CREATED;
            ((FragmentManager) getChildFragmentManager()).host = host;
            childManager.dispatchState(CREATED);
        }
        if (fragmentState < VIEW_CREATED && target >= VIEW_CREATED) {
            performCreateView();
            fragmentState = VIEW_CREATED;
            childManager.dispatchState(VIEW_CREATED);
        }
        if (fragmentState < STARTED && target >= STARTED) {
            onStart();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
            if (viewLifecycleOwner != null) {
                viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }
            fragmentState = STARTED;
            childManager.dispatchState(STARTED);
        }
        if (fragmentState < RESUMED && target >= RESUMED) {
            onResume();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            if (viewLifecycleOwner != null) {
                viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }
            fragmentState = RESUMED;
            childManager.dispatchState(RESUMED);
        }
        if (fragmentState > STARTED && target < RESUMED) {
            childManager.dispatchState(STARTED);
            if (viewLifecycleOwner != null) {
                viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            onPause();
            fragmentState = STARTED;
        }
        if (fragmentState > VIEW_CREATED && target < STARTED) {
            childManager.dispatchState(VIEW_CREATED);
            if (viewLifecycleOwner != null) {
                viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            onStop();
            fragmentState = VIEW_CREATED;
        }
        if (fragmentState > CREATED && target < VIEW_CREATED) {
            childManager.dispatchState(CREATED);
            performDestroyView();
            fragmentState = CREATED;
        }
        if (fragmentState > INITIALIZING && target < CREATED) {
            childManager.dispatchState(INITIALIZING);
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            onDestroy();
            onDetach();
            // Cleared on every destroy, where the library keeps a fragment's store across
            // configuration changes.
            if (viewModelStore != null) {
                viewModelStore.clear();
            }
            host = null;
            fragmentState = INITIALIZING;
        }
    }

    void performCreateView() {
        viewLifecycleOwner = new FragmentViewLifecycleOwner();
        view = onCreateView(host.getLayoutInflater(), container, null);
        if (view == null) {
            viewLifecycleOwner = null;
            return;
        }
        if (container != null && view.getParent() == null) {
            container.addView(view);
        }
        onViewCreated(view, null);
        viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void performDestroyView() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        if (view != null && container != null) {
            container.removeView(view);
        }
        onDestroyView();
        view = null;
        viewLifecycleOwner = null;
    }

    // ---- lifecycle callbacks, real names ----

    public void onAttach(Context context) {
        mCalled = true;
        if (host != null) {
            mCalled = false;
            onAttach((Activity) host);
        }
    }

    public void onAttach(Activity activity) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onDetach() {
        mCalled = true;
    }

    // ---- accessors ----

    public Context getContext() {
        return host;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle args) {
        this.arguments = args;
    }

    public Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }


    public FragmentActivity getActivity() {
        return host;
    }



    /** The fragment whose child manager holds this one; null for one the activity's manager holds. */
    public Fragment getParentFragment() {
        return manager != null ? manager.parent : null;
    }

    public FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }


    public String getString(int resId) {
        return requireContext().getString(resId);
    }


    public boolean isAdded() {
        return host != null && manager != null;
    }

    public boolean isVisible() {
        return isAdded() && view != null && view.getWindowToken() != null && view.getVisibility() == View.VISIBLE;
    }

    public FragmentManager getChildFragmentManager() {
        // Made even before attach, with a null host; the library throws IllegalStateException
        // until the fragment is attached.
        if (childManager == null) {
            childManager = new FragmentManager(manager != null ? manager.host : null, this);
        }
        return childManager;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        // Null when there is no view; the library throws IllegalStateException then.
        return viewLifecycleOwner;
    }


    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // No attach check; the library throws IllegalStateException for a detached fragment.
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }
}
