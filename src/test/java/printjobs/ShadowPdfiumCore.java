package printjobs;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import com.shockwave.pdfium.PdfiumCore;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * pdfium's native library (libjniPdfium) is built for Android devices and does not load on the test JVM: this
 * shadow stands in for PdfiumCore's native methods (and the file-descriptor number they are handed), doing their
 * work with PDFBox, so the library's Java code and the app's code run as they are. Use with
 * {@code @Config(instrumentedPackages = "com.shockwave.pdfium", shadows = ShadowPdfiumCore.class)}.
 */
@Implements(PdfiumCore.class)
public class ShadowPdfiumCore {
    private static final Map<Integer, FileDescriptor> descriptors = new HashMap<>();
    private static final Map<Long, PDDocument> documents = new HashMap<>();
    private static int nextDescriptor = 1;
    private static long nextDocument = 1;

    @Implementation
    public static int getNumFd(ParcelFileDescriptor fd) {
        descriptors.put(nextDescriptor, fd.getFileDescriptor());
        return nextDescriptor++;
    }

    @Implementation
    protected long nativeOpenDocument(int fd, String password) throws IOException {
        FileInputStream in = new FileInputStream(descriptors.remove(fd));
        documents.put(nextDocument, PDDocument.load(in.readAllBytes(), password == null ? "" : password));
        return nextDocument++;
    }

    @Implementation
    protected void nativeCloseDocument(long docPtr) throws IOException {
        PDDocument document = documents.remove(docPtr);
        if (document != null) document.close();
    }

    @Implementation
    protected int nativeGetPageCount(long docPtr) {
        return documents.get(docPtr).getNumberOfPages();
    }

    /** A page handle: the document's handle and the page index. */
    @Implementation
    protected long nativeLoadPage(long docPtr, int pageIndex) {
        return docPtr * 100_000 + pageIndex;
    }

    @Implementation
    protected void nativeClosePage(long pagePtr) {
    }

    private static PDRectangle box(long pagePtr) {
        PDPage page = documents.get(pagePtr / 100_000).getPage((int) (pagePtr % 100_000));
        return page.getMediaBox();
    }

    @Implementation
    protected int nativeGetPageWidthPoint(long pagePtr) {
        return (int) box(pagePtr).getWidth();
    }

    @Implementation
    protected int nativeGetPageHeightPoint(long pagePtr) {
        return (int) box(pagePtr).getHeight();
    }

    @Implementation
    protected int nativeGetPageWidthPixel(long pagePtr, int dpi) {
        return (int) (box(pagePtr).getWidth() * dpi / 72);
    }

    @Implementation
    protected int nativeGetPageHeightPixel(long pagePtr, int dpi) {
        return (int) (box(pagePtr).getHeight() * dpi / 72);
    }

    /** Draws the page scaled to drawWidth x drawHeight at (startX, startY) of the bitmap, on white. */
    @Implementation
    protected void nativeRenderPageBitmap(long pagePtr, Bitmap bitmap, int dpi, int startX, int startY,
                                          int drawWidth, int drawHeight, boolean renderAnnotations) throws IOException {
        PDRectangle box = box(pagePtr);
        BufferedImage image = new BufferedImage(drawWidth, drawHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        // PDFBox clears the page with the background colour before drawing it
        graphics.setBackground(Color.WHITE);
        graphics.scale(drawWidth / box.getWidth(), drawHeight / box.getHeight());
        new PDFRenderer(documents.get(pagePtr / 100_000)).renderPageToGraphics((int) (pagePtr % 100_000), graphics);
        graphics.dispose();
        int left = Math.max(startX, 0);
        int top = Math.max(startY, 0);
        int width = Math.min(startX + drawWidth, bitmap.getWidth()) - left;
        int height = Math.min(startY + drawHeight, bitmap.getHeight()) - top;
        if (width <= 0 || height <= 0) return;
        int[] pixels = image.getRGB(left - startX, top - startY, width, height, null, 0, width);
        bitmap.setPixels(pixels, 0, width, left, top, width, height);
    }
}
