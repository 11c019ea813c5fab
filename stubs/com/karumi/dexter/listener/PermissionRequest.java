/* Stand-in for com.karumi.dexter.listener.PermissionRequest (Dexter library): a permission asked for. */
package com.karumi.dexter.listener;

public final class PermissionRequest {
    /**
     * The name is dropped here; Dexter's request keeps it and returns it from getName.
     */
    public PermissionRequest(String name) {
    }
}
