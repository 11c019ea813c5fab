/* Stand-in for com.bumptech.glide.f_2, an R8-merged static holder in the Glide package; the member the app
   calls, w(View, int), is androidx.viewbinding.ViewBindings.findChildViewById. */
package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class f_2 {
    private f_2() {
    }

    public static View w(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
