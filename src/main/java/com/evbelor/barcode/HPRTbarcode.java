package com.evbelor.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Measures a one-dimensional barcode as the printer draws it: how many dots wide and high it is for
 * a given module width. The content may start with the printer's Code 128 code-set switch "{A",
 * "{B" or "{C", which selects the code set and is not part of the data.
 */
public final class HPRTbarcode {

    private HPRTbarcode() {
    }

    /**
     * @param content     the data, as sent to the printer
     * @param moduleWidth width of the narrowest bar, in dots
     * @param height      bar height, in dots
     * @param codeType    the editor's code type: 0 UPC-A, 1 UPC-E, 2 EAN-8, 3 EAN-13, 4 ITF,
     *                    5 Codabar, 6 Code 39, 7 Code 93, 8 Code 128, 16 GS1-128
     * @return {width, height} in dots, or null when the type is not a 1D code or the data does not
     * fit the symbology
     */
    public static int[] getBarcode(String content, int moduleWidth, int height, int codeType) {
        BarcodeFormat format = format(codeType);
        if (format == null || content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 0);
        String data = content;
        if (format == BarcodeFormat.CODE_128) {
            if (data.length() >= 2 && data.charAt(0) == '{' && "ABC".indexOf(data.charAt(1)) >= 0) {
                hints.put(EncodeHintType.FORCE_CODE_SET, String.valueOf(data.charAt(1)));
                data = data.substring(2);
            }
            if (codeType == 16) {
                hints.put(EncodeHintType.GS1_FORMAT, true);
            }
        }
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(data, format, 0, Math.max(height, 1), hints);
            return new int[]{matrix.getWidth() * Math.max(moduleWidth, 1), height};
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    private static BarcodeFormat format(int codeType) {
        switch (codeType) {
            case 0:
                return BarcodeFormat.UPC_A;
            case 1:
                return BarcodeFormat.UPC_E;
            case 2:
                return BarcodeFormat.EAN_8;
            case 3:
                return BarcodeFormat.EAN_13;
            case 4:
                return BarcodeFormat.ITF;
            case 5:
                return BarcodeFormat.CODABAR;
            case 6:
                return BarcodeFormat.CODE_39;
            case 7:
                return BarcodeFormat.CODE_93;
            case 8:
            case 16:
                return BarcodeFormat.CODE_128;
            default:
                return null;
        }
    }
}
