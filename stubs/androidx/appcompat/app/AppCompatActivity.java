/* Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity whose support action bar is the
 * framework action bar made from the Toolbar (setSupportActionBar -> Activity.setActionBar: title, options menu,
 * navigation click as android.R.id.home); getSupportActionBar wraps it. */
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // A new wrapper on each call, where the library keeps one instance.
        return bar == null ? null : new ActionBar(bar);
    }
}
