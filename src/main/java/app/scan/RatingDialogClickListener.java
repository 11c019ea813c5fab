/*
 * Click handler for a rating dialog's buttons, where the action code chooses the outcome. Codes 0
 * and 1 close the dialog and store NEVER_SHOW_AGAIN in the shared AppPreferences. Code 0 then
 * opens feedback, and code 1 opens the store listing for this app's package. Any other code closes
 * the dialog and finishes the activity.
 */
package app.scan;

import android.app.Activity;
import android.view.View;


import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final AlertDialog $alertDialog;
    public final int actionId;
    public final Activity $this_showRatingDialog;

    public RatingDialogClickListener(AlertDialog alertDialog, Activity activity, int i) {
        this.$alertDialog = alertDialog;
        this.$this_showRatingDialog = activity;
        this.actionId = i;
    }

    @Override
    public final void onClick(View view) {
        ProviderSelector companion;
        Object obj;
        AppCompatDialog baseDialog = this.$alertDialog;
        Activity activity = this.$this_showRatingDialog;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(baseDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(activity, "$this_showRatingDialog");
                baseDialog.dismiss();
                companion = AppPreferences.Companion;
                obj = companion.get(activity);
                ((AppPreferences) obj).preferences.edit().putBoolean("NEVER_SHOW_AGAIN", true).commit();
                FileUtils.sendFeedback(activity);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(baseDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(activity, "$this_showRatingDialog");
                baseDialog.dismiss();
                companion = AppPreferences.Companion;
                obj = companion.get(activity);
                ((AppPreferences) obj).preferences.edit().putBoolean("NEVER_SHOW_AGAIN", true).commit();
                // The listing is looked up by this app's own package name, so changing the package
                // changes which listing opens.
                String packageName = activity.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                FileUtils.openStoreListing(activity, packageName);
                return;
            // Codes other than 0 and 1 leave NEVER_SHOW_AGAIN untouched and end the host activity.
            default:
                Intrinsics.checkNotNullParameter(baseDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(activity, "$this_showExitDialog");
                baseDialog.dismiss();
                activity.finish();
                return;
        }
    }
}
