/* Stand-in for androidx.appcompat.app.AppCompatActivity under the name TargetLauncherActivity uses: the same activity base as k.n_2. */
package common;

public class BaseLauncherActivity extends k.n_2 {
}
