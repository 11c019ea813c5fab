package com.welnora.installer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 4: every gate lets its wrappers run, the wrappers run their calls, and the encoded tables reach
 * the code's own decoders unchanged (no decoded text is compared with plain text here).
 */
@RunWith(RobolectricTestRunner.class)
public class WrapperGatesTest {

    @Test
    public void gatesHaveTheSignTheirWrappersNeed() {
        assertTrue(CompatUtils.getState() < 0);
        assertTrue(ViewUtils.getState() < 0);
        assertTrue(HexXorStringDecoder.decoderGate() < 0);
        assertTrue(UiActionDispatcher.getState() > 0);
        assertTrue(SystemCallDispatcher.getState() > 0);
    }

    @Test
    public void tablesReachTheDecoders() {
        short[] table = MainMenu.getEncodedStrings();
        assertNotNull(table);
        String entry = ViewUtils.getStringRange(table, 0, 11, 3069);
        assertEquals(11, entry.length());
        assertEquals(entry, CompatUtils.getString(table, 0, 11, 3069));
        assertEquals(entry, SystemCallDispatcher.createString(table, 0, 11, 3069));
        assertEquals(entry, UiActionDispatcher.getStringRange(table, 0, 11, 3069));
        assertEquals(entry, HexXorStringDecoder.xorShortsToString(table, 0, 11, 3069));

        assertNotNull(ComponentActivity.getEncodedStrings());
        // The dialog's colours are decoded colour strings: they parse only when the decoder is the right one.
        ComponentActivity.getTitleColor();
        ComponentActivity.getMesgColor();
        ComponentActivity.getDialogBackgroundColor();
        assertFalse(ComponentActivity.getTitle().isEmpty());
    }

    @Test
    public void wrappersRunTheirCalls() {
        ArrayList list = new ArrayList();
        Object item = new Object();
        assertTrue(ViewUtils.add(list, item));
        assertTrue(ViewUtils.contains(list, item));
        assertFalse(SystemCallDispatcher.isEmpty(list));
        Iterator iterator = UiActionDispatcher.iterator(list);
        assertTrue(ViewUtils.hasNext(iterator));
        assertSame(item, CompatUtils.next(iterator));
        assertSame(item, UiActionDispatcher.getListItem(list, 0));
        assertSame(item, ViewUtils.getItem(list, 0));
        assertEquals("", SystemCallDispatcher.defaultTag());
        assertTrue(ViewUtils.isEmpty(null));
        assertTrue(UiActionDispatcher.equals("a", "a"));
        assertEquals(android.os.Build.VERSION.SDK_INT, SystemCallDispatcher.getSdkInt());
    }
}
