/*
 * Checks that four screens and three dialog sheets no in-app path reaches still come up when
 * started directly. Both activities are built and must not finish themselves, and the dialog
 * screen must leave a dialog showing. A minimal host activity then carries MainFragment. The same
 * host's fragment manager shows each sheet and adds GameFragment to the container MainFragment
 * already fills.
 */
package com.welnora.installer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.base.BaseActivity;

import com.activity.DialogActivity;
import com.welnora.installer.ui.bottomsheet.ContentLockedDialog;
import com.welnora.installer.ui.bottomsheet.InAppDisplay;
import com.welnora.installer.ui.fragments.GameFragment;
import com.welnora.installer.ui.fragments.MainFragment;
import com.welnora.installers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The screens nothing routes to open when started directly. */
@RunWith(RobolectricTestRunner.class)
public class UnroutedScreensTest {

    @Test
    public void eachScreenOpensWhenStarted() {
        // After setup the activity has been through create, start and resume, so a false
        // isFinishing means it did not close itself during any of them.
        assertFalse(Robolectric.buildActivity(StringParser.class).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(DialogActivity.class).setup().get().isFinishing());
        // The latest dialog is the one DialogActivity raised while starting, since no other dialog
        // has been shown yet in this test.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // MainFragment's host is any screen that takes its callback; none of the app's does, so a bare one here.
        OldFilesHost host = Robolectric.buildActivity(OldFilesHost.class).setup().get();
        // Runs work posted to the main thread so MainFragment's layout is in place; finding
        // btnInstall shows the fragment inflated its view inside the host.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.findViewById(R.id.btnInstall) != null);

        FragmentManager fm = host.getSupportFragmentManager();
        // Both sheets share one tag and one manager; each is shown and checked before the next, so
        // the second does not depend on the first being dismissed.
        for (DialogFragment sheet : new DialogFragment[] {new ContentLockedDialog(), new InAppDisplay()}) {
            sheet.show(fm, "sheet");
            // show commits asynchronously, so getDialog stays null until the main looper has run
            // the transaction.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(sheet.getDialog().isShowing());
        }
        ViewGroup container = host.findViewById(R.id.main_fragment);
        // Counting the container's children first lets the check below show that GameFragment's
        // view joined the ones MainFragment already put there; commitNow attaches it without
        // needing an idle.
        int rows = container.getChildCount();
        fm.beginTransaction().add(R.id.main_fragment, new GameFragment(), "game").commitNow();
        assertTrue(container.getChildCount() > rows);
    }

    /**
     * Builds its own root FrameLayout carrying the main_fragment id, so MainFragment here and
     * GameFragment in the test both land in the same container. getAdContainer returns null and
     * the other callbacks do nothing.
     */
    public static class OldFilesHost extends BaseActivity implements MainFragment.Callback {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(R.id.main_fragment);
            setContentView(root);
            // commitNow attaches MainFragment before onCreate returns, so it is in place by the
            // time setup finishes.
            getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, new MainFragment(), "old").commitNow();
        }

        @Override
        public FrameLayout getAdContainer() {
            return null;
        }

        @Override
        public void onDismiss() {
        }

        @Override
        public void onEmptyList() {
        }
    }
}
