/* Stand-in for com.google.android.material.tabs.TabLayout (Material library): a row of tab texts; a click
   selects the tab and tells the listeners in m0 (selectedListeners); h(...) is setScrollPosition, which
   marks the tab at a position without telling the listeners. */
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public final ArrayList<OnTabSelectedListener> m0 = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private Tab selectedTab;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public final class Tab {
        final TextView view;
        int position = -1;

        Tab(TextView view) {
            this.view = view;
        }

        public Tab setText(int resId) {
            view.setText(resId);
            return this;
        }

        public int getPosition() {
            return position;
        }
    }

    public Tab newTab() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 24, 16, 24);
        Tab tab = new Tab(view);
        view.setOnClickListener(v -> selectTab(tab));
        return tab;
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (setSelected) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        removeAllViews();
        tabs.clear();
        selectedTab = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    public void selectTab(Tab tab) {
        Tab previous = selectedTab;
        ArrayList<OnTabSelectedListener> listeners = new ArrayList<>(m0);
        if (previous == tab) {
            if (tab != null) {
                for (OnTabSelectedListener listener : listeners) {
                    listener.onTabReselected(tab);
                }
            }
            return;
        }
        selectedTab = tab;
        if (tab != null) {
            h(tab.position, 0f, true, true, true);
        }
        if (previous != null) {
            for (OnTabSelectedListener listener : listeners) {
                listener.onTabUnselected(previous);
            }
        }
        if (tab != null) {
            for (OnTabSelectedListener listener : listeners) {
                listener.onTabSelected(tab);
            }
        }
    }

    /**
     * Ignores the indicator and scroll flags and only restyles the texts, bolding the tab at the
     * rounded index (position 1, offset 0.6 gives tab 2); Material also moves the indicator and
     * scrolls the strip.
     */
    public void h(int position, float positionOffset, boolean updateSelectedTabView, boolean updateIndicatorPosition,
            boolean updateScrollPosition) {
        int index = Math.round(position + positionOffset);
        if (updateSelectedTabView) {
            for (Tab tab : tabs) {
                tab.view.setSelected(tab.position == index);
                tab.view.setTypeface(null, tab.position == index ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }
}
