/*
 * Shows a selectable list of app entries in a RecyclerView. Install and delete buttons appear only
 * while at least one entry is selected, and an empty-state layout appears when the list has
 * nothing to show. On attach, the host activity is kept as both the adapter's host and the
 * Callback. onViewCreated then looks up each required view, builds the binding, creates the
 * fragment-scoped MainViewModel, wires the adapter and listeners, and observes the view model's
 * progress, selection and app list LiveData. The helpers getBinding, updateEmptyState,
 * clearSelection and updateButtons read the shared binding and adapter, so they must only run
 * after onViewCreated has assigned the binding.
 */
package com.welnora.installer.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapters.AppListAdapter;

import com.welnora.installer.model.AppNode;
import com.welnora.installer.ui.base.BaseFragment;
import com.welnora.installers.R;
import com.google.android.material.button.MaterialButton;

import databinding.FragmentMainBinding;

import delete.DeleteButtonClickListener;

import dialogs.LoadingDialog;

import app.base.BaseActivity;

import install.InstallButtonClickListener;

import listeners.AppItemClickListener;
import listeners.AppItemLongClickListener;
import listeners.AppListObserver;
import listeners.AppSelectionListener;
import listeners.CheckBoxTouchListener;
import listeners.RecyclerTouchListener;
import listeners.ScanProgressObserver;

import observers.SelectionObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.scan.FileUtils;

import viewmodel.MainViewModel;

public final class MainFragment extends BaseFragment
        implements View.OnClickListener {
    // Constants
    public static final int DEFAULT_MODE = 0;
    // Binding and ViewModel
    public FragmentMainBinding binding;
    /**
     * Obtained through a ViewModelProvider scoped to this fragment, so repeated onViewCreated
     * calls on the same fragment get the same instance while its ViewModelStore lives.
     */
    public MainViewModel viewModel;
    // Adapter and data
    public AppListAdapter adapter;
    public ArrayList<AppNode> appNodes = new ArrayList();
    public String currentPath;
    // Lifecycle and callback
    public Callback callback;
    /**
     * Set while attached and cleared to null in onDetach; onViewCreated requires it to be non-null
     * because it becomes the adapter's host.
     */
    public BaseActivity fragmentHost;

    // Attach lifecycle
    @Override
    public final void onAttach(Activity activity) {
        // Sets the flag that Fragment checks after onAttach to confirm the super method ran,
        // without calling super.onAttach(Activity) itself.
        super.mCalled = true;
        // fragmentHost stays null when the activity is not a BaseActivity, and the
        // requireNonNull in onViewCreated then fails.
        this.fragmentHost = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        // The cast throws ClassCastException if the activity does not implement Callback, so a
        // host without it fails at attach time rather than later.
        this.callback = (Callback) activity;
    }

    // Alternative attach
    @Override
    public final void onAttach(Context context) {
        // The androidx Fragment implementation forwards to onAttach(Activity) when the host has an
        // activity, and that is where fragmentHost gets filled in.
        super.onAttach(context);
        // The host context is expected to implement Callback
        this.callback = (Callback) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate layout
        inflater = inflater.cloneInContext(
                new ContextThemeWrapper(getActivity(), R.style.AppTheme));
        // Inflates with a clone of the inflater wrapped in AppTheme, so the layout takes that
        // theme whatever the activity's theme is. attachToRoot is false because the fragment
        // manager adds the returned view to the container.
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public final void onDetach() {
        // Uses the same flag as onAttach. Both references are dropped so the detached fragment
        // stops holding the activity, and later updateEmptyState calls skip the callback.
        super.mCalled = true;
        this.fragmentHost = null;
        callback = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bind views
        int id = R.id.btnDelete;
        // id always holds the id of the view being looked up, so the exception at the end names
        // the first missing view. For example, if btnDelete and btnInstall exist but checkBox does
        // not, id is R.id.checkBox when the chain falls through.
        MaterialButton btnDelete = ViewBindings.findChildViewById(view, R.id.btnDelete);
        if (btnDelete != null) {
            id = R.id.btnInstall;
            MaterialButton btnInstall = ViewBindings.findChildViewById(view, R.id.btnInstall);
            if (btnInstall != null) {
                id = R.id.checkBox;
                CheckBox checkBox = ViewBindings.findChildViewById(view, R.id.checkBox);
                if (checkBox != null) {
                    id = R.id.llEmpty;
                    LinearLayout llEmpty = ViewBindings.findChildViewById(view, R.id.llEmpty);
                    if (llEmpty != null) {
                        id = R.id.rc;
                        RecyclerView rc = ViewBindings.findChildViewById(view, R.id.rc);
                        if (rc != null) {
                            // Reached only when all five views exist; the root is cast to
                            // ConstraintLayout, so the layout's root must be one.
                            binding = new FragmentMainBinding((ConstraintLayout) view,
                                    btnDelete, btnInstall, checkBox, llEmpty, rc);

                            // Initialize ViewModel
                            viewModel = new ViewModelProvider(this).get(MainViewModel.class);

                            // Setup adapter
                            Objects.requireNonNull(fragmentHost);
                            adapter = new AppListAdapter(fragmentHost);

                            // RecyclerView setup
                            Context context = getContext();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                            // Every getBinding() call from here on reads the binding assigned
                            // above, so the binding must be built before any of these calls.
                            RecyclerView recyclerView = (RecyclerView) getBinding().recyclerView;
                            if (recyclerView != null) {
                                recyclerView.setLayoutManager(layoutManager);
                            }
                            ((RecyclerView) getBinding().recyclerView).setHasFixedSize(true);
                            ((RecyclerView) getBinding().recyclerView).requestDisallowInterceptTouchEvent(true);
                            RecyclerView adapterTarget = (RecyclerView) getBinding().recyclerView;
                            if (adapterTarget != null) {
                                adapterTarget.setAdapter(adapter);
                            }

                            // The adapter was just created, so these null checks always pass; each
                            // listener receives this fragment.
                            if (adapter != null) adapter.itemClickListener = new AppItemClickListener(
                                    this);
                            if (adapter != null) adapter.setOnItemLongClickListener(
                                    new AppItemLongClickListener(this));
                            if (adapter != null)
                                adapter.selectionListener = new AppSelectionListener(this);

                            // Touch and click listeners
                            ((RecyclerView) getBinding().recyclerView).setOnTouchListener(
                                    new RecyclerTouchListener(this));
                            ((CheckBox) getBinding().checkBox).setOnTouchListener(new CheckBoxTouchListener(this));
                            ((MaterialButton) getBinding().installButton).setOnClickListener(
                                    new InstallButtonClickListener(this, 1));
                            ((MaterialButton) getBinding().deleteButton).setOnClickListener(
                                    new DeleteButtonClickListener(this, 2));
                            // The loading dialog is shown before the observers are registered. Its
                            // reference, which is null when the fragment has no activity, is
                            // handed to ScanProgressObserver.
                            FragmentActivity activity = getActivity();

                            LoadingDialog dialog = activity != null ?
                                    FileUtils.showLoadingDialog(
                                            activity,
                                            R.string.please_wait,
                                            R.string.scanning_files
                                    ) :
                                    null;
                            // Each observer is tied to the view lifecycle owner, so it stops
                            // receiving updates when the view is destroyed, and the next
                            // onViewCreated adds fresh ones without stacking duplicates.
                            if (viewModel != null) {
                                LiveData progressLiveData = viewModel.state.progress;
                                if (progressLiveData != null) {
                                    progressLiveData.observe(getViewLifecycleOwner(), new ScanProgressObserver(dialog));
                                }
                            }

                            if (viewModel != null) {
                                LiveData selectionLiveData = viewModel.state.selection;
                                if (selectionLiveData != null) {
                                    selectionLiveData.observe(getViewLifecycleOwner(),
                                            new SelectionObserver(this, 3));
                                }
                            }
                            if (viewModel != null) {
                                LiveData appListLiveData = viewModel.state.appList;
                                if (appListLiveData != null) {
                                    appListLiveData.observe(getViewLifecycleOwner(), new AppListObserver(this, 0));
                                }
                            }
                            // Returning here marks success; any null lookup falls through to the
                            // exception below.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the remembered id into its resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onClick(View v) {
        // Clicks are handled by dedicated listeners
    }

    // Utility functions
    public final FragmentMainBinding getBinding() {
        // Throws UninitializedPropertyAccessException when called before onViewCreated has
        // assigned the binding, instead of returning null; the throw null after it is never
        // reached.
        FragmentMainBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binder");
            throw null;
        }
        return binding;
    }

    public final void updateEmptyState(List<?> list) {
        // Null and empty lists are handled the same way. For example, an empty ArrayList shows
        // emptyLayout and calls onEmptyList, while a list of two hides the layout.
        boolean isEmpty = list == null || list.isEmpty();
        if (isEmpty) {
            ((LinearLayout) getBinding().emptyLayout).setVisibility(View.VISIBLE);
            // callback is null after onDetach(), so the empty-list notification is skipped then.
            if (callback != null) {
                callback.onEmptyList();
            }
        } else {
            ((LinearLayout) getBinding().emptyLayout).setVisibility(View.GONE);
        }
    }

    /**
     * The selected paths are cleared first, so the updateButtons call below sees a size of 0 and
     * hides both buttons. notifyDataSetChanged then redraws every row so none still appears
     * selected.
     */
    public final void clearSelection() {
        if (adapter != null && adapter.selectedPaths != null) {
            adapter.selectedPaths.clear();
        }
        ((CheckBox) getBinding().checkBox).setChecked(false);
        updateButtons();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void updateButtons() {
        // size stays null when there is no adapter or no selectedPaths list, and the check below
        // treats that null like zero.
        Integer size = null;
        if (adapter != null) {
            ArrayList<String> selectedPaths = adapter.selectedPaths;
            size = selectedPaths != null ? selectedPaths.size() : null;
        }
        // With nothing selected, the labels reset to the plain install and delete strings and both
        // buttons are hidden.
        if (size == null || size == 0) {
            ((MaterialButton) getBinding().installButton).setText(getString(R.string.install));
            ((MaterialButton) getBinding().deleteButton).setText(getString(R.string.delete));
            ((MaterialButton) getBinding().installButton).setVisibility(View.GONE);
            ((MaterialButton) getBinding().deleteButton).setVisibility(View.GONE);
        } else {
            MaterialButton installBtn = (MaterialButton) getBinding().installButton;
            String format = getString(R.string.install_);
            // The format string receives the count as its only argument; for example, with 3
            // selected paths the install_ string is formatted with 3. Arrays.copyOf only copies
            // the one-element array.
            String installLabel = String.format(format, Arrays.copyOf(new Object[]{size}, 1));
            installBtn.setText(installLabel);

            MaterialButton deleteBtn = (MaterialButton) getBinding().deleteButton;
            String deleteFormat = getString(R.string.delete_);
            String deleteLabel = String.format(deleteFormat, Arrays.copyOf(new Object[]{size}, 1));
            deleteBtn.setText(deleteLabel);

            ((MaterialButton) getBinding().installButton).setVisibility(View.VISIBLE);
            ((MaterialButton) getBinding().deleteButton).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Implemented by the host activity and cast in both onAttach methods; onEmptyList is invoked
     * from updateEmptyState when the list is null or empty.
     */
    public interface Callback {
        void onDismiss();

        void onEmptyList();
    }
}
