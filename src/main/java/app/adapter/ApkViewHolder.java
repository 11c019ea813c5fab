/*
 * Holds the binding of an APK-file row and passes the binding's root CardView to the superclass
 * constructor.
 */
package app.adapter;

import androidx.cardview.widget.CardView;

import app.binding.ApkItemBinding;

import v1.f1_2;

public final class ApkViewHolder extends f1_2 {
    public final ApkItemBinding binding;

    public ApkViewHolder(ApkItemBinding apkItemBinding) {
        super((CardView) apkItemBinding.root);
        this.binding = apkItemBinding;
    }
}
