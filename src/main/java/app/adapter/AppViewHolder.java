/*
 * Holds the binding of an installed-app row and passes the binding's root CardView to the
 * superclass constructor.
 */
package app.adapter;

import androidx.cardview.widget.CardView;

import bindings.AppsLayoutBinding;

import v1.f1_2;

public final class AppViewHolder extends f1_2 {
    public final AppsLayoutBinding binding;

    public AppViewHolder(AppsLayoutBinding binding) {
        super((CardView) binding.y);
        this.binding = binding;
    }
}
