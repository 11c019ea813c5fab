package com.welnora.installer.model;

import enums.EntryList;

import util.Security;

/**
 * Actions offered for an app entry. getEntries is built from values().
 */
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

    private static final EntryList $ENTRIES = Security.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
