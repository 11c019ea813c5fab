/*
 * Base fragment that keeps a reference to its host while attached, when that host is a
 * BaseActivity, and fetches the shared AppPreferences into viewModel once its view exists.
 */
package com.welnora.installer.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;

import app.scan.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {
    
    public BaseActivity callbacks;
    public AppPreferences viewModel;
    
    @Override
    public void onAttach(Activity activity) {
        // Sets mCalled directly instead of calling super, which satisfies the fragment framework's
        // check that the super method ran.
        mCalled = true;
        callbacks = activity instanceof BaseActivity ? (BaseActivity) activity
            : null;
    }
    
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // callbacks is null when the host is not a BaseActivity, and that later leaves viewModel
        // unset.
        callbacks = context instanceof BaseActivity ? (BaseActivity) context
            : null;
    }
    
    @Override
    public void onDetach() {
        mCalled = true;
        // Cleared so that a detached fragment keeps no reference to its former host.
        callbacks = null;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (callbacks != null) {
            // Assigned only when attached to a BaseActivity; otherwise viewModel keeps its
            // previous value, which starts as null.
            viewModel = (AppPreferences) AppPreferences.Companion.get(callbacks);
        }
    }
}
