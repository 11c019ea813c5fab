/* Stand-in for com.karumi.dexter.listener.PermissionRequest (Dexter library): a permission asked for. */
package com.karumi.dexter.listener;

public final class PermissionRequest {
    private final String name;

    public PermissionRequest(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
