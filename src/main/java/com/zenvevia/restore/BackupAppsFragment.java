/*
 * Shows a list of apps to back up and keeps the backup controls in step with the user's selection.
 * When the view is created, the fragment looks up its child views, wraps them in a binding, gets a
 * BackupViewModel scoped to itself, and wires an AppAdapter into the list with a host, a data
 * observer and an action handler that all hold this fragment. Button and checkbox taps go to
 * listener objects built around the fragment, and status changes from the view model reach it
 * through an observer tied to the view lifecycle. updateBackupButton reads the adapter's selected
 * keys to label and enable the backup button, so the binding must exist before it is called.
 */
package com.zenvevia.restore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AppAdapter;
import app.base.BaseActivity;
import app.ui.handlers2.ContextActionHandler;
import app.ui.handlers2.TouchToggleListener;

import com.welnora.installer.ui.base.BaseFragment;
import androidx.viewbinding.ViewBindings;
import bindings.AppsLayoutBinding;
import com.google.android.material.button.MaterialButton;

import viewmodel.BackupViewModel;

import backup.BackupClickListener;
import backup.BackupHost;
import backup.BackupListener;
import backup.BackupObserver;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.lifecycle.ViewModelProvider;

import app.scan.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import recycler.DataObserver;

/**
 * The host activity or context is expected to implement BackupListener to receive events; binder
 * and adapter exist only after onViewCreated has run.
 */
public final class BackupAppsFragment extends BaseFragment {

    /**
     * Assigned in onViewCreated and read through getBinder, which throws while it is still null.
     */
    public AppsLayoutBinding binder;

    /**
     * Created in onViewCreated with mode 0; updateBackupButton treats a null adapter the same as
     * an empty selection.
     */
    public AppAdapter adapter;

    public String backupPath;
    /**
     * Holds the attached host when it implements BackupListener, otherwise null, and is cleared
     * again in onDetach, so every use must check for null.
     */
    public BackupListener listener;


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement BackupListener leaves the listener null instead of
        // failing with a cast error.
        listener = activity instanceof BackupListener ? (BackupListener) activity : null;
    }

    @Override
    public final void onAttach(Context context) {
        // A null context is rejected here, before any state changes.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        listener = context instanceof BackupListener ? (BackupListener) context : null;
    }


    public static final int DEFAULT_FLAG = 0;

    public BackupViewModel backupViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(com.welnora.installers.R.layout.fragment_backup_apps, container, false);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from calling into a host it is no longer
        // attached to.
        listener = null;
    }

    // Only sets the inherited flag; the parent implementation is not called.
    @Override
    public final void onResume() {
        mCalled = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each lookup is nested inside the previous one and id always holds the id currently being
        // looked up, so when a view is missing, control falls through to the end with that view's
        // id.
        int id = com.welnora.installers.R.id.backup_location;
        CardView backupLocation = ViewBindings.findChildViewById(view, id);
        if (backupLocation != null) {
            id = com.welnora.installers.R.id.btnBackupSelected;
            MaterialButton btnBackupSelected = ViewBindings.findChildViewById(view, id);
            if (btnBackupSelected != null) {
                id = com.welnora.installers.R.id.btnEditLocalPath;
                AppCompatImageButton btnEditLocalPath = ViewBindings.findChildViewById(view, id);
                if (btnEditLocalPath != null) {
                    id = com.welnora.installers.R.id.checkBox;
                    CheckBox checkBox = ViewBindings.findChildViewById(view, id);
                    if (checkBox != null) {
                        id = com.welnora.installers.R.id.llEmpty;
                        LinearLayout llEmpty = ViewBindings.findChildViewById(view, id);
                        if (llEmpty != null) {
                            id = com.welnora.installers.R.id.rc;
                            RecyclerView rc = ViewBindings.findChildViewById(view, id);
                            if (rc != null) {
                                id = com.welnora.installers.R.id.textView2;
                                TextView textView2 = ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = com.welnora.installers.R.id.tvLocal;
                                    TextView tvLocal = ViewBindings.findChildViewById(view, id);
                                    if (tvLocal != null) {
                                        id = com.welnora.installers.R.id.tvLocalDescription;
                                        TextView tvLocalDescription = ViewBindings.findChildViewById(view, id);
                                        if (tvLocalDescription != null) {
                                            // The root view is cast to LinearLayout, so the
                                            // inflated layout's root must be one.
                                            binder = new AppsLayoutBinding(
                                                    (LinearLayout) view,
                                                    backupLocation,
                                                    btnBackupSelected,
                                                    btnEditLocalPath,
                                                    checkBox,
                                                    llEmpty,
                                                    rc,
                                                    textView2,
                                                    tvLocal,
                                                    tvLocalDescription
                                            );

                                            // Using the fragment as the owner scopes the view
                                            // model to this fragment, so it outlives configuration
                                            // changes but is not shared with the activity.
                                            ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) this);
                                            backupViewModel = (BackupViewModel) viewModelProvider.get(BackupViewModel.class);

                                            // callbacks is inherited from BaseFragment; view
                                            // creation stops with an exception if it has not been
                                            // set yet.
                                            BaseActivity baseActivity = callbacks;
                                            Intrinsics.checkNotNull(baseActivity);
                                            adapter = new AppAdapter(baseActivity, 0);

                                            getContext();

                                            LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                                            // Each step reads the list from the binding again and
                                            // skips its call when that view is null.
                                            RecyclerView rvMain = (RecyclerView) getBinder().E;
                                            if (rvMain != null) {
                                                rvMain.setLayoutManager(layoutManager);
                                            }
                                            RecyclerView rvMain2 = (RecyclerView) getBinder().E;
                                            if (rvMain2 != null) {
                                                // A fixed size lets the list skip measuring itself
                                                // again when only its items change.
                                                rvMain2.setHasFixedSize(true);
                                            }
                                            RecyclerView rvMain3 = (RecyclerView) getBinder().E;
                                            if (rvMain3 != null) {
                                                // Asks the list's parent views not to intercept its
                                                // touch events.
                                                rvMain3.requestDisallowInterceptTouchEvent(true);
                                            }
                                            RecyclerView rvMain4 = (RecyclerView) getBinder().E;
                                            if (rvMain4 != null) {
                                                rvMain4.setAdapter(adapter);
                                            }
                                            AppAdapter appAdapter = adapter;
                                            if (appAdapter != null) {
                                                // The adapter gets a host wrapping this fragment
                                                // before the data observer and the action listener
                                                // are attached.
                                                appAdapter.host = new BackupHost(BackupAppsFragment.this);
                                            }
                                            if (appAdapter != null) {
                                                // Changes to the adapter's data are reported to an
                                                // observer that holds this fragment.
                                                appAdapter.registerAdapterDataObserver(new DataObserver(3, this));
                                            }

                                            AppAdapter appAdapter2 = adapter;
                                            if (appAdapter2 != null) {
                                                // Item actions from the adapter go to a handler
                                                // built around this fragment.
                                                ContextActionHandler contextActionHandler = new ContextActionHandler(1, this);
                                                switch (appAdapter2.mode) {
                                                    case 0:
                                                        appAdapter2.listener = contextActionHandler;
                                                        break;
                                                    default:
                                                        appAdapter2.listener = contextActionHandler;
                                                        break;
                                                }
                                            }

                                            ((CheckBox) getBinder().C).setOnTouchListener(new TouchToggleListener(1, this));

                                            ((MaterialButton) getBinder().A).setOnClickListener(new BackupClickListener(BackupAppsFragment.this, 0));

                                            ((AppCompatImageButton) getBinder().B).setOnClickListener(new BackupClickListener(BackupAppsFragment.this, 1));

                                            // Shows the saved backup folder; when nothing is
                                            // saved, the empty-string default is shown.
                                            TextView textView = (TextView) getBinder().H;
                                            // viewModel is inherited and typed as AppPreferences;
                                            // if it was never set, this throws an
                                            // uninitialized-property error named
                                            // preferenceManager.
                                            AppPreferences preferenceManager = this.viewModel;
                                            if (preferenceManager == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("preferenceManager");
                                                throw null;
                                            }
                                            String backupFolder = preferenceManager.preferences.getString("BackupFolder", "");
                                            Intrinsics.checkNotNull(backupFolder);
                                            textView.setText(backupFolder);


                                            BackupViewModel viewModel = backupViewModel;
                                            if (viewModel != null) {
                                                // When statusLiveData is null, no status updates are
                                                // observed at all.
                                                LiveData liveData = viewModel.state.statusLiveData;
                                                if (liveData != null) {
                                                    // Observing with the view lifecycle owner stops
                                                    // delivery once the view is destroyed, so status
                                                    // updates do not reach a binding from an earlier
                                                    // view.
                                                    liveData.observe(getViewLifecycleOwner(), new BackupObserver(0, BackupAppsFragment.this));
                                                }
                                            }

                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the first missing view into its resource name for the
        // error message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the binding built in onViewCreated; calling it earlier throws an
     * uninitialized-property error instead of returning null.
     */
    public final AppsLayoutBinding getBinder() {
        AppsLayoutBinding binding = binder;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binder");
        throw null;
    }

    /**
     * For example, with 3 selected keys the button text comes from the backup_ format string
     * filled with "3" and the button is enabled. With no adapter, no key list or an empty list,
     * the button falls back to the plain backup label, is disabled, and the CheckBox in the
     * binding is unchecked.
     */
    public final void updateBackupButton() {
        ArrayList selectedKeys;
        AppAdapter appAdapter = adapter;
        Integer num = null;
        if (appAdapter != null && (selectedKeys = appAdapter.getSelectedKeys()) != null) {
            num = Integer.valueOf(selectedKeys.size());
        }
        // A null count and a count of zero take the same branch, so the button is enabled only
        // when at least one key is selected.
        if (num != null && num.intValue() != 0) {
            MaterialButton materialButton = (MaterialButton) getBinder().A;
            String string = getString(com.welnora.installers.R.string.backup_);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The count is passed as a String, so the backup_ resource must use a string
            // placeholder such as %s; a %d there would throw a format conversion exception.
            String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(num)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            materialButton.setText(format);
            ((MaterialButton) getBinder().A).setEnabled(true);
            return;
        }
        ((MaterialButton) getBinder().A).setText(getString(com.welnora.installers.R.string.backup));
        ((MaterialButton) getBinder().A).setEnabled(false);
        ((CheckBox) getBinder().C).setChecked(false);
    }
}
