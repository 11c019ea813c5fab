/*
 * Adapts a Dexter multi-permission request to a Kotlin no-argument callback.
 */
package app.base;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Runs the success callback once every requested permission is granted; asks again after a rationale. */
public final class PermissionCallback implements MultiplePermissionsListener {
    public final Function0 success;

    public PermissionCallback(Function0 success) {
        this.success = success;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // If any permission is denied, even permanently, nothing runs and the caller gets no
        // signal.
        if (report.areAllPermissionsGranted()) {
            success.invoke();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the token lets Dexter carry on with the request; without it, the request
        // would stay paused at the rationale step.
        token.continuePermissionRequest();
    }
}
