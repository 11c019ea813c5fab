/* Stand-in for androidx.activity.result.contract.ActivityResultContract: turns an input into the Intent to
 * start, and the activity's answer into the result. */
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);

    /** A result known without starting anything, or null. */
    public O getSynchronousResult(Context context, I input) {
        // Gives O itself, not the library's SynchronousResult wrapper.
        return null;
    }
}
