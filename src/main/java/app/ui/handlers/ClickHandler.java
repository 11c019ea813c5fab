/*
 * Handles clicks for several screens through one listener: the int kind picks the action, and
 * target holds the object it acts on, cast to the type that kind expects. Kinds 0 and 1 return
 * picked paths from a file picker as an activity result and close it. Other kinds finish an
 * activity, show a PremiumDialog, dismiss a PdfViewer, send CLOSE_MENU to a drawer listener, clear
 * a text field or call u(). Every kind above 9 toggles whether a TextView's text is masked.
 */
package app.ui.handlers;

import abhishekti7.unicorn.filepicker.ui.FilePickerActivity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnora.installer.ui.InstallerActivity;
import com.welnora.installer.ui.MainMenu;
import com.welnora.installer.ui.bottomsheet.PdfViewer;
import com.welnora.installer.ui.bottomsheet.PremiumDialog;
import com.welnora.installer.ui.fragmentContainers.SettingsActivity;
import com.welnora.installer.ui.fragments.NavigationDrawer;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.ArrayList;

import drawer.DrawerItem;

import navigation.NavigationListener;

import q8.d_2;
import q8.j_2;
import q8.t_2;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Kinds 0 to 9 each have their own case; any other value reaches the masking toggle, which
     * casts target to t_2.
     */
    public final int kind;
    /**
     * Must be an instance of the type that the kind's case casts to, or onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FilePickerActivity activity = (FilePickerActivity) this.target;
                activity.getClass();
                Intent selectedFiles = new Intent();
                // When g0_3.showFoldersOnly is set, b0 must not be empty. Its last element is read with
                // get(size - 1), and on an empty list that becomes get(-1), which throws
                // IndexOutOfBoundsException.
                if (activity.g0_3.showFoldersOnly) {
                    // Only the current directory is returned
                    activity.a0.clear();
                    ArrayList filePaths = activity.a0;
                    ArrayList fileList = activity.b0;
                    filePaths.add(((c.b_2) fileList.get(fileList.size() - 1)).b);
                }
                // The list goes out under the key "filePaths"; without showFoldersOnly it holds
                // whatever a0 already contains, which may be empty.
                selectedFiles.putStringArrayListExtra("filePaths", activity.a0);
                activity.g0_3.getClass();
                activity.setResult(Activity.RESULT_CANCELED, selectedFiles);
                activity.setResult(Activity.RESULT_OK, selectedFiles);
                activity.finish();
                break;
            case 1:
                com.welnora.installer.override.FilePickerActivity activity2 = (com.welnora.installer.override.FilePickerActivity) this.target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intent selectedFiles2 = new Intent();
                // Same rule as kind 0: fileList must hold at least one entry when
                // getConfig().showFoldersOnly is set.
                if (activity2.getConfig().showFoldersOnly) {
                    // Each checkNotNull throws NullPointerException when filePaths or fileList is
                    // null, so in folders-only mode both lists must exist before the click.
                    ArrayList filePaths2 = activity2.filePaths;
                    Intrinsics.checkNotNull(filePaths2);
                    filePaths2.clear();
                    ArrayList sortedFilePaths2 = activity2.filePaths;
                    Intrinsics.checkNotNull(sortedFilePaths2);
                    ArrayList fileEntries2 = activity2.fileList;
                    Intrinsics.checkNotNull(fileEntries2);
                    ArrayList fileEntries3 = activity2.fileList;
                    Intrinsics.checkNotNull(fileEntries3);
                    // The b field of the last fileList entry becomes the only path in filePaths.
                    sortedFilePaths2.add(((c.b_2) fileEntries2.get(fileEntries3.size() - 1)).b);
                }
                // Outside folders-only mode filePaths is passed on as it is, with no null check on
                // this path.
                selectedFiles2.putStringArrayListExtra("filePaths", activity2.filePaths);
                activity2.getConfig();
                activity2.setResult(Activity.RESULT_CANCELED, selectedFiles2);
                activity2.setResult(Activity.RESULT_OK, selectedFiles2);
                activity2.finish();
                break;
            case 2:
                InstallerActivity installerActivity = (InstallerActivity) this.target;
                Intrinsics.checkNotNullParameter(installerActivity, "this$0");
                installerActivity.finish();
                break;
            case 3:
                MainMenu mainMenu = (MainMenu) this.target;
                Intrinsics.checkNotNullParameter(mainMenu, "this$0");
                PremiumDialog premiumDialog = new PremiumDialog();
                // Shown through the activity's support fragment manager with an empty tag.
                premiumDialog.show(mainMenu.getSupportFragmentManager(), "");
                break;
            case 4:
                PdfViewer pdfViewer = (PdfViewer) this.target;
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                pdfViewer.dismiss();
                break;
            case 5:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.finish();
                break;
            case 6:
                NavigationDrawer navigationDrawer = (NavigationDrawer) this.target;
                Intrinsics.checkNotNullParameter(navigationDrawer, "this$0");
                // Does nothing when no listener is set; a listener that is set must be a MainMenu,
                // because it is cast before handleNavigationItem is called.
                NavigationListener navigationListener = navigationDrawer.listener;
                if (navigationListener != null) {
                    DrawerItem itemId = DrawerItem.CLOSE_MENU;
                    ((MainMenu) navigationListener).handleNavigationItem(itemId);
                }
                break;
            case 7:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) this.target;
                materialDatePicker.s0();
                throw null;
            case 8:
                d_2 searchField = (d_2) this.target;
                EditText editText2 = searchField.i;
                // Nothing happens when i is null; otherwise the existing Editable is emptied in
                // place, and q() runs even if getText() returned null.
                if (editText2 != null) {
                    Editable text3 = editText2.getText();
                    if (text3 != null) {
                        text3.clear();
                    }
                    searchField.q();
                    break;
                }
                break;
            case 9:
                ((j_2) this.target).u();
                break;
            default:
                t_2 passwordField = (t_2) this.target;
                TextView textView3 = passwordField.f;
                if (textView3 != null) {
                    // getSelectionEnd returns -1 when the text has no selection, and the check
                    // below skips restoring the cursor in that case.
                    int selectionStart = textView3.getSelectionEnd();
                    TextView textView4 = passwordField.f;
                    boolean isMasked = false;
                    // Any PasswordTransformationMethod, including a subclass, counts as masked;
                    // unmasking then sets the method to null.
                    if (textView4 != null && textView4.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        isMasked = true;
                    }
                    // Toggle between showing and hiding the text, keeping the cursor position
                    if (isMasked) {
                        passwordField.f.setTransformationMethod(null);
                    } else {
                        passwordField.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionStart >= 0) {
                        passwordField.f.setSelection(selectionStart);
                    }
                    passwordField.q();
                }
                break;
        }
    }
}
