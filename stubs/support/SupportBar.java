/* Stand-in for androidx.appcompat.app.ActionBar under the name support.SupportBar: wraps the activity's
 * framework action bar. */
package support;

import android.app.ActionBar;

public class SupportBar {
    private final ActionBar bar;

    public SupportBar(ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
