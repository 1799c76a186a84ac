package com.evbelor.qr;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Micro QR encoding (versions M1 to M4). The barcode library this build uses (zxing) makes full QR
 * codes only, so a Micro QR request ends in a WriterException; the label editor shows its error
 * image for this code type.
 */
public final class QREncode {

    private QREncode() {
    }

    /**
     * @param content       text to encode
     * @param version       symbol version 1 to 4 (M1 to M4), 0 for the smallest that fits
     * @param level         error correction, a {@link QRecLevel} value
     * @param mode          encoding mode, a {@link QRencodeMode} value
     * @param caseSensitive 1 to keep letter case
     */
    public static BitMatrix QRcodeEncodeStringMQR(String content, int version, int level, int mode, int caseSensitive)
            throws WriterException {
        throw new WriterException("Micro QR is not supported by the barcode encoder");
    }
}
