/* Stand-in for com.karumi.dexter.PermissionToken (Dexter library): after a rationale, continues the
   permission request. */
package com.karumi.dexter;

public interface PermissionToken {
    /**
     * Dexter's token also has cancelPermissionRequest, which is missing here.
     */
    void continuePermissionRequest();
}
