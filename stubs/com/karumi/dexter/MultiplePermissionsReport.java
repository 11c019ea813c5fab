/* Stand-in for com.karumi.dexter.MultiplePermissionsReport (Dexter library): which of the requested
   permissions were denied (all others were granted). */
package com.karumi.dexter;

import java.util.List;

public final class MultiplePermissionsReport {
    /**
     * Keeps only denied names; Dexter's report also holds granted and permanently denied
     * responses.
     */
    private final List<String> denied;

    MultiplePermissionsReport(List<String> denied) {
        this.denied = denied;
    }

    public boolean areAllPermissionsGranted() {
        return denied.isEmpty();
    }
}
