// Stand-in for ValneVex.GS1Code, whose BarCode128 is a JNI call into the vendor's native library oposcalessdk, which the project does not ship; the encoding is done by ZXing's Code 128 writer instead.
package ValneVex;

import com.google.zxing.oned.Code128Writer;

public class GS1Code {

    /** Code 128's function character 1, as ZXing's writer takes it inside the contents. */
    private static final char FNC1 = '\u00f1';

    /**
     * The modules of a GS1-128 symbol, one byte each (1 bar, 0 space), no quiet zone. The input
     * holds each application identifier in square brackets, e.g. "[01]09501101530003[10]AB1";
     * the symbol starts with FNC1 and puts an FNC1 before every further identifier. Null when
     * the input has no identifier or cannot be encoded.
     */
    public static byte[] BarCode128(String szInData) {
        if (szInData == null || !szInData.startsWith("[")) {
            return null;
        }
        StringBuilder contents = new StringBuilder();
        for (String element : szInData.substring(1).split("\\[")) {
            contents.append(FNC1).append(element.replace("]", ""));
        }
        try {
            boolean[] modules = new Code128Writer().encode(contents.toString());
            byte[] bars = new byte[modules.length];
            for (int i = 0; i < modules.length; i++) {
                bars[i] = (byte) (modules[i] ? 1 : 0);
            }
            return bars;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
