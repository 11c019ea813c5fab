/*
 * Builds MiActivity and checks that its first page is attached during setup: the container holds a
 * MiEntryFragment.
 */
package com.welnora.installer.ui.apps.miui;

import static org.junit.Assert.assertTrue;

import com.welnora.installers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The MIUI warning screen shows its notice page. */
@RunWith(RobolectricTestRunner.class)
public class MiActivityTest {

    @Test
    public void showsTheNoticePage() {
        MiActivity screen = Robolectric.buildActivity(MiActivity.class).setup().get();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.mi_fragment_container) instanceof MiEntryFragment);
        android.view.ViewGroup container = screen.findViewById(R.id.mi_fragment_container);
        // A fragment can be registered without a view, so the child count confirms that its layout
        // was actually added.
        assertTrue(container.getChildCount() > 0);
    }
}
