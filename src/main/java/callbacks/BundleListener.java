/*
 * Callback interface with one method that receives a Bundle result.
 */
package callbacks;

import android.os.Bundle;

public interface BundleListener {
    void onResult(Bundle bundle);
}
