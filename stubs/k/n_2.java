/* Stand-in for androidx.appcompat.app.AppCompatActivity (minified k.n_2): the same type as compat.CompatActivity,
 * which holds its members (a FragmentActivity with the Toolbar as action bar); p() = getSupportFragmentManager
 * and n(...) = registerForActivityResult come from its superclasses. */
package k;

import compat.CompatActivity;

public class n_2 extends CompatActivity {
}
