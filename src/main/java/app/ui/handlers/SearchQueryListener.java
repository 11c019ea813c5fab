/*
 * Forwards search text to a list's Filter, and kind chooses which file picker activity the owner
 * is cast to. e() filters on each text it receives, while i() does no work beyond a null check.
 */
package app.ui.handlers;

import app.picker.e_2;
import app.picker.f_2;

import abhishekti7.unicorn.filepicker.ui.FilePickerActivity;

import android.widget.Filter;

import androidx.appcompat.widget.a3_2;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryListener implements e_2, a3_2 {
    public final int kind;
    public final AppCompatActivity owner;

    public SearchQueryListener(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void e(String newText) {
        switch (this.kind) {
            case 0:
                FilePickerActivity filePickerActivity = (FilePickerActivity) this.owner;
                filePickerActivity.e0.I.filter(newText);
                break;
            default:
                Intrinsics.checkNotNullParameter(newText, "newText");
                com.welnora.installer.override.FilePickerActivity filePickerActivity2 = (com.welnora.installer.override.FilePickerActivity) this.owner;
                f_2 filterResults = filePickerActivity2.adapter;
                // Other kinds skip filtering while the adapter or its filter is still unset.
                if (filterResults != null) {
                    Filter filter = filterResults.I;
                    if (filter != null) {
                        filter.filter(newText);
                    }
                }
                break;
        }
    }

    @Override
    public void i(String query) {
        switch (this.kind) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNullParameter(query, "query");
                break;
        }
    }
}
