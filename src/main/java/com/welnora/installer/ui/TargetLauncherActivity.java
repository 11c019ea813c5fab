/*
 * Launches another app and closes itself. It reads the TARGET_PACKAGE string extra and passes it
 * to FileUtils.launchPackage when present. It finishes immediately in every case, with or without
 * extras, and never shows a layout.
 */
package com.welnora.installer.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.scan.FileUtils;

public final class TargetLauncherActivity extends AppCompatActivity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle extras = getIntent().getExtras();
      String string = extras != null ? extras.getString("TARGET_PACKAGE") : null;
      if (string != null) {
         FileUtils.launchPackage(this, string);
      }
      finish();
   }
}
