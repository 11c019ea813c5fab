package app.databinding;

import android.view.View;

/** The same binding as binding.PremiumDialogBinding, under the name the alert sheets import. */
public class PremiumDialogBinding extends binding.PremiumDialogBinding {
    public PremiumDialogBinding(View root, View second, View third, View fourth, View fifth, View sixth,
            View seventh, View eighth) {
        super(root, second, third, fourth, fifth, sixth, seventh, eighth);
    }
}
