/*
 * Holds the views in constructor order under letter names: y takes the root argument and each
 * following argument goes to the next letter, with f dropped. In the shown code, D is the view the
 * observers show for an empty list, and H is the text that displays the chosen backup folder.
 */
package bindings;

import android.view.View;

/**
 * View binding built from a root and nine views (the seventh, F, is not read), used for
 * fragment_backup_apps (root, backup_location, btnBackupSelected, btnEditLocalPath, checkBox,
 * llEmpty, rc, textView2, tvLocal, tvLocalDescription) and item_apps (root card, apk_date,
 * apk_size, apk_status, apk_version, app_icon, app_name, card, checkBox, imgAction).
 */
public final class AppsLayoutBinding {
    public final View y;
    public final View z;
    public final View A;
    public final View B;
    public final View C;
    public final View D;
    public final View E;
    public final View G;
    public final View H;

    public AppsLayoutBinding(View y, View z, View a, View b, View c, View d, View e, View f, View g, View h) {
        this.y = y;
        this.z = z;
        this.A = a;
        this.B = b;
        this.C = c;
        this.D = d;
        this.E = e;
        this.G = g;
        this.H = h;
    }
}
