/*
 * Splits the request from the check: the button starts the request, and onResume, which runs again
 * when the user comes back from it, checks the result and moves on.
 */
package com.welnora.installer.permissions;

import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.welnora.installer.ui.MainMenuLauncher;

import app.base.BaseActivity;
import app.scan.FileUtils;

import com.welnora.installers.R;

import util.AppUtils;

/**
 * Asks for storage access when the app starts without it: all-files access from API 30, the
 * storage permission below. Once granted it sets up the backup folder and opens the main screen.
 */
public final class PermissionsActivity extends BaseActivity {

    @Override
    public FrameLayout getAdContainer() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        findViewById(R.id.btnGrant).setOnClickListener(view -> {
            // Build.VERSION_CODES.R is API 30. From there, all-files access is requested through
            // AppUtils; older versions use the runtime storage permission launcher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                AppUtils.requestStorageAccess(this);
            } else {
                getPermissionLauncher().launch("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is also true on the first resume if access was granted earlier, so the screen
        // passes straight through. The backup folder is saved before MainMenu opens.
        if (FileUtils.hasStoragePermission(this)) {
            saveBackupFolder();
            MainMenuLauncher.launch(this, false);
        }
    }
}
