package com.welnora.installer.model;

import enums.EntryList;

import util.Security;

/**
 * Sort orders for the list. getEntries is built from values().
 */
public enum SortOrder {
    NAME_ASC,
    NAME_DSC,
    SIZE_ASC,
    SIZE_DSC,
    DATE_ASC,
    DATE_DSC;

    private static final EntryList $ENTRIES = Security.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
