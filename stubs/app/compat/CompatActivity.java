/* Stand-in for androidx.appcompat.app.AppCompatActivity under the name app.compat.CompatActivity (same type:
 * extends k.n_2); fragmentManager() = getSupportFragmentManager. */
package app.compat;

import androidx.fragment.app.FragmentManager;

public class CompatActivity extends k.n_2 {
    public FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }
}
