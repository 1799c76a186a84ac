// Stand-in for an obfuscated barcode-layout library (packages a, b, c), written from the project's callers.
package a;

import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.UPCEWriter;

import java.util.ArrayList;
import java.util.List;

import b.f;
import c.c_2;

/**
 * Lays out UPC-A (type 0), UPC-E (1), EAN-8 (2) and EAN-13 (3) symbols: the modules come from
 * ZXing's writers (which add the check digit), guard bars (and UPC-A's outer digit bars) are
 * long, and the digits are grouped as printed under the symbol, with the outside digits in zones
 * left (negative x) and right of it.
 */
public final class a_2 {
    private static final double LONG_BAR = 1.0;
    private static final double SHORT_BAR = 0.9;
    private static final double DIGIT_ZONE = 7;

    private a_2() {
    }

    /** Digits without the check digit that each type takes. */
    private static int dataLength(int type) {
        switch (type) {
            case 0: return 11;
            case 1: return 7;
            case 2: return 7;
            default: return 12;
        }
    }

    /** Left-pads with zeros, or cuts, to the data length (the check digit is computed). */
    private static String normalize(String content, int type) {
        int n = dataLength(type);
        StringBuilder digits = new StringBuilder(content == null ? "" : content);
        while (digits.length() < n) digits.insert(0, '0');
        return digits.substring(0, n);
    }

    public static f a(String content, int type) {
        String data = normalize(content, type);
        boolean[] modules;
        String full;
        int[][] longRanges;
        List<c_2> texts = new ArrayList<>();
        switch (type) {
            case 0: { // UPC-A is EAN-13 with a leading 0
                modules = new EAN13Writer().encode("0" + data);
                full = data + checkDigit("0" + data);
                longRanges = new int[][]{{0, 10}, {45, 50}, {85, 95}};
                texts.add(new c_2(-DIGIT_ZONE, DIGIT_ZONE, full.substring(0, 1)));
                texts.add(new c_2(10, 35, full.substring(1, 6)));
                texts.add(new c_2(50, 35, full.substring(6, 11)));
                texts.add(new c_2(95, DIGIT_ZONE, full.substring(11)));
                break;
            }
            case 1: {
                modules = new UPCEWriter().encode(data);
                full = data + upcECheckDigit(data);
                longRanges = new int[][]{{0, 3}, {45, 51}};
                texts.add(new c_2(-DIGIT_ZONE, DIGIT_ZONE, full.substring(0, 1)));
                texts.add(new c_2(3, 42, full.substring(1, 7)));
                texts.add(new c_2(51, DIGIT_ZONE, full.substring(7)));
                break;
            }
            case 2: {
                modules = new EAN8Writer().encode(data);
                full = data + checkDigit(data);
                longRanges = new int[][]{{0, 3}, {31, 36}, {64, 67}};
                texts.add(new c_2(-DIGIT_ZONE, DIGIT_ZONE, ""));
                texts.add(new c_2(3, 28, full.substring(0, 4)));
                texts.add(new c_2(36, 28, full.substring(4)));
                break;
            }
            default: {
                modules = new EAN13Writer().encode(data);
                full = data + checkDigit(data);
                longRanges = new int[][]{{0, 3}, {45, 50}, {92, 95}};
                texts.add(new c_2(-DIGIT_ZONE, DIGIT_ZONE, full.substring(0, 1)));
                texts.add(new c_2(3, 42, full.substring(1, 7)));
                texts.add(new c_2(50, 42, full.substring(7)));
                break;
            }
        }
        List<c.a_2> bars = new ArrayList<>();
        int i = 0;
        while (i < modules.length) {
            if (!modules[i]) {
                i++;
                continue;
            }
            int start = i;
            while (i < modules.length && modules[i]) i++;
            bars.add(new c.a_2(start, 0, i - start, isLong(start, longRanges) ? LONG_BAR : SHORT_BAR));
        }
        return new f(bars, texts, modules.length);
    }

    private static boolean isLong(int x, int[][] ranges) {
        for (int[] r : ranges) {
            if (x >= r[0] && x < r[1]) return true;
        }
        return false;
    }

    /** The EAN/UPC check digit of the data digits (weights 3 and 1 from the right). */
    private static int checkDigit(String data) {
        int sum = 0;
        for (int i = data.length() - 1, w = 3; i >= 0; i--, w = 4 - w) {
            sum += (data.charAt(i) - '0') * w;
        }
        return (10 - sum % 10) % 10;
    }

    /** UPC-E's check digit is that of the UPC-A number it stands for. */
    private static int upcECheckDigit(String data) {
        char[] d = data.toCharArray();
        String body = data.substring(1, 7);
        String upcA;
        char last = body.charAt(5);
        switch (last) {
            case '0': case '1': case '2':
                upcA = body.substring(0, 2) + last + "0000" + body.substring(2, 5);
                break;
            case '3':
                upcA = body.substring(0, 3) + "00000" + body.substring(3, 5);
                break;
            case '4':
                upcA = body.substring(0, 4) + "00000" + body.charAt(4);
                break;
            default:
                upcA = body.substring(0, 5) + "0000" + last;
                break;
        }
        return checkDigit(d[0] + upcA);
    }
}
