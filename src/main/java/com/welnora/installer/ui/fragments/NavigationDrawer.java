/*
 * Builds the navigation drawer panel: it binds five views from its layout, fills the list from the
 * static DrawerItems.items through a DrawerAdapter, and wires the close image to a ClickHandler
 * built with code 6 and this fragment. The adapter also receives a CancelHandler built with code 4
 * and this fragment. The host is kept in listener only while attached and only if it implements
 * DrawerListener; any other host leaves it null without failing.
 */
package com.welnora.installer.ui.fragments;

import app.coroutine.CancelHandler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.ClickHandler;
import callbacks.DrawerListener;

import com.welnora.installers.R;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import drawer.DrawerAdapter;
import drawer.DrawerItems;

import bindings.LayoutBinding;

public final class NavigationDrawer extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public LayoutBinding binding;
    public DrawerListener listener;

    @Override
    public final void onAttach(Activity activity) {
        // Setting mCalled is all the base onAttach(Activity) does, so this stands in for calling
        // super.
        mCalled = true;
        // instanceof leaves listener null for a host that does not implement DrawerListener
        // instead of throwing.
        this.listener = activity instanceof DrawerListener ? (DrawerListener) activity : null;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // For an activity host, AndroidX's super.onAttach(context) also calls the Activity
        // overload above, which assigns the same value.
        this.listener = context instanceof DrawerListener ? (DrawerListener) context : null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_navigation_drawer, viewGroup, false);
    }

    @Override
    public final void onDetach() {
        // As in onAttach(Activity), setting the flag matches the base onDetach, which only sets
        // it.
        mCalled = true;
        this.listener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i2 tracks the id being looked up so the exception at the end names the first view that
        // is missing.
        int i2 = R.id.imgClose;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.imgClose);
        if (imageView != null) {
            i2 = R.id.profile_image;
            CircleImageView circleImageView = ViewBindings.findChildViewById(view, R.id.profile_image);
            if (circleImageView != null) {
                i2 = R.id.rc;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rc);
                if (recyclerView != null) {
                    i2 = R.id.tvLogin;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tvLogin);
                    if (textView != null) {
                        i2 = R.id.tvUserName;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvUserName);
                        if (textView2 != null) {
                            // Only reached once all five lookups succeed; the later casts use
                            // first as the close image and third as the list.
                            this.binding = new LayoutBinding((ConstraintLayout) view, imageView, circleImageView, recyclerView, textView, textView2);
                            // requireContext throws IllegalStateException if the fragment is not
                            // attached; onViewCreated runs while it is.
                            DrawerAdapter drawerAdapter = new DrawerAdapter(requireContext(), DrawerItems.items, new CancelHandler(4, this));
                            LayoutBinding layoutBinding = this.binding;
                            // binding was assigned just above, so both null checks pass and their
                            // throws are not reached.
                            if (layoutBinding != null) {
                                ((RecyclerView) layoutBinding.third).setAdapter(drawerAdapter);
                                LayoutBinding layoutBinding2 = this.binding;
                                if (layoutBinding2 != null) {
                                    ((ImageView) layoutBinding2.first).setOnClickListener(new ClickHandler(6, this));
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
