/* Stand-in for com.google.android.gms.internal.play_billing.x3_2, a static holder; a_3 is the Unicorn file
   picker's shared Config instance, filled by the app before it opens the picker and read by the picker activity. */
package com.google.android.gms.internal.play_billing;

import abhishekti7.unicorn.filepicker.utils.Config;

public final class x3_2 {
    public static final Config a_3 = new Config();

    private x3_2() {
    }
}
