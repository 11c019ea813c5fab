package com.welnora.installer.ui.apps.miui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.compat.DialogParams;

import com.welnora.installers.R;
import com.google.android.gms.internal.ads.zk0;

public class SimpleAlertDialogFragment extends DialogFragment {
    
    public CharSequence title;
    public CharSequence message;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        
        title = args.getCharSequence("title", "title");
        message = args.getCharSequence("message", "message");
        
    }
    
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        zk0 dialog = new zk0(requireContext());
        ((DialogParams) dialog.A).title = title;
        ((DialogParams) dialog.A).message = message;
        ((DialogParams) dialog.A).positiveButtonText = (((DialogParams) dialog.A).context.getText(R.string.ok));
        ((DialogParams) dialog.A).positiveButtonListener = (null);
        
        return dialog.i();
    }
    
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getParentFragment() == null) {
            requireActivity();
        }
    }
}
