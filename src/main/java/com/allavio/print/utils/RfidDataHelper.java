/*
 * Turns a hex string into text: digit pairs become bytes, zero bytes are dropped, and the rest is
 * decoded as GB2312.
 */
package com.allavio.print.utils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RfidDataHelper {
    // Hex 字符表: 0123456789ABCDEF
    private static final List<Character> chars = new ArrayList<>();

    static {
        final char[] _chars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        for (int i = 0; i < 16; i++) {
            chars.add(_chars[i]);
        }
    }

    public static String convertData(String Hex) {
        if (Hex == null || Hex.isEmpty()) return "";

        final String upperHex = Hex.toUpperCase(Locale.ENGLISH);

        // 成员字节二元组
        final byte[] arrbit = new byte[2];

        // 字节数
        final int _length = upperHex.length() / 2;
        final byte[] binary = new byte[_length];

        // 字符数
        final int hexLength = upperHex.length();
        for (int i = 0; i < hexLength; i++) {
            final char c = upperHex.charAt(i);
            // Characters not in the table are skipped, but i still advances, so whether a digit is
            // the high or low half comes from its place in the string.
            final int n = chars.indexOf(c);
            if (n < 0) {
                continue;
            }
            arrbit[i % 2] = (byte) n;
            if ((i % 2) != 0) {
                // Each odd position completes a byte: "AF" gives (10 << 4) + 15 = 175, stored as
                // byte 0xAF. The last digit of an odd-length string is never written.
                binary[i / 2] = (byte) ((arrbit[0] << 4) + arrbit[1]);
            }
        }

        // 去掉值为 0x00 的字节
        final List<Byte> items = new ArrayList<>();
        // Zeros are removed wherever they occur, not only at the end, so "3000" yields the single
        // byte 0x30.
        for (int i = 0; i < _length; i++) {
            final byte value = binary[i];
            if (value == 0x00) {
                continue;
            }
            items.add(value);
        }
        final byte[] _binary = new byte[items.size()];
        for (int i = 0; i < items.size(); i++) {
            final byte value = items.get(i);
            if (value == 0x00) {
                continue;
            }
            _binary[i] = items.get(i);
        }
        return new String(_binary, Charset.forName("GB2312"));
    }
}
