/* Stand-in for androidx.appcompat.app.AlertDialog.Builder (minified into this package as zk0): A = the builder's
 * params, i() = create(), built on the framework AlertDialog. */
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import app.compat.DialogParams;

public final class zk0 {
    public final DialogParams A;

    public zk0(Context context) {
        this.A = new DialogParams(context);
    }

    public Dialog i() {
        return new AlertDialog.Builder(A.context)
                .setTitle(A.title)
                .setMessage(A.message)
                .setPositiveButton(A.positiveButtonText, A.positiveButtonListener)
                .create();
    }
}
