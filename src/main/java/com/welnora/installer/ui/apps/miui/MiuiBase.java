/*
 * Base fragment for the MIUI screens: every subclass inflates the same fragment_mi_entry layout,
 * and its setupViews hook runs on each onCreateView.
 */
package com.welnora.installer.ui.apps.miui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welnora.installers.R;

public abstract class MiuiBase extends Fragment {
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupViews is called before inflation, so the view being created is not yet available to
        // it.
        setupViews();
        return inflater.inflate(R.layout.fragment_mi_entry, container, false);
    }
    
    public abstract void setupViews();
}
