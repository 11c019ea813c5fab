/* Stand-in for androidx.appcompat.app.AppCompatActivity under the name compat.CompatActivity (the same type as
 * k.n_2, which extends it): its support action bar is the framework action bar made from the Toolbar
 * (setSupportToolbar = setSupportActionBar -> Activity.setActionBar: title, options menu, navigation click as
 * android.R.id.home); getSupportBar wraps it. */
package compat;

import android.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.w_2;
import support.SupportBar;

public class CompatActivity extends w_2 {
    public void setSupportToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public SupportBar getSupportBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new SupportBar(bar);
    }
}
