/*
 * Stores the views in constructor order under descriptive names, along with an int kind; the
 * guideline argument is not kept.
 */
package databinding;

import android.view.View;

/** View binding of activity_installer. */
public final class ActivityInstallerBinding {
    public final View root;
    public final View packageText;
    public final View sizeText;
    public final View versionText;
    public final View iconImage;
    public final View nameText;
    public final View cancelButton;
    public final View installButton;
    public final int kind;

    /**
     * Arguments map by position: package, size, version, icon, name, then the cancel and install
     * buttons. Callers must pass the views in exactly this order.
     */
    public ActivityInstallerBinding(View root, View apkPackage, View apkSize, View apkVersion, View appIcon, View appName, View btnCancel, View btnInstall, View guideline, int kind) {
        this.root = root;
        this.packageText = apkPackage;
        this.sizeText = apkSize;
        this.versionText = apkVersion;
        this.iconImage = appIcon;
        this.nameText = appName;
        this.cancelButton = btnCancel;
        this.installButton = btnInstall;
        this.kind = kind;
    }
}
