/*
 * Turns encoded data back into text and supplies a gate value for the dispatcher classes.
 * xorShortsToString XORs a slice of a short array with a key, one char per element. decodeHexXor
 * reads the input as hex pairs, turns each pair into a byte, then XORs the bytes with a key string
 * that is built anew on every call. decoderGate yields an int whose sign the wrappers in
 * SystemCallDispatcher and UiActionDispatcher test before forwarding.
 */
package com.welnora.installer.ui;

import java.io.ByteArrayOutputStream;

/**
 * HexXorStringDecoder decodes hex and XOR-encoded strings.
 */
public class HexXorStringDecoder {
    public static int xorKey = 24;

    /**
     * Requires offset + length <= data.length, or an ArrayIndexOutOfBoundsException escapes. For
     * example, with key 24 (0x18), the element 0x79 becomes 0x79 ^ 0x18 = 0x61, which is 'a'.
     */
    public static String xorShortsToString(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            chars[n] = (char) (data[offset + n] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexXor(String hex) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int n = 0; n < 15; n++) {
            // Appends Integer.toHexString(n) for n from 0 to 14, so indexOf on the finished string
            // maps '0'..'e' to their values 0..14.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(n)).toString();
            // Each step appends the decimal form of a random 0..9 XORed with n. The key therefore
            // differs between calls, and its length grows with each result of 10 or more.
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ n).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int pos = 0; pos < hex.length(); pos += 2) {
            // The first char of each pair is the high nibble and the second the low one. For
            // example, "4a" gives 4 << 4 | 10 = 74. An odd-length input makes charAt(pos + 1)
            // throw StringIndexOutOfBoundsException.
            stream.write(hexDigits.indexOf(hex.charAt(pos)) << 4 | hexDigits.indexOf(hex.charAt(pos + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int pos = 0; pos < length; pos++) {
            // The key repeats through pos % keyLength when there are more bytes than key chars.
            bytes[pos] ^= key.charAt(pos % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    // Opaque predicate value.
    public static int decoderGate() {
        // The result depends on hashCodeOf; nothing in this class tests it.
        return 0xffe53a21 ^ CompatUtils.hashCodeOf("\u06e7\u06e5\u06e2");
    }
}
