/*
 * Function1 used by the main menu, with kind choosing one of two behaviours. Kind 0 shows or hides
 * a loading dialog from a ProgressUpdate. Any other kind takes a file path string and hands it to
 * the main view model for installation. Both return Unit.
 */
package app.installer.listeners;

import com.welnora.installer.model.AppNode;
import com.welnora.installer.model.ProgressUpdate;
import com.welnora.installer.ui.MainMenu;

import java.io.File;

import app.scan.FileUtils;

import dialogs.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewmodel.MainViewModel;

public final class MainMenuHandler extends Lambda implements Function1 {
    public final int kind;
    public final MainMenu menu;

    public MainMenuHandler(MainMenu menu, int kind) {
        super(1);
        this.kind = kind;
        this.menu = menu;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int k = kind;
        MainMenu menu = this.menu;
        switch (k) {
            case 0:
                ProgressUpdate progress = (ProgressUpdate) obj;
                // The previous dialog in navigationHelper is dismissed before a new one is stored,
                // so only the newest stays visible. A hide update dismisses it without clearing
                // the field.
                if (progress.getDisplay()) {
                    LoadingDialog prev = menu.navigationHelper;
                    if (prev != null) {
                        prev.dismiss();
                    }
                    menu.navigationHelper = FileUtils.showLoadingDialog(menu, progress.getTitle(), progress.getDescription());
                } else {
                    LoadingDialog prev = menu.navigationHelper;
                    if (prev != null) {
                        prev.dismiss();
                    }
                }
                return unit;
            default:
                String it = (String) obj;
                // A null path throws here, before any File is built.
                Intrinsics.checkNotNullParameter(it, "it");
                MainViewModel viewModel = menu.mainViewModel;
                if (viewModel != null) {
                    // The path becomes a single AppNode, wrapped in a one-element list before
                    // installApps.
                    viewModel.installApps(kotlin.collections.CollectionsKt.listOf(new AppNode(new File(it))), menu);
                    return unit;
                }
                // If mainViewModel was never assigned, this throws the uninitialized-property
                // error naming viewModel. The throw null after it is unreachable and only
                // satisfies Java's rule that the branch must end.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }
}
