/*
 * Replaces ML Kit's barcode client in Robolectric. getClient hands out a Scanner, and each process
 * overload except the MlImage one builds an InputImage and passes it to process(InputImage). That
 * method turns the picture into a zxing luminance source and searches it for codes in the FORMATS
 * formats. It wraps each zxing Result in Found, so ML Kit's Barcode reads the value, format and
 * corners from it. Every returned task is already complete, so listeners added to it run without
 * waiting for a background thread.
 */
package evteren

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.media.Image
import com.google.android.gms.common.Feature
import com.google.android.odml.image.MlImage
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.interfaces.Detector
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.client.result.ParsedResultType
import com.google.zxing.client.result.ResultParser
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * ML Kit's barcode scanner finds codes with a native library that a test JVM cannot load (and its client class
 * cannot be instrumented by Robolectric), so its task never completes. Here BarcodeScanning's client searches the
 * picture it is given (the InputImage's bitmap, or a camera frame's luminance bytes) with zxing for the formats ML
 * Kit reads, and completes the task with the codes found, their value and format, or with none.
 * Registered for every test in robolectric.properties.
 */
@Implements(BarcodeScanning::class)
class ShadowBarcodeScanning {
    companion object {
        /**
         * This must be static on the Java side for the shadow to stand in for
         * BarcodeScanning.getClient. The options are ignored, so a client asked for only some
         * formats still searches all of FORMATS.
         */
        @JvmStatic
        @Implementation
        fun getClient(options: BarcodeScannerOptions): BarcodeScanner = Scanner()

        /** The formats ML Kit reads, as zxing names them. */
        private val FORMATS = mapOf(
            BarcodeFormat.CODE_128 to Barcode.FORMAT_CODE_128, BarcodeFormat.CODE_39 to Barcode.FORMAT_CODE_39,
            BarcodeFormat.CODE_93 to Barcode.FORMAT_CODE_93, BarcodeFormat.CODABAR to Barcode.FORMAT_CODABAR,
            BarcodeFormat.DATA_MATRIX to Barcode.FORMAT_DATA_MATRIX, BarcodeFormat.EAN_13 to Barcode.FORMAT_EAN_13,
            BarcodeFormat.EAN_8 to Barcode.FORMAT_EAN_8, BarcodeFormat.ITF to Barcode.FORMAT_ITF,
            BarcodeFormat.QR_CODE to Barcode.FORMAT_QR_CODE, BarcodeFormat.UPC_A to Barcode.FORMAT_UPC_A,
            BarcodeFormat.UPC_E to Barcode.FORMAT_UPC_E, BarcodeFormat.PDF_417 to Barcode.FORMAT_PDF417,
            BarcodeFormat.AZTEC to Barcode.FORMAT_AZTEC)
    }

    /**
     * Keeps no state: each call builds a fresh reader, and close has nothing to release.
     */
    private class Scanner : BarcodeScanner {
        /**
         * Runtime errors become a failed task instead of being thrown to the caller. Examples are
         * a missing bitmap or buffer hit by !!, or a bad frame size.
         */
        override fun process(image: InputImage): Task<List<Barcode>> = try {
            // POSSIBLE_FORMATS limits the readers to the map's keys, so Found.getFormat finds each
            // result's format in FORMATS and getValue does not throw.
            val hints = mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.POSSIBLE_FORMATS to FORMATS.keys)
            val found = try {
                // The multiple reader can return several codes from one picture, as ML Kit does.
                GenericMultipleBarcodeReader(MultiFormatReader()).decodeMultiple(BinaryBitmap(HybridBinarizer(luminance(image))), hints)
            } catch (none: NotFoundException) {
                // zxing signals "no code" with an exception. Here it becomes a successful task
                // holding an empty list.
                emptyArray()
            }
            Tasks.forResult(found.map { Barcode(Found(it)) })
        } catch (e: RuntimeException) {
            Tasks.forException(e)
        }

        /**
         * This overload is not supported: the task fails with INVALID_ARGUMENT.
         */
        override fun process(image: MlImage): Task<List<Barcode>> =
            Tasks.forException(MlKitException("MlImage is not read here", MlKitException.INVALID_ARGUMENT))
        override fun process(bitmap: Bitmap, rotation: Int) = process(InputImage.fromBitmap(bitmap, rotation))
        override fun process(image: Image, rotation: Int) = process(InputImage.fromMediaImage(image, rotation))
        override fun process(image: Image, rotation: Int, matrix: Matrix) = process(InputImage.fromMediaImage(image, rotation, matrix))
        override fun process(buffer: ByteBuffer, width: Int, height: Int, rotation: Int, format: Int) =
            process(InputImage.fromByteBuffer(buffer, width, height, rotation, format))
        override fun getDetectorType() = Detector.TYPE_BARCODE_SCANNING
        override fun getOptionalFeatures(): Array<Feature> = emptyArray()
        override fun close() {}

        /**
         * Builds a grey image for zxing from each kind of input. Bitmaps give ARGB pixels. NV21
         * and YV12 frames give their first plane. Other frames give the first plane of the media
         * image.
         */
        private fun luminance(image: InputImage): LuminanceSource = when (image.format) {
            InputImage.IMAGE_FORMAT_BITMAP -> image.bitmapInternal!!.let { bitmap ->
                val pixels = IntArray(bitmap.width * bitmap.height)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            }
            // NV21 and YV12 start with the luminance plane, a byte a pixel
            InputImage.IMAGE_FORMAT_NV21, InputImage.IMAGE_FORMAT_YV12 ->
                PlanarYUVLuminanceSource(bytes(image.byteBuffer!!), image.width, image.height, 0, 0, image.width, image.height, false)
            else -> image.planes!![0].let { luma ->
                PlanarYUVLuminanceSource(bytes(luma.buffer), luma.rowStride, image.height, 0, 0, image.width, image.height, false)
            }
        }

        /**
         * duplicate() gives its own position and limit, so the caller's buffer is not moved. The
         * bytes from position to limit are copied.
         */
        private fun bytes(buffer: ByteBuffer) = buffer.duplicate().let { ByteArray(it.remaining()).apply { it.get(this) } }

        /** A code zxing found, as ML Kit describes it. */
        private class Found(private val result: Result) : BarcodeSource {
            /**
             * resultPoints may be null, which gives no corners. The float coordinates are
             * truncated, so 12.7 becomes 12.
             */
            private val corners = result.resultPoints.orEmpty().map { Point(it.x.toInt(), it.y.toInt()) }.toTypedArray()

            override fun getFormat() = FORMATS.getValue(result.barcodeFormat)
            /**
             * ResultParser classifies the decoded text, so an http link reads as TYPE_URL. Types
             * with no case here, such as e-mail or Wi-Fi, become TYPE_UNKNOWN.
             */
            override fun getValueType() = when (ResultParser.parseResult(result).type) {
                ParsedResultType.PRODUCT -> Barcode.TYPE_PRODUCT
                ParsedResultType.ISBN -> Barcode.TYPE_ISBN
                ParsedResultType.URI -> Barcode.TYPE_URL
                ParsedResultType.TEXT -> Barcode.TYPE_TEXT
                else -> Barcode.TYPE_UNKNOWN
            }
            /**
             * The box spans the smallest and largest corner coordinates. Two corners on one row,
             * (10,50) and (90,50), give Rect(10,50,90,50), which has zero height.
             */
            override fun getBoundingBox() = if (corners.isEmpty()) null
                else Rect(corners.minOf { it.x }, corners.minOf { it.y }, corners.maxOf { it.x }, corners.maxOf { it.y })
            override fun getCornerPoints() = corners
            /**
             * The display value and the raw value are both zxing's decoded text, with no
             * formatting added.
             */
            override fun getDisplayValue(): String = result.text
            override fun getRawValue(): String = result.text
            /**
             * May be null when zxing reports no raw bytes for the format.
             */
            override fun getRawBytes(): ByteArray? = result.rawBytes
            /**
             * No structured details are parsed, so callers get only the value type and the text.
             */
            override fun getCalendarEvent() = null
            override fun getContactInfo() = null
            override fun getDriverLicense() = null
            override fun getEmail() = null
            override fun getGeoPoint() = null
            override fun getPhone() = null
            override fun getSms() = null
            override fun getUrl() = null
            override fun getWifi() = null
        }
    }
}
