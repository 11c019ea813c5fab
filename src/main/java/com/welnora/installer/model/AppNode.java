/*
 * Serializable app entry on top of FileInfo that carries the display name, package, version, APK
 * path, size, date, split paths and an icon. Entries are built three ways: from explicit fields,
 * by parsing a semicolon-separated file name, or from a File on disk. Constructors taking a mask
 * and DefaultConstructorMarker replace selected arguments with defaults before delegating.
 * Equality uses the FileInfo fileName, and the inherited hashCode uses the same field, so the two
 * stay consistent.
 */
package com.welnora.installer.model;

import android.graphics.drawable.Drawable;

import kotlin.collections.CollectionsKt;


import kotlin.io.FilesKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;


import kotlin.jvm.internal.Intrinsics;


import kotlin.text.StringsKt;

public final class AppNode extends FileInfo {
    public static final String APP_NAME = "APP_NAME";
    public static final String MIME_TYPE = "application/octet-stream";
    public static final String APK_PATH = "APK_PATH";

    public final static Companion Companion = new Companion(null);

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private long apkSize;

    private long installationDate;

    private String name;

    /**
     * Transient, so the icon is null after deserialization.
     */
    private transient Drawable icon;

    private String packageName;

    private String apkPath;

    private String versionName;

    private String fileType;

    /**
     * No null check, unlike the string setters; callers must allow a null array.
     */
    private String[] splits;

    private boolean installed;

    private int minSDKVersion;

    public final int getMinSDKVersion() {
        return this.minSDKVersion;
    }

    public final String[] getSplits() {
        return this.splits;
    }

    public final String getApkPath() {
        return this.apkPath;
    }

    public final long getApkSize() {
        return this.apkSize;
    }

    public final String getFileType() {
        return this.fileType;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final long getInstallationDate() {
        return this.installationDate;
    }

    public final boolean getInstalled() {
        return this.installed;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final void setApkPath(String apkPath) {
        Intrinsics.checkNotNullParameter(apkPath, "<set-?>");
        this.apkPath = apkPath;
    }

    public final void setApkSize(long apkSize) {
        this.apkSize = apkSize;
    }

    public final void setFileType(String fileType) {
        Intrinsics.checkNotNullParameter(fileType, "<set-?>");
        this.fileType = fileType;
    }

    public final void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public final void setInstallationDate(long installationDate) {
        this.installationDate = installationDate;
    }

    public final void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public final void setMinSDKVersion(int minSDKVersion) {
        this.minSDKVersion = minSDKVersion;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPackageName(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "<set-?>");
        this.packageName = packageName;
    }

    public final void setSplits(String[] splits) {
        this.splits = splits;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final void setVersionName(String versionName) {
        Intrinsics.checkNotNullParameter(versionName, "<set-?>");
        this.versionName = versionName;
    }

    /**
     * Compares fileName only, matching the inherited hashCode, so two nodes with equal names but
     * different paths or versions are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AppNode) {
            return Intrinsics.areEqual(((AppNode) obj).getFileName(), getFileName());
        }
        return false;
    }

    public AppNode(String name, String packageName, Drawable icon, String apkPath, long apkSize, long installationDate, String versionName, boolean installed) {
        // The package name becomes both fileName and id, so nodes built this way are equal when
        // their package names match, after ':' to '.' and '|' to ';' replacement.
        super(packageName, packageName);
        this.fileType = "";
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(apkPath, "apkPath");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        this.name = "";
        this.packageName = "";
        this.apkPath = "";
        this.versionName = "";
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
        this.apkPath = apkPath;
        this.apkSize = apkSize;
        this.installationDate = installationDate;
        this.versionName = versionName;
        this.installed = installed;
    }

    /**
     * Mask bit 32 zeroes installationDate, 64 blanks versionName, and 128 forces installed to
     * true. For example, mask 96 gives date 0 and version "".
     */
    public AppNode(String name, String packageName, Drawable icon, String apkPath, long apkSize, long installationDate, String versionName, boolean installed, int mask, DefaultConstructorMarker marker) {
        this(name, packageName, icon, apkPath, apkSize, (mask & 32) != 0 ? 0L : installationDate, (mask & 64) != 0 ? "" : versionName, (mask & 128) != 0 ? true : installed);
    }

    /**
     * Unlike the constructor above, the display name is passed to FileInfo, so equality goes by
     * app name. versionName stays "".
     */
    public AppNode(String name, String packageName, Drawable icon, String apkPath, long apkSize, long installationDate, boolean installed) {
        super(name, name);
        this.fileType = "";
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(apkPath, "apkPath");
        this.name = "";
        this.packageName = "";
        this.apkPath = "";
        this.versionName = "";
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
        this.apkPath = apkPath;
        this.apkSize = apkSize;
        this.installationDate = installationDate;
        this.installed = installed;
    }

    /**
     * Mask bit 32 zeroes installationDate and 64 forces installed to true.
     */
    public AppNode(String name, String packageName, Drawable icon, String apkPath, long apkSize, long installationDate, boolean installed, int mask, DefaultConstructorMarker marker) {
        this(name, packageName, icon, apkPath, apkSize, (mask & 32) != 0 ? 0L : installationDate, (mask & 64) != 0 ? true : installed);
    }

    public AppNode(String name, String id, long apkSize, long installationDate, String apkPath) {
        super(name, id);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(apkPath, "apkPath");
        this.fileType = "";
        this.name = "";
        this.packageName = "";
        this.apkPath = "";
        this.versionName = "";
        this.apkSize = apkSize;
        this.installationDate = installationDate;
        // Overwrites the replaced name from the super constructor with the raw name, so ':' and
        // '|' are kept here.
        setFileName(name);
        // The name has the form "<name>;<package>;<version>.apk".
        String[] delimiters = {";"};
        String delimiter = delimiters[0];
        List parts;
        if (delimiter.length() != 0) {
            StringsKt.requireNonNegativeLimit(0);
            // Splits on every ';'. For example, "Foo;com.x;1.2.apk" gives ["Foo", "com.x",
            // "1.2.apk"], and versionName becomes "1.2".
            int index = StringsKt.indexOf(name, delimiter, 0, false);
            if (index != -1) {
                ArrayList pieces = new ArrayList<>(10);
                parts = pieces;
                int start = 0;
                do {
                    pieces.add(name.subSequence(start, index).toString());
                    start = delimiter.length() + index;
                    index = StringsKt.indexOf(name, delimiter, start, false);
                } while (index != -1);
                pieces.add(name.subSequence(start, name.length()).toString());
            } else {
                // A name without ';' yields one element, so parts.get(1) throws
                // IndexOutOfBoundsException; the name needs at least two separators.
                parts = CollectionsKt.listOf(name.toString());
            }
        } else {
            parts = StringsKt.split(name, delimiters, false, 0);
        }
        this.name = (String) parts.get(0);
        this.packageName = (String) parts.get(1);
        // Every ".apk" occurrence is removed, not only a trailing one: "1.apk.apk" becomes "1".
        this.versionName = StringsKt.replace((String) parts.get(2), ".apk", "", false);
        this.apkPath = apkPath;
    }

    /**
     * Mask bit 8 zeroes installationDate.
     */
    public AppNode(String name, String id, long apkSize, long installationDate, String apkPath, int mask, DefaultConstructorMarker marker) {
        this(name, id, apkSize, (mask & 8) != 0 ? 0L : installationDate, apkPath);
    }

    /**
     * packageName and versionName stay "". File.length and lastModified return 0 for a missing
     * file, so such entries get size and date 0.
     */
    public AppNode(File file) {
        super(file.getName(), file.getName());
        this.fileType = "";
        Intrinsics.checkNotNullParameter(file, "file");
        this.name = "";
        this.packageName = "";
        this.apkPath = "";
        this.versionName = "";
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        this.apkPath = path;
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        this.name = name;
        // The extension has no leading dot, and is "" when the name has none.
        this.fileType = FilesKt.getExtension(file);
        this.apkSize = file.length();
        this.installationDate = file.lastModified();
    }

}
