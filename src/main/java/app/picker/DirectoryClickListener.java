/*
 * Fixes a row's position when the listener is made. On click it asks the adapter to show that
 * row's popup menu, passing the clicked view along.
 */
package app.picker;

import android.view.View;

import app.adapter.AppAdapter;

/** A row's menu button (kind 1: installed app, kind 2: APK file): opens the row's popup menu. */
public final class DirectoryClickListener implements View.OnClickListener {
    public final AppAdapter adapter;
    public final int position;

    public DirectoryClickListener(AppAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        // The position is captured once, so a rebound row needs a new listener to point at its new
        // position.
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.showPopupMenu(view, position);
    }
}
