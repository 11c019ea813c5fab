/*
 * Settings screen activity: it shows the settings layout, hands the back image a ClickHandler
 * built with code 5 and this activity, and offers no ad container.
 */
package com.welnora.installer.ui.fragmentContainers;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.base.BaseActivity;

import com.welnora.installers.R;

import app.ui.handlers.ClickHandler;

public final class SettingsActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    @Override // app.base.BaseActivity
    public final FrameLayout getAdContainer() {
        // Null means this screen has no ad slot.
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.imgBack).setOnClickListener(new ClickHandler(5, this));
    }

}
