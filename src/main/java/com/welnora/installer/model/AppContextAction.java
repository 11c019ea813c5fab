/*
 * Fixed set of per-app actions, available through values() and the cached EnumEntries list
 * returned by getEntries.
 */
package com.welnora.installer.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AppContextAction {
    BACKUP,
    SHARE,
    LAUNCH,
    UN_INSTALL,
    STORE,
    APP_INFO,
    INSTALL,
    DELETE,
    DETAILS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
