/*
 * Shows an AlertDialog whose title and message come from the fragment's arguments, with a single
 * OK button.
 */
package com.welnora.installer.ui.apps.miui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.welnora.installers.R;
import androidx.appcompat.app.AlertDialog;

public class SimpleAlertDialogFragment extends DialogFragment {
    
    public CharSequence title;
    public CharSequence message;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Bundle args = getArguments();
        // Without arguments, title and message stay null.
        if (args == null) {
            return;
        }
        
        // Missing keys fall back to the literal words title and message.
        title = args.getCharSequence("title", "title");
        message = args.getCharSequence("message", "message");
        
    }
    
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext());
        dialog.P.title = title;
        dialog.P.message = message;
        dialog.P.positiveButtonText = (dialog.P.context.getText(R.string.ok));
        // No listener is set, so tapping OK only dismisses the dialog.
        dialog.P.positiveButtonListener = (null);
        
        return dialog.create();
    }
    
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getParentFragment() == null) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // to an activity.
            requireActivity();
        }
    }
}
