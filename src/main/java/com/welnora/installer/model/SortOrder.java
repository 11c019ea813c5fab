/*
 * Six list orderings, by name, size or date, each ascending or descending, available through
 * values() and the cached getEntries list.
 */
package com.welnora.installer.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SortOrder {
    NAME_ASC,
    NAME_DSC,
    SIZE_ASC,
    SIZE_DSC,
    DATE_ASC,
    DATE_DSC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
