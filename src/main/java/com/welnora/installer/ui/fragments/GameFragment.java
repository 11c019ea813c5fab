/*
 * Fragment that only shows the fragment_game layout, inflated with attachToRoot false so the
 * fragment manager adds the view to its container.
 */
package com.welnora.installer.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welnora.installers.R;

import kotlin.jvm.internal.Intrinsics;

public final class GameFragment extends Fragment {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments is null when no bundle was set, so the guard keeps the reads from throwing.
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_game, viewGroup, false);
    }
}
