/*
 * Sets up a tab-and-pager screen: it inflates the layout, finds the ViewPager2 and TabLayout,
 * gives the pager a MainPagerAdapter and then attaches the tabs through a TabLayoutMediator whose
 * attach steps are written out here. The adapter must be set before the mediator is attached,
 * because the mediator takes the pager's adapter and throws if it is null. A final page callback
 * built with code 2 and this fragment is added to the pager after the tabs are wired.
 */
package com.welnora.installer.ui.fragments;

import strategies.TabStrategy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.b_2;
import androidx.viewpager2.widget.ViewPager2;

import com.welnora.installers.R;
import com.google.android.material.tabs.TabLayout;

import app.ui.handlers2.MainPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import tabs.TabLayoutMediator;
import tabs.TabLayoutOnPageChangeCallback;
import tabs.ViewPagerOnTabSelectedListener;

import recycler.DataObserver;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public MainPagerAdapter pagerAdapter;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_view_pager, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.viewPager);
        // checkNotNullExpressionValue throws NullPointerException if the layout lacks the view, so
        // a missing id fails here rather than at first use.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.viewPager = (ViewPager2) findViewById;
        View findViewById2 = inflate.findViewById(R.id.tabLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.tabLayout = (TabLayout) findViewById2;

        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(this);
        this.pagerAdapter = mainPagerAdapter;
        ViewPager2 viewPager2 = this.viewPager;
        // The field was assigned just above, so this and the similar checks below never throw.
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        viewPager2.setAdapter(mainPagerAdapter);

        TabLayout tabLayout = this.tabLayout;
        if (tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
        ViewPager2 viewPager22 = this.viewPager;
        if (viewPager22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        // Attaches the tabs to the pager: syncs page changes, tab selection and adapter updates.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager22, new TabStrategy(5, this));
        // e is set to true further down, so attaching the same mediator twice throws here.
        if (mediator.e) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // d takes the pager's current adapter; null means setAdapter has not run.
        if ((mediator.d = viewPager22.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.e = true;
        ((List) viewPager22.A.b).add(new TabLayoutOnPageChangeCallback(tabLayout));
        ViewPagerOnTabSelectedListener tabSelectedListener = new ViewPagerOnTabSelectedListener(viewPager22, true);
        ArrayList selectedListeners = tabLayout.m0;
        // The listener is added only when the list does not already contain an equal one.
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener);
        }
        mediator.d.registerAdapterDataObserver(new DataObserver(4, mediator));
        mediator.a();
        tabLayout.h(viewPager22.getCurrentItem(), 0.0f, true, true, true);
        ViewPager2 viewPager23 = this.viewPager;
        if (viewPager23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        ((List) viewPager23.A.b).add(new b_2(2, this));
        return inflate;
    }
}
