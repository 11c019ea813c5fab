/*
 * Base for the app's bottom sheets: it records its host when that host is a BaseActivity and
 * builds an undimmed BottomSheetDialog that closes on outside touch and hands itself to
 * BottomSheetShowListener when shown. Subclasses supply the content view and may change the
 * outside-touch setting once their view is created.
 */
package com.welnora.installer.ui.bottomsheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import app.base.BaseActivity;

import app.bottomsheet.BottomSheetShowListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public class BaseBottomSheet extends BottomSheetDialogFragment {
    
    public static final int DEFAULT_STYLE = 0;
    public final boolean dismissible;
    public final boolean fullscreen;
    
    public BaseActivity callbacks;
    
    /**
     * The fragment framework uses the no-arg constructor when it recreates the sheet, so a
     * restored sheet is neither dismissible nor fullscreen.
     */
    public BaseBottomSheet() {
        this(false, false);
    }
    
    public BaseBottomSheet(boolean dismissible, boolean fullscreen) {
        this.dismissible = dismissible;
        this.fullscreen = fullscreen;
    }

    public final boolean isDismissible() {
        return dismissible;
    }

    public final boolean isFullscreen() {
        return fullscreen;
    }
    
    @Override
    public void onAttach(Activity activity) {
        // As in the Context overload, callbacks is null for hosts that are not a BaseActivity;
        // mCalled is set directly to pass the framework's super-call check.
        mCalled = true;
        callbacks = activity instanceof BaseActivity ? (BaseActivity) activity
            : null;
    }
    
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        callbacks = context instanceof BaseActivity ? (BaseActivity) context
            : null;
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }
    
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(this.requireContext());
        
        Window window = dialog.getWindow();
        if (window != null) {
            // A dim amount of zero leaves the content behind the sheet undarkened.
            window.setDimAmount(0.0F);
        }
        
        dialog.setCanceledOnTouchOutside(true);
        // The listener is given this fragment rather than the dialog.
        dialog.setOnShowListener(new BottomSheetShowListener(this));
        
        return dialog;
    }
}
