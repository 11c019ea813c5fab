package app.adapter;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.dq;

import v1.f1_2;

/**
 * Holder that AppAdapter creates in mode 0 from the item_apps layout.
 */
public final class AppViewHolder extends f1_2 {
    public final dq binding;

    public AppViewHolder(dq binding) {
        super((CardView) binding.y);
        this.binding = binding;
    }
}
