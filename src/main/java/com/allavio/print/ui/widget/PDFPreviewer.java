/*
 * Renders one page of a PDF file into this image view, sized from a physical width and height in
 * millimetres fitted within pixel maximums. The page, mode, size and white-trim setters store
 * their value and call refresh, which queues a RefreshTask on a single worker thread, so tasks run
 * one at a time in call order. Each task reads the shared fields, renders a bitmap off the main
 * thread, and posts the bitmap and the callback events to the main looper.
 */
package com.allavio.print.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.toast.ToastUtils;
import com.lee.editorpanel.utils.ImageUtils;

import hprt.com.evteren.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 使用widthInMM与HeightInMM设置实际宽高，单位为：毫米
 * 使用setMaxWidth,setMaxHeight设置预览窗口最大宽高，单位：像素
 */
public class PDFPreviewer extends AppCompatImageView {

    public static final int SCALE_TYPE_ZOOM = 1;
    public static final int SCALE_TYPE_FULL = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService threadPool = Executors.newSingleThreadExecutor();
    private File pdf;
    private PdfRenderer pdfRenderer;
    private int page;
    private double widthInMM = 0;
    private double heightInMM = 0;
    /**
     * Pixel size of the view, set by resetSize: zero until a size is set, or WRAP_CONTENT when
     * there is no positive max width; either case stops rendering.
     */
    private int widthInPx = 0;
    private int heightInPx = 0;
    private int maxWidth;
    private int maxHeight;
    /**
     * Any value other than SCALE_TYPE_FULL renders as zoom.
     */
    private int mode = 1;
    /**
     * A negative value disables white-edge trimming; zero or above is passed to cropWhite as the
     * threshold.
     */
    private int whitePadding = -1;
    private Bitmap display;
    private OnRefreshCallback callback;

    public PDFPreviewer(Context context) {
        this(context, null);
    }

    public PDFPreviewer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PDFPreviewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PDFPreviewer);
        // Both maximums default to MATCH_PARENT, which is negative, so resetSize treats an unset
        // maximum as absent.
        maxWidth = typedArray.getDimensionPixelSize(1, ViewGroup.LayoutParams.MATCH_PARENT);
        maxHeight = typedArray.getDimensionPixelSize(0, ViewGroup.LayoutParams.MATCH_PARENT);
        typedArray.recycle();
        init();
    }

    private void init() {
        setBackgroundColor(Color.WHITE);
        setScaleType(ScaleType.CENTER);
    }

    public void setPdf(File pdf) {
        this.pdf = pdf;
    }

    public void showPDF(File pdfFile) throws Exception {
        showPDF(pdfFile, page);
    }

    /**
     * Page and file are stored before the existence check, so a missing file still becomes the
     * file that later refreshes use.
     */
    public void showPDF(File pdfFile, int page_index) throws Exception {
        this.page = page_index;
        this.pdf = pdfFile;
        if (!pdfFile.exists()) {
            throw new FileNotFoundException("file at " + pdfFile.getAbsolutePath() +
                    " not found.");
        }
        refresh();
    }

    /**
     * 设置自动去除白边
     *
     * @param padding 识别白边时，RGB值大于该值视为白色
     */
    public void setWhitePadding(int padding) {
        whitePadding = padding;
        refresh();
    }


    /**
     * 使用毫米设置宽高
     */
    public void resetSize(double widthInMM, double heightInMM) {
        this.widthInMM = widthInMM;
        this.heightInMM = heightInMM;
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Without layout params the millimetre values are kept, but no pixel size is computed and
        // no render is queued.
        if (lp == null) {
            return;
        }
        // Example: 50 x 30 mm with a 400 x 200 px maximum gives a scale of 0.6; 400 x 0.6 = 240 is
        // over 200, so the height is 200 and the width is 200 / 0.6 = 333.
        double scale = heightInMM / widthInMM;
        if (maxWidth * scale > maxHeight && maxHeight > 0) {
            heightInPx = maxHeight;
            widthInPx = (int) (heightInPx / scale);
        } else if (maxWidth > 0) {
            widthInPx = maxWidth;
            heightInPx = (int) (maxWidth * scale);
        } else {
            // With no positive max width the view wraps content; WRAP_CONTENT is negative, so
            // RefreshTask skips rendering.
            heightInPx = widthInPx = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        lp.height = heightInPx;
        lp.width = widthInPx;
        setLayoutParams(lp);
        refresh();
    }

    /**
     * 刷新显示
     */
    public void refresh() {
        // Returns at once; the bitmap is rendered on the worker thread and shown later through the
        // main handler.
        threadPool.execute(new RefreshTask());
    }

    public void setCallback(OnRefreshCallback callback) {
        // Registering a callback fires onFinish at once on the calling thread, with no onStart
        // before it.
        this.callback = callback;
        if (this.callback != null) {
            this.callback.onFinish();
        }
    }

    /**
     * 获取PDF页码
     */
    public int getPage() {
        return page;
    }

    /**
     * 设置PDF页码
     *
     * @param page_index 页码（从0开始）
     */
    public void setPage(int page_index) {
        page = page_index;
        refresh();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int scaleType) {
        mode = scaleType;
        refresh();
    }

    @Override
    public void setMaxWidth(int maxPixels) {
        maxWidth = maxPixels;
        resetSize(widthInMM, heightInMM);
    }

    @Override
    public void setMaxHeight(int maxPixels) {
        maxHeight = maxPixels;
        resetSize(widthInMM, heightInMM);
    }

    /**
     * 打印宽度（毫米）
     */
    public double getWidthInMM() {
        return widthInMM;
    }

    public void setWidthInMM(double widthInMM) {
        this.widthInMM = widthInMM;
        resetSize(widthInMM, heightInMM);
    }

    /**
     * 打印高度（毫米）
     */
    public double getHeightInMM() {
        return heightInMM;
    }

    public void setHeightInMM(double heightInMM) {
        this.heightInMM = heightInMM;
        resetSize(widthInMM, heightInMM);
    }

    /**
     * 终打印图像宽度（毫米）
     */
    public double getImageWidthInMM() {
        // The rendered width's share of the view width, times the millimetre width: a 300 px
        // bitmap in a 400 px view at 50 mm gives 37.5 mm. Returns zero before any render.
        if (display == null || widthInPx == 0) {
            return 0;
        }
        //noinspection SuspiciousNameCombination
        return (double) display.getWidth() / widthInPx * widthInMM;
    }

    /**
     * 终打印图像高度（毫米）
     */
    public double getImageHeightInMM() {
        if (display == null || heightInPx == 0) {
            return 0;
        }
        return (double) display.getHeight() / heightInPx * heightInMM;
    }

    public interface OnRefreshCallback {
        void onStart();

        void onFinish();
    }

    private class RefreshTask implements Runnable {

        @Override
        public void run() {
            // Returns silently when no size or file is set; neither onStart nor onFinish is posted
            // in that case.
            if (widthInPx <= 0 || heightInPx <= 0 || pdf == null) {
                return;
            }
            if (callback != null) {
                mainHandler.post(() -> callback.onStart());
            }
            try {
                ParcelFileDescriptor pfd = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY);
                // A new renderer and descriptor are opened on every refresh and closed with the
                // page after rendering.
                pdfRenderer = new PdfRenderer(pfd);
                // An out-of-range page index makes openPage throw, which the catch reports with a
                // toast.
                PdfRenderer.Page pdfPage = pdfRenderer.openPage(page);
                // 原尺寸
                int dwi = pdfPage.getWidth();
                int dh = pdfPage.getHeight();
                // 缩放后尺寸
                int ddw;
                int ddh;
                if (mode == SCALE_TYPE_FULL) {
                    ddw = widthInPx;
                    ddh = heightInPx;
                } else {
                    // Zoom fits the page inside the view and keeps its aspect ratio: a 600 x 800
                    // page (ratio 0.75) in a 400 x 400 view (ratio 1.0) takes the height branch
                    // and gives 300 x 400.
                    double ddScale = (double) dwi / (double) dh;
                    double dScale = (double) widthInPx / (double) heightInPx;
                    if (ddScale > dScale) {
                        ddw = widthInPx;
                        ddh = (int) (ddw / ddScale);
                    } else {
                        ddh = heightInPx;
                        ddw = (int) (ddh * ddScale);
                    }
                }
                if (whitePadding >= 0) {
                    // The page is rendered at its own size so that cropWhite sees the whole page,
                    // and the trimmed bitmap is scaled afterwards; ddw and ddh are not used on
                    // this path.
                    display = Bitmap.createBitmap(dwi, dh, Bitmap.Config.ARGB_8888);
                    pdfPage.render(display, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    Bitmap temp = ImageUtils.cropWhite(display, whitePadding);
                    if (mode == SCALE_TYPE_FULL) {
                        display = ImageUtils.scaleBitmap(temp, widthInPx, heightInPx);
                    } else {
                        // The 10000 factors cancel out. True means the trimmed image is wider for
                        // its height than the view, so its width is set to the view's and its
                        // height follows. This result is not placed on a view-sized canvas.
                        boolean b = (float) temp.getWidth() * 10000 / (float) temp.getHeight() / 10000 >
                                (float) widthInPx * 10000 / (float) heightInPx / 10000;
                        if (b) {
                            display = ImageUtils.scaleBitmap(temp, widthInPx,
                                    (float) temp.getHeight() * widthInPx * 10000 / (float) temp.getWidth() / 10000);
                        } else {
                            display = ImageUtils.scaleBitmap(temp, (float) temp.getWidth() * heightInPx * 10000 / (float) temp.getHeight() / 10000, heightInPx);
                        }
                    }
                } else {
                    display = Bitmap.createBitmap(ddw, ddh, Bitmap.Config.ARGB_8888);
                    pdfPage.render(display, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    // 图片高度过大会引发OOM
                    Bitmap bmCanvas = Bitmap.createBitmap(widthInPx, heightInPx, Bitmap.Config.ARGB_8888);
                    bmCanvas.eraseColor(Color.WHITE);
                    int ddx = (widthInPx - ddw) / 2;
                    int ddy = (heightInPx - ddh) / 2;
                    new Canvas(bmCanvas).drawBitmap(display, ddx, ddy, null);
                    display = bmCanvas;
                }
                pdfPage.close();
                pdfRenderer.close();
                // The final local copy makes the main thread show this task's bitmap, not one a
                // later task writes to display.
                final Bitmap shown = display;
                mainHandler.post(() -> setImageBitmap(shown));
            } catch (Throwable e) {
                // Catching Throwable also turns errors such as OutOfMemoryError into the failure
                // toast; the image already shown is left in place.
                ToastUtils.showShort(getContext().getString(R.string.print_hint_load_pdf_file_failed));
                e.printStackTrace();
            } finally {
                // onFinish is posted whether rendering succeeded or failed, closing the onStart
                // posted before the try.
                if (callback != null) {
                    mainHandler.post(() -> callback.onFinish());
                }
            }
        }
    }
}
