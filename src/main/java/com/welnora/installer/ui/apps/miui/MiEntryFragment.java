/*
 * Adds nothing to MiuiBase: setupViews is empty, so only the inflated layout shows.
 */
package com.welnora.installer.ui.apps.miui;

/** The notice page MiActivity shows (turn off the system optimization); MiuiBase inflates its layout. */
public final class MiEntryFragment extends MiuiBase {
    @Override
    public void setupViews() {
    }
}
