/*
 * Subclasses the Unicorn picker activity. After the base onCreate has run, it copies the inherited
 * a0, b0 and e0 into named fields, and getConfig exposes g0_3.
 */
package com.welnora.installer.override;

import android.os.Bundle;

import app.picker.f_2;

import java.util.ArrayList;

import abhishekti7.unicorn.filepicker.utils.Config;

/** The app's file picker on the Unicorn picker activity: returns the chosen paths as "filePaths". */
public final class FilePickerActivity extends abhishekti7.unicorn.filepicker.ui.FilePickerActivity {
    public static final int NONE_INT_STATE = 0;
    public ArrayList<String> filePaths;
    public ArrayList fileList;
    public f_2 adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first; the inherited fields are read only after it returns.
        super.onCreate(savedInstanceState);
        this.filePaths = a0;
        this.fileList = b0;
        this.adapter = e0;
    }

    public final Config getConfig() {
        return g0_3;
    }
}
