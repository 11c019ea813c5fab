/*
 * Lists files in a RecyclerView through an AppAdapter and lets the user select them for install or
 * delete actions. A FilesViewModel scoped to this fragment feeds the screen through three LiveData
 * streams on its repository (loading, files and result), each observed against the view lifecycle.
 * The host is held in callback from attach to detach and must be a FilesCallback; updateEmptyState
 * further requires it to be a MainMenu. onViewCreated must run first, since it builds the binding
 * that getBinding, updateActionButtons and clearSelection read, and the view model that onResume
 * refreshes.
 */
package com.welnora.installer.ui.fragments;

import app.coroutine.CancelHandler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import listeners.HideKeyboardTouchListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AppAdapter;
import app.base.BaseActivity;
import app.installer.listeners.FunctionObserver;
import app.scan.FileUtils;
import app.ui.handlers2.ActionClickListener;
import app.ui.handlers2.ContextActionHandler;
import callbacks.FilesCallback;
import app.ui.handlers2.FragmentHolder;
import app.ui.handlers2.FragmentResultCallback;
import app.ui.handlers2.TouchToggleListener;

import com.welnora.installer.ui.MainMenu;
import com.welnora.installer.ui.base.BaseFragment;
import com.welnora.installers.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import dialogs.LoadingDialog;

import viewmodels.FilesViewModel;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import bindings.LayoutBinding;

import recycler.DataObserver;
import recycler.RecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class ApkFilesFragment extends BaseFragment implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    public AppAdapter adapter;
    public LayoutBinding binding;
    public FilesCallback callback;
    public String filePath;
    public FilesViewModel filesViewModel;
    public final ArrayList selectedFiles = new ArrayList();

    // Shows the empty view and hides the host's ad container when there are no files.
    public static final void updateEmptyState(ApkFilesFragment fragment, List list) {
        // The list is treated as a Collection so that a null list and an empty one both take the
        // empty branch.
        Collection collection = (Collection) list;
        if (collection == null || collection.isEmpty()) {
            fragment.getBinding().fourth.setVisibility(View.VISIBLE);
            FilesCallback filesCallback = fragment.callback;
            if (filesCallback != null) {
                ((MainMenu) filesCallback).getAdContainer().setVisibility(View.GONE);
            }
        } else {
            fragment.getBinding().fourth.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casting rather than checking means a host that is not a FilesCallback fails at attach
        // with ClassCastException.
        this.callback = (FilesCallback) activity;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // For an activity host, AndroidX's super.onAttach(context) also calls the Activity
        // overload above, so callback is assigned twice to the same object.
        this.callback = (FilesCallback) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Cloning the inflater with a ContextThemeWrapper makes the layout inflate under AppTheme
        // whatever theme the host uses; attachToRoot is false because the fragment manager adds
        // the view itself.
        return layoutInflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme)).inflate(R.layout.fragment_apk_files, viewGroup, false);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the reference lets updateEmptyState skip the ad step once the fragment has left
        // its host.
        this.callback = null;
    }

    @Override
    public final void onResume() {
        // Sets the flag the fragment framework checks after onResume, which is all the base
        // onResume does, instead of calling super.
        mCalled = true;
        // filesViewModel is created only in onViewCreated, so no refresh happens before that.
        FilesViewModel filesViewModel = this.filesViewModel;
        if (filesViewModel != null) {
            filesViewModel.refresh();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // i2 always holds the id being looked up, so when a lookup returns null the exception
        // below names that view; a missing llEmpty, for example, reports the resource name of
        // R.id.llEmpty.
        int i2 = R.id.btnDelete;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.btnDelete);
        if (materialButton != null) {
            i2 = R.id.btnInstall;
            MaterialButton materialButton2 = ViewBindings.findChildViewById(view, R.id.btnInstall);
            if (materialButton2 != null) {
                i2 = R.id.checkBox;
                CheckBox checkBox = ViewBindings.findChildViewById(view, R.id.checkBox);
                if (checkBox != null) {
                    i2 = R.id.llEmpty;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.llEmpty);
                    if (linearLayout != null) {
                        i2 = R.id.rc;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rc);
                        if (recyclerView != null) {
                            // The later casts treat first and second as buttons, third as the
                            // check box and fifth as the list.
                            this.binding = new LayoutBinding((ConstraintLayout) view, materialButton, materialButton2, checkBox, linearLayout, recyclerView);
                            // ViewModelProvider keyed on this fragment returns the same
                            // FilesViewModel across configuration changes for as long as the
                            // fragment's store lives.
                            this.filesViewModel = (FilesViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(FilesViewModel.class);
                            BaseActivity baseActivity = this.callbacks;
                            // callbacks is inherited from BaseFragment; a null value stops here
                            // with NullPointerException before any adapter is built.
                            Objects.requireNonNull(baseActivity);

                            this.adapter = new AppAdapter(baseActivity, 1);
                            getContext();
                            RecyclerView recyclerView2 = (RecyclerView) getBinding().fifth;
                            if (recyclerView2 != null) {
                                recyclerView2.setLayoutManager(new LinearLayoutManager(1));
                            }
                            ((RecyclerView) getBinding().fifth).setHasFixedSize(true);
                            ((RecyclerView) getBinding().fifth).requestDisallowInterceptTouchEvent(true);
                            RecyclerView recyclerView3 = (RecyclerView) getBinding().fifth;
                            if (recyclerView3 != null) {
                                recyclerView3.setAdapter(this.adapter);
                            }
                            AppAdapter appAdapter = this.adapter;
                            if (appAdapter != null) {
                                appAdapter.host = new FragmentHolder(this);
                            }
                            if (appAdapter != null) {
                                appAdapter.registerAdapterDataObserver(new DataObserver(2, this));
                            }
                            AppAdapter appAdapter2 = this.adapter;
                            if (appAdapter2 != null) {
                                ContextActionHandler selectionHandler = new ContextActionHandler(0, this);
                                // Both adapter modes take the same selection listener.
                                switch (appAdapter2.mode) {
                                    case 0:
                                        appAdapter2.listener = selectionHandler;
                                        break;
                                    default:
                                        appAdapter2.listener = selectionHandler;
                                        break;
                                }
                            }
                            ((RecyclerView) getBinding().fifth).setOnTouchListener(new HideKeyboardTouchListener(2, this));
                            ((CheckBox) getBinding().third).setOnTouchListener(new TouchToggleListener(0, this));
                            ((MaterialButton) getBinding().second).setOnClickListener(new ActionClickListener(this, 0));
                            ((MaterialButton) getBinding().first).setOnClickListener(new ActionClickListener(this, 1));
                            FragmentActivity activity = getActivity();
                            // When the fragment has no activity the dialog is null, and the
                            // loading observer's CancelHandler is handed null.
                            LoadingDialog alertDialog = activity != null ? FileUtils.showLoadingDialog(activity, R.string.please_wait, R.string.scanning_files) : null;
                            FilesViewModel filesViewModel = this.filesViewModel;
                            if (filesViewModel != null) {
                                // All three observers bind to the view lifecycle, so they are
                                // removed when the view is destroyed and re-added on the next
                                // onViewCreated without piling up; a null stream is skipped
                                // silently.
                                LiveData loadingData = filesViewModel.repository.loadingData;
                                if (loadingData != null) {
                                    loadingData.observe(this.getViewLifecycleOwner(), new FunctionObserver(2, new CancelHandler(3, alertDialog)));
                                }
                            }
                            FilesViewModel filesViewModel2 = this.filesViewModel;
                            if (filesViewModel2 != null) {
                                LiveData filesData = filesViewModel2.repository.filesData;
                                if (filesData != null) {
                                    filesData.observe(this.getViewLifecycleOwner(), new FunctionObserver(2, new FragmentResultCallback(this, 1)));
                                }
                            }
                            FilesViewModel filesViewModel3 = this.filesViewModel;
                            if (filesViewModel3 != null) {
                                LiveData resultData = filesViewModel3.repository.resultData;
                                if (resultData != null) {
                                    resultData.observe(this.getViewLifecycleOwner(), new FunctionObserver(2, new FragmentResultCallback(this, 0)));
                                }
                                // Both returns end the successful path, so only a failed lookup
                                // reaches the throw.
                                return;
                            }
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    /**
     * Never returns null. Before onViewCreated has built the binding, this throws instead.
     */
    public final LayoutBinding getBinding() {
        LayoutBinding layoutBinding = this.binding;
        if (layoutBinding != null) {
            return layoutBinding;
        }
        // throwUninitializedPropertyAccessException always throws, so throw null is never reached;
        // it only tells the compiler the method cannot fall through without a return.
        Intrinsics.throwUninitializedPropertyAccessException("binder");
        throw null;
    }

    /**
     * Empties the adapter's selection, unchecks the check box and redraws every row. The selection
     * is cleared before updateActionButtons runs so that, when getSelectedKeys returns the same
     * list, the count it reads is 0 and both buttons hide.
     */
    public final void clearSelection() {
        AppAdapter appAdapter = this.adapter;
        ArrayList selectedKeys = appAdapter != null ? appAdapter.getSelectedKeys() : null;
        if (selectedKeys != null) {
            selectedKeys.clear();
        }
        ((CheckBox) getBinding().third).setChecked(false);
        updateActionButtons();
        RecyclerViewAdapter recyclerViewAdapter = this.adapter;
        if (recyclerViewAdapter != null) {
            // notifyDataSetChanged rebinds all visible rows, because any of them may have been
            // shown as selected.
            recyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onClick(View view) {
    }

    /**
     * Sizes the action buttons to the current selection. With no adapter, no selection list or a
     * count of 0, the plain install and delete labels are restored and both buttons hide;
     * otherwise each label is its format string filled with the count, so 3 selected files put 3
     * into both R.string.install_ and R.string.delete_ and both buttons show.
     */
    public final void updateActionButtons() {
        AppAdapter appAdapter = this.adapter;
        ArrayList selectedKeys = appAdapter != null ? appAdapter.getSelectedKeys() : null;
        Integer valueOf = selectedKeys != null ? Integer.valueOf(selectedKeys.size()) : null;
        if (valueOf == null || valueOf.intValue() == 0) {
            ((MaterialButton) getBinding().second).setText(getString(R.string.install));
            ((MaterialButton) getBinding().first).setText(getString(R.string.delete));
            getBinding().second.setVisibility(View.GONE);
            getBinding().first.setVisibility(View.GONE);
            return;
        }
        MaterialButton materialButton = (MaterialButton) getBinding().second;
        String installFormat = getString(R.string.install_);
        Intrinsics.checkNotNullExpressionValue(installFormat, "getString(...)");
        // Arrays.copyOf of a one-element array just passes that single count as the format
        // argument.
        materialButton.setText(String.format(installFormat, Arrays.copyOf(new Object[]{valueOf}, 1)));
        MaterialButton materialButton2 = (MaterialButton) getBinding().first;
        String deleteFormat = getString(R.string.delete_);
        Intrinsics.checkNotNullExpressionValue(deleteFormat, "getString(...)");
        materialButton2.setText(String.format(deleteFormat, Arrays.copyOf(new Object[]{valueOf}, 1)));
        getBinding().second.setVisibility(View.VISIBLE);
        getBinding().first.setVisibility(View.VISIBLE);
    }
}
