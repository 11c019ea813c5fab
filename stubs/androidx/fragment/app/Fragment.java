/* Stand-in for androidx.fragment.app.Fragment (also named t_2): added through a FragmentManager it is attached
 * to the activity (onAttach), created (onCreate); once the activity is created (its onStart, or at once if later)
 * its view is made by onCreateView and added to its container, then onViewCreated; then onStart, onResume; and
 * back down (onPause, onStop, view removed, onDestroy, onDetach).
 * Each callback exists under its real and its minified name; the minified one calls the real one by default,
 * so a subclass may override either: L/onAttach(Activity), M/onAttach(Context), N/onCreate, O/onCreateView,
 * a0/onViewCreated, W/onResume, R/onDetach (V is called at detach too). Other minified members: D = arguments
 * (field) and getViewLifecycleOwner() (method), B = getString, g0 = requireContext, t/u = getActivity,
 * w = getContext, e0 = requireActivity; b0 and T = the "super was called" flag. */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.y0_2;

public class Fragment extends t_2 implements s_2, y0_2 {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    public Bundle D;
    public boolean b0;
    public boolean T;

    FragmentManager manager;
    FragmentActivity host;
    p0_2 childManager;
    int containerId;
    ViewGroup container;
    String tag;
    View view;
    e1_2 viewLifecycleOwner;
    int fragmentState = INITIALIZING;
    private final u_2 lifecycle = new u_2(this);
    private ViewModelStore viewModelStore;

    public Fragment() {
    }

    static Fragment instantiate(Context context, String className) {
        try {
            return (Fragment) Class.forName(className, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate fragment " + className, e);
        }
    }

    // ---- state machine, driven by the FragmentManager ----

    void moveToState(int target) {
        if (fragmentState < CREATED && target >= CREATED) {
            host = manager.host;
            b0 = false;
            M(host);
            N(null);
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
            W();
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
            R();
            V();
            if (viewModelStore != null) {
                viewModelStore.clear();
            }
            host = null;
            fragmentState = INITIALIZING;
        }
    }

    void performCreateView() {
        viewLifecycleOwner = new e1_2();
        view = O(host.getLayoutInflater(), container, null);
        if (view == null) {
            viewLifecycleOwner = null;
            return;
        }
        if (container != null && view.getParent() == null) {
            container.addView(view);
        }
        a0(view, null);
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
        b0 = true;
        if (host != null) {
            b0 = false;
            L(host);
        }
    }

    public void onAttach(Activity activity) {
        b0 = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        b0 = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        b0 = true;
    }

    public void onResume() {
        b0 = true;
    }

    public void onPause() {
        b0 = true;
    }

    public void onStop() {
        b0 = true;
    }

    public void onDestroyView() {
        b0 = true;
    }

    public void onDestroy() {
        b0 = true;
    }

    public void onDetach() {
        b0 = true;
    }

    // ---- lifecycle callbacks, minified names (each calls its real one) ----

    public void L(Activity activity) {
        onAttach(activity);
    }

    public void M(Context context) {
        onAttach(context);
    }

    public void N(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public void a0(View view, Bundle savedInstanceState) {
        onViewCreated(view, savedInstanceState);
    }

    public void W() {
        onResume();
    }

    public void R() {
        onDetach();
    }

    public void V() {
    }

    // ---- accessors ----

    public Context w() {
        return host;
    }

    public Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public Context g0() {
        return requireContext();
    }

    public FragmentActivity getActivity() {
        return host;
    }

    public FragmentActivity t() {
        return host;
    }

    public FragmentActivity u() {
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

    public FragmentActivity e0() {
        return requireActivity();
    }

    public String getString(int resId) {
        return requireContext().getString(resId);
    }

    public String B(int resId) {
        return getString(resId);
    }

    public boolean isAdded() {
        return host != null && manager != null;
    }

    public boolean isVisible() {
        return isAdded() && view != null && view.getWindowToken() != null && view.getVisibility() == View.VISIBLE;
    }

    public FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new p0_2(manager != null ? manager.host : null, this);
        }
        return childManager;
    }

    public e1_2 getViewLifecycleOwner() {
        return viewLifecycleOwner;
    }

    public e1_2 D() {
        return getViewLifecycleOwner();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }
}
