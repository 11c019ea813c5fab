/*
 * A File located at the destination path whose getName reports a name built by
 * FileUtils.buildFileName from the wrapped AppNode, not the last segment of the path.
 */
package com.welnora.installer.model;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import app.scan.FileUtils;

public final class ApkFile extends File {
    private final AppNode appNode;

    @Override
    public String getName() {
        return FileUtils.buildFileName(this.appNode);
    }

    public final AppNode getAppNode() {
        return this.appNode;
    }

    public ApkFile(AppNode appNode, String destination) {
        super(destination);
        Intrinsics.checkNotNullParameter(appNode, "appNode");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.appNode = appNode;
    }
}
