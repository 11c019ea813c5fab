package com.welnora.installer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 4: every gate has the sign all its wrappers need (they compare it with <0, <=0, >0 or >=0), and the
 * helpers' decoders read the encoded table alike (no decoded text is compared with plain text here).
 */
@RunWith(RobolectricTestRunner.class)
public class WrapperGatesTest {

    @Test
    public void gatesLetTheWrappersRunAndDecodersAgree() {
        assertTrue(CompatUtils.getState() < 0);
        assertTrue(ViewUtils.getState() < 0);
        assertTrue(HexXorStringDecoder.decoderGate() < 0);
        assertTrue(UiActionDispatcher.getState() > 0);
        assertTrue(SystemCallDispatcher.getState() > 0);

        short[] table = MainMenu.getEncodedStrings();
        String entry = ViewUtils.getStringRange(table, 0, 11, 3069);
        assertEquals(11, entry.length());
        assertEquals(entry, CompatUtils.getString(table, 0, 11, 3069));
        assertEquals(entry, SystemCallDispatcher.createString(table, 0, 11, 3069));
        assertEquals(entry, UiActionDispatcher.getStringRange(table, 0, 11, 3069));
        assertEquals(entry, HexXorStringDecoder.xorShortsToString(table, 0, 11, 3069));
    }
}
