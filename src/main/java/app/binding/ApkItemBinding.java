/*
 * Holds references to the views of one APK row, so the adapter does not have to look them up again
 * on each bind.
 */
package app.binding;

import android.view.View;

/** View binding of item_apks. */
public final class ApkItemBinding {
    public final View root;
    public final View apkDate;
    public final View apkSize;
    public final View apkVersion;
    public final View appName;
    public final View fileType;
    public final View appIcon;
    public final View installButton;
    public final View checkBox;
    public final View menuButton;

    /**
     * Arguments come in a different order from the fields: appIcon comes before appName.
     * btnInstall, imgAction and tvFileType fill installButton, menuButton and fileType.
     */
    public ApkItemBinding(View root, View apkDate, View apkSize, View apkVersion, View appIcon, View appName, View card, View btnInstall, View checkBox, View imgAction, View tvFileType) {
        this.root = root;
        this.apkDate = apkDate;
        this.apkSize = apkSize;
        this.apkVersion = apkVersion;
        this.appIcon = appIcon;
        this.appName = appName;
        this.installButton = btnInstall;
        this.checkBox = checkBox;
        this.menuButton = imgAction;
        this.fileType = tvFileType;
    }
}
