/*
 * Turns text into barcode images with ZXing. encode picks a ZXing writer for the requested
 * BarcodeFormat, widens the requested width for linear formats and returns a BitMatrix;
 * createBitmap paints that matrix into an ARGB_8888 Bitmap, one pixel per cell, and encodeBitmap
 * chains the two steps. getMinWidth measures how wide a code needs to be without drawing it, and
 * the byte[] createBitmap stretches an already encoded module pattern to a requested width.
 * Failures in encode leave as WriterException, thrown unchecked through sneakyThrow, while
 * getMinWidth swallows them and returns 0.
 */
package com.lee.editorpanel.utils;

import ValneVex.GS1Code;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

public class BarcodeBuilder
{
    /**
     * Pixel values written into the ARGB_8888 bitmaps: set cells get BLACK and clear cells get
     * WHITE.
     */
    private static final int WHITE = 16777215;
    private static final int BLACK = -16777216;

    /**
     * Copies the matrix row by row into a flat array indexed y * width + x, the layout setPixels
     * expects with a stride of width; the bitmap has exactly the matrix size, so no scaling
     * happens here.
     */
    public Bitmap createBitmap(final BitMatrix bitMatrix) {
        final int width = bitMatrix.getWidth();
        final int height = bitMatrix.getHeight();
        final int[] pixels = new int[width * height];
        for (int y = 0; y < height; ++y) {
            final int offset = y * width;
            for (int x = 0; x < width; ++x) {
                pixels[offset + x] = (bitMatrix.get(x, y) ? BLACK : WHITE);
            }
        }
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Builds the matrix without hints. For the linear formats that set a count, the content is
     * first encoded to boolean modules only to count them, so it is encoded twice in all. UPC-A,
     * QR, PDF417, Data Matrix and Aztec skip the count and keep the requested width.
     */
    public BitMatrix encode(final String contents, final BarcodeFormat format, int width, final int height) {
        try {
            Writer writer = null;
            // Module count of the linear pattern, or 0 when the format is not measured.
            int set = 0;
            switch (format) {
                case EAN_8: {
                    final EAN8Writer encode = new EAN8Writer();
                    writer = encode;
                    set = encode.encode(contents).length;
                    break;
                }
                case UPC_E: {
                    final UPCEWriter encode2 = new UPCEWriter();
                    writer = encode2;
                    set = encode2.encode(contents).length;
                    break;
                }
                case EAN_13: {
                    final EAN13Writer encode3 = new EAN13Writer();
                    writer = encode3;
                    set = encode3.encode(contents).length;
                    break;
                }
                case UPC_A: {
                    writer = new UPCAWriter();
                    break;
                }
                case QR_CODE: {
                    writer = new QRCodeWriter();
                    break;
                }
                case CODE_39: {
                    final Code39Writer encode4 = new Code39Writer();
                    writer = encode4;
                    set = encode4.encode(contents).length;
                    break;
                }
                case CODE_93: {
                    final Code93Writer encode5 = new Code93Writer();
                    writer = encode5;
                    set = encode5.encode(contents).length;
                    break;
                }
                case CODE_128: {
                    final Code128Writer encode6 = new Code128Writer();
                    writer = encode6;
                    set = encode6.encode(contents).length;
                    break;
                }
                case ITF: {
                    final ITFWriter encode7 = new ITFWriter();
                    writer = encode7;
                    set = encode7.encode(contents).length;
                    break;
                }
                case PDF_417: {
                    writer = new PDF417Writer();
                    break;
                }
                case CODABAR: {
                    final CodaBarWriter encode8 = new CodaBarWriter();
                    writer = encode8;
                    set = encode8.encode(contents).length;
                    break;
                }
                case DATA_MATRIX: {
                    writer = new DataMatrixWriter();
                    break;
                }
                case AZTEC: {
                    writer = new AztecWriter();
                    break;
                }
                default: {
                    // This throw is inside the try, so the second handler catches it and it leaves
                    // as a WriterException.
                    throw new IllegalArgumentException("No encoder available for format " + format);
                }
            }
            // With a known count, width becomes the count when the request is smaller, and
            // otherwise the next multiple of the count strictly above the request. For 95 modules
            // and width 300, 300 / 95 = 3, so width = 4 * 95 = 380. An exact multiple such as 190
            // is still raised to 285, and width 50 becomes 95.
            if (set != 0) {
                if (set > width) {
                    width = set;
                } else {
                    width = (width / set + 1) * set;
                }
            }
            return writer.encode(contents, format, width, height);
        }
        catch (WriterException e) {
            // A WriterException passes through unchanged, without a checked-exception declaration.
            throw sneakyThrow(e);
        }
        catch (Exception e2) {
            // Any other exception, including the one from the default branch and runtime errors
            // from the writers, is wrapped so callers see a single exception type.
            throw sneakyThrow(new WriterException(e2));
        }
    }

    /**
     * Encodes without hints, then paints the matrix at its own size.
     */
    public Bitmap encodeBitmap(final String contents, final BarcodeFormat format, final int width, final int height) {
        final BitMatrix encode = this.encode(contents, format, width, height);
        return this.createBitmap(encode);
    }

    /**
     * Returns the width the code needs, or 0 if any exception is thrown, including for a null
     * format or bad content. For linear formats it is the bare module count from encode(String),
     * with no margins or scaling. For UPC-A, QR, PDF417, Data Matrix and Aztec it is the width of
     * a full matrix encoded with the given width, height and hints, so it depends on them too.
     * type is read only when the format has no case.
     */
    public int getMinWidth(final String contents, final BarcodeFormat format, final int type, final int width, final int height, final Map<EncodeHintType, ?> hints) {
        try {
            int length = 0;
            switch (format) {
                case EAN_8: {
                    length = new EAN8Writer().encode(contents).length;
                    break;
                }
                case UPC_E: {
                    final UPCEWriter upceWriter = new UPCEWriter();
                    // Content longer than seven characters is cut before measuring. The first
                    // seven characters are kept if they read as at most 1999999, otherwise only
                    // the first six. For "12345678" the prefix 1234567 stays; for "23456789" the
                    // prefix 2345678 is over the limit, so "234567" is measured. A non-numeric
                    // prefix makes parseInt throw, which ends as 0.
                    if (contents.length() > 7) {
                        String substring = contents.substring(0, 7);
                        if (Integer.parseInt(substring) > 1999999) {
                            substring = contents.substring(0, 6);
                        }
                        length = upceWriter.encode(substring).length;
                        break;
                    }
                    length = upceWriter.encode(contents).length;
                    break;
                }
                case EAN_13: {
                    length = new EAN13Writer().encode(contents).length;
                    break;
                }
                case UPC_A: {
                    // Encodes a full matrix, so the result includes whatever the writer adds for
                    // the requested size.
                    length = new UPCAWriter().encode(contents, format, width, height, hints).getWidth();
                    break;
                }
                case QR_CODE: {
                    length = new QRCodeWriter().encode(contents, format, width, height, hints).getWidth();
                    break;
                }
                case CODE_39: {
                    length = new Code39Writer().encode(contents).length;
                    break;
                }
                case CODE_93: {
                    length = new Code93Writer().encode(contents).length;
                    break;
                }
                case CODE_128: {
                    length = new Code128Writer().encode(contents).length;
                    break;
                }
                case ITF: {
                    length = new ITFWriter().encode(contents).length;
                    break;
                }
                case PDF_417: {
                    length = new PDF417Writer().encode(contents, format, width, height, hints).getWidth();
                    break;
                }
                case CODABAR: {
                    length = new CodaBarWriter().encode(contents).length;
                    break;
                }
                case DATA_MATRIX: {
                    length = new DataMatrixWriter().encode(contents, format, width, height, hints).getWidth();
                    break;
                }
                case AZTEC: {
                    length = new AztecWriter().encode(contents, format, width, height, hints).getWidth();
                    break;
                }
                default: {
                    // type 16 is encoded as GS1-128
                    if (type != 16) {
                        throw new IllegalArgumentException("No encoder available for format " + format);
                    }
                    // The length of what GS1Code.BarCode128 returns for the content prepared by
                    // ImageUtils becomes the result.
                    length = GS1Code.BarCode128(ImageUtils.getGs1128Content(contents)).length;
                    break;
                }
            }
            return length;
        }
        catch (Exception e) {
            // Callers should read 0 as "could not be measured".
            return 0;
        }
    }

    /**
     * Same as the four-argument encodeBitmap, but the hints reach the writer.
     */
    public Bitmap encodeBitmap(final String contents, final BarcodeFormat format, final int width, final int height, final Map<EncodeHintType, ?> hints) {
        final BitMatrix encode = this.encode(contents, format, width, height, hints);
        return this.createBitmap(encode);
    }

    /**
     * Stretches a module pattern (1 is black, anything else white) horizontally and repeats it on
     * every row. Each module gets num = imgWidth / length + 1 pixels, so the image is always wider
     * than imgWidth: 95 modules and imgWidth 300 give num 4 and a width of 380. An empty array
     * makes the division throw ArithmeticException.
     */
    public Bitmap createBitmap(final byte[] bitArray, final int imgWidth, final int height) {
        final int num = imgWidth / bitArray.length + 1;
        int len = bitArray.length * num;
        final int[] pixels = new int[len * height];
        for (int y = 0; y < height; ++y) {
            final int offset = y * len;
            for (int x = 0; x < len; ++x) {
                // x / num maps each output column back to its module, so columns 0 to num - 1 all
                // take module 0.
                pixels[offset + x] = ((bitArray[x / num] == 1) ? BLACK : WHITE);
            }
        }
        final Bitmap bitmap = Bitmap.createBitmap(len, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, len, 0, 0, len, height);
        return bitmap;
    }

    /**
     * Same writer choice and width rule as the hintless encode, with hints passed on.
     */
    public BitMatrix encode(final String contents, final BarcodeFormat format, int width, final int height, final Map<EncodeHintType, ?> hints) {
        try {
            Writer writer = null;
            int set = 0;
            switch (format) {
                case EAN_8: {
                    final EAN8Writer encode = new EAN8Writer();
                    writer = encode;
                    set = encode.encode(contents).length;
                    break;
                }
                case UPC_E: {
                    final UPCEWriter encode2 = new UPCEWriter();
                    writer = encode2;
                    set = encode2.encode(contents).length;
                    break;
                }
                case EAN_13: {
                    final EAN13Writer encode3 = new EAN13Writer();
                    writer = encode3;
                    set = encode3.encode(contents).length;
                    break;
                }
                case UPC_A: {
                    writer = new UPCAWriter();
                    break;
                }
                case QR_CODE: {
                    writer = new QRCodeWriter();
                    break;
                }
                case CODE_39: {
                    final Code39Writer encode4 = new Code39Writer();
                    writer = encode4;
                    set = encode4.encode(contents).length;
                    break;
                }
                case CODE_93: {
                    final Code93Writer encode5 = new Code93Writer();
                    writer = encode5;
                    set = encode5.encode(contents).length;
                    break;
                }
                case CODE_128: {
                    final Code128Writer encode6 = new Code128Writer();
                    writer = encode6;
                    set = encode6.encode(contents).length;
                    break;
                }
                case ITF: {
                    final ITFWriter encode7 = new ITFWriter();
                    writer = encode7;
                    set = encode7.encode(contents).length;
                    break;
                }
                case PDF_417: {
                    writer = new PDF417Writer();
                    break;
                }
                case CODABAR: {
                    final CodaBarWriter encode8 = new CodaBarWriter();
                    writer = encode8;
                    set = encode8.encode(contents).length;
                    break;
                }
                case DATA_MATRIX: {
                    writer = new DataMatrixWriter();
                    break;
                }
                case AZTEC: {
                    writer = new AztecWriter();
                    break;
                }
                default: {
                    throw new IllegalArgumentException("No encoder available for format " + format);
                }
            }
            if (set != 0) {
                if (set > width) {
                    width = set;
                } else {
                    width = (width / set + 1) * set;
                }
            }
            // Only UPC-A goes through MultiFormatWriter instead of the UPCAWriter chosen above,
            // with the same arguments.
            if (format == BarcodeFormat.UPC_A) {
                return new MultiFormatWriter().encode(contents, format, width, height, hints);
            }
            return writer.encode(contents, format, width, height, hints);
        }
        catch (WriterException e) {
            throw sneakyThrow(e);
        }
        catch (Exception e2) {
            throw sneakyThrow(new WriterException(e2));
        }
    }

    // Rethrows a checked exception without declaring it in the caller's signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
