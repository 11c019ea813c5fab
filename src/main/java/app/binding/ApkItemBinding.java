package app.binding;

import android.view.View;

/** View binding of item_apks. */
public final class ApkItemBinding {
    public final View a;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;

    public ApkItemBinding(View root, View apkDate, View apkSize, View apkVersion, View appIcon, View appName, View card, View btnInstall, View checkBox, View imgAction, View tvFileType) {
        this.a = root;
        this.c = apkDate;
        this.d = apkSize;
        this.e = apkVersion;
        this.h = appIcon;
        this.f = appName;
        this.i = btnInstall;
        this.j = checkBox;
        this.k = imgAction;
        this.g = tvFileType;
    }
}
