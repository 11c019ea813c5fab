/* Stand-in for com.google.android.gms.internal.play_billing.x3_2, an R8-merged static holder; a_3 is the
   Unicorn file picker's shared Config instance (picker.PickerConfig), filled by the app before it opens the
   picker and read by the picker activity. */
package com.google.android.gms.internal.play_billing;

import picker.PickerConfig;

public final class x3_2 {
    public static final PickerConfig a_3 = new PickerConfig();

    private x3_2() {
    }
}
