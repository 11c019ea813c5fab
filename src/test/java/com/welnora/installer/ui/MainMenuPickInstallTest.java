package com.welnora.installer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welnora.installer.TestDevice;
import com.welnora.installer.TestDevice.HeldSession;
import com.welnora.installer.override.FilePickerActivity;
import com.welnora.installers.R;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** Issue 7: the toolbar's browse action opens the app's file picker, and the picked APK is installed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HeldSession.class)
public class MainMenuPickInstallTest {

    @Test
    public void pickedApkIsInstalled() throws Exception {
        File apk = TestDevice.apk(new File(TestDevice.storage(true), "Download"), "picked.apk");
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rate = ShadowDialog.getLatestDialog();
        if (rate != null) {
            rate.dismiss();
        }
        menu.onOptionsItemSelected(new RoboMenuItem(R.id.action_browse));
        IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, started.intent).setup().get();
        ListView list = find(picker.getWindow().getDecorView());
        click(list, "Download");
        click(list, "picked.apk");
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Collections.singletonList(apk.getPath()),
                shadowOf(picker).getResultIntent().getStringArrayListExtra("filePaths"));

        shadowOf(menu).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TestDevice.idleUntil(() -> HeldSession.COMMITTED.size() == 1);
        assertEquals("[picked.apk]", HeldSession.WRITTEN.toString());
    }

    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void click(ListView list, String name) {
        shadowOf(list).clickFirstItemContainingText(name);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
