/*
 * Base entry holding a normalized file name and an id. The constructor rewrites ':' to '.' and '|'
 * to ';' in the name, for example turning "a:b|c" into "a.b;c". The mask constructor blanks the id
 * when bit 2 is set.
 */
package com.welnora.installer.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;


import kotlin.text.StringsKt;

/**
 * Serializable base entry; equals and hashCode use fileName only.
 */
public class FileInfo implements Serializable {
    private String fileName;

    private String id;

    public final String getFileName() {
        return this.fileName;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Stores the value as given, without the constructor's replacement, so names set here can
     * differ from constructed ones.
     */
    public final void setFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "<set-?>");
        this.fileName = fileName;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FileInfo) {
            // Calls equals on the other object's fileName; this works because every constructor
            // sets it to a non-null string.
            return ((FileInfo) obj).fileName.equals(this.fileName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.fileName.hashCode();
    }

    public FileInfo(String fileName, String id) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(id, "id");
        this.fileName = "";
        this.id = "";
        String withDots = StringsKt.replace(fileName, ":", ".", false);
        this.fileName = StringsKt.replace(withDots, "|", ";", false);
        this.id = id;
    }

    public FileInfo(String fileName, String id, int mask, DefaultConstructorMarker marker) {
        this(fileName, (mask & 2) != 0 ? "" : id);
    }
}
