/*
 * One Function1 whose kind picks how the installer screen reacts to an observed value. Kind 0
 * closes the activity when a close request of TRUE arrives. Kind 1 fills the screen from an
 * AppNode. Any other kind shows or hides a loading dialog from a ProgressUpdate. The kind 1 branch
 * also wires the install and cancel buttons and subscribes a kind 0 handler to the repository's
 * closeRequested, so the close path is connected once app details arrive. Each call returns Unit.
 */
package app.installer.listeners;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import actions.CheckClickListener;

import app.scan.FileUtils;
import app.ui.handlers.ClickHandler;

import com.welnora.installer.model.AppNode;
import com.welnora.installer.model.ProgressUpdate;
import com.welnora.installer.ui.InstallerActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.welnora.installers.R;
import com.google.android.material.button.MaterialButton;

import dialogs.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstallerUiHandler extends Lambda implements Function1 {
    public final int kind;
    public final InstallerActivity activity;

    public InstallerUiHandler(InstallerActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int k = kind;
        InstallerActivity activity = this.activity;
        switch (k) {
            case 0:
                // Only an explicit TRUE closes the screen; null and FALSE do nothing. The flag is
                // posted back to FALSE first, asynchronously, so the stored value no longer asks
                // for a close.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    activity.getViewModel().repository.closeRequested.postValue(Boolean.FALSE);
                    activity.beforeFinish();
                    activity.finish();
                }
                return unit;
            case 1:
                AppNode app = (AppNode) obj;
                // A null AppNode leaves every view untouched and subscribes nothing.
                if (app != null) {
                    TextView textView = (TextView) activity.getBinding().nameText;
                    textView.setText(app.getName());
                    ((TextView) activity.getBinding().versionText).setText(app.getVersionName());
                    ((TextView) activity.getBinding().sizeText).setText(FileUtils.formatSize(activity, app.getApkSize()));
                    ((TextView) activity.getBinding().packageText).setText(app.getPackageName());
                    // Without an icon, the image view keeps whatever it already showed.
                    Drawable icon = app.getIcon();
                    if (icon != null) {
                        ((CircleImageView) activity.getBinding().iconImage).setImageDrawable(icon);
                    }
                    // An already installed app gets the update label. Otherwise the install button
                    // keeps its existing text.
                    if (app.getInstalled()) {
                        ((MaterialButton) activity.getBinding().installButton).setText(activity.getString(R.string.update_app));
                    }
                    ((MaterialButton) activity.getBinding().installButton).setOnClickListener(new CheckClickListener(activity, 1, app));
                    ((MaterialButton) activity.getBinding().cancelButton).setOnClickListener(new ClickHandler(2, activity));
                    // The observer is bound to the activity as lifecycle owner, so LiveData drops
                    // it when the activity is destroyed.
                    LiveData liveData = activity.getViewModel().repository.closeRequested;
                    if (liveData != null) {
                        InstallerUiHandler handler = new InstallerUiHandler(activity, 0);
                        liveData.observe(activity, new FunctionObserver(0, handler));
                    }
                }
                return unit;
            default:
                ProgressUpdate progress = (ProgressUpdate) obj;
                // A show update first dismisses any dialog still held in activity.subscription and
                // then stores the new one, so repeated updates replace the dialog instead of
                // stacking them. A hide update dismisses it but leaves the field pointing at the
                // dismissed dialog.
                if (progress.getDisplay()) {
                    LoadingDialog prev = activity.subscription;
                    if (prev != null) {
                        prev.dismiss();
                    }
                    activity.subscription = FileUtils.showLoadingDialog(activity, progress.getTitle(), progress.getDescription());
                } else {
                    LoadingDialog prev = activity.subscription;
                    if (prev != null) {
                        prev.dismiss();
                    }
                }
                return unit;
        }
    }
}
