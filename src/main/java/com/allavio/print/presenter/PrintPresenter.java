/*
 * Builds print previews and checks print permissions for the print screen. Bitmap creation and the
 * uid/mileage check run through the injected print model on the Rx handler and report to the view.
 * getPDFBitmap instead runs synchronously on the caller's thread and returns a label-sized bitmap
 * drawn from one PDF page. PdfRenderer allows only one open page at a time, so that method opens
 * and closes its page within the call.
 */
package com.allavio.print.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.util.Log;

import com.lee.editorpanel.EditorPanel;
import com.lee.editorpanel.utils.ImageUtils;
import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.print.data.protocol.response.CheckUidMileageResponse;
import com.allavio.print.event.PDFPrintEvent;
import com.allavio.print.model.IPrintModel;
import com.allavio.print.presenter.view.IPrintView;

import javax.inject.Inject;

public class PrintPresenter extends BasePresenter<IPrintView> {

    @Inject
    IPrintModel printModel;

    @Inject
    PrintPresenter() {

    }

    /**
     * createShowBitmapWithNoLoadView below sends the same request without the loading indicator;
     * both send errors to onError.
     */
    public void createShowBitmap(EditorPanel editorPanel) {
        getView().showLoading();
        getRxHandler().execute(printModel.createShowBitmap(editorPanel), new KObserver<Bitmap>(getView()) {
            @Override
            protected void onSuccess(Bitmap bitmap) {
                getView().setShowBitmap(bitmap);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });

    }

    public void createShowBitmapWithNoLoadView(EditorPanel editorPanel) {
        getRxHandler().execute(printModel.createShowBitmap(editorPanel), new KObserver<Bitmap>(getView()) {
            @Override
            protected void onSuccess(Bitmap bitmap) {
                getView().setShowBitmap(bitmap);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });

    }

    /**
     * Label size times dpm, rounded, gives the bitmap size; for example, width 50 with dpm 8 gives
     * (int)400.5 = 400. Scale type 2 stretches to fill; other types keep the aspect ratio and
     * centre. printMode 0 binarises with OTSU, 1 applies Floyd-Steinberg grey dithering, and other
     * values keep colour.
     */
    public Bitmap getPDFBitmap(PdfRenderer pdfRenderer, PDFPrintEvent pdfPrintEvent, int pageNum, double dpm, int printMode) {
        Bitmap backgroundBitmap;
        int pixelWidth = (int) (pdfPrintEvent.getLabelWidth() * dpm + 0.5);// x 轴像素尺寸
        int pixelHeight = (int) (pdfPrintEvent.getLabelHeight() * dpm + 0.5);// y 轴像素尺寸
        backgroundBitmap = Bitmap.createBitmap(pixelWidth, pixelHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(backgroundBitmap);
        Paint paint = new Paint();
        canvas.drawColor(Color.WHITE);
        int mFitPaperType = pdfPrintEvent.getScaleType();
        PdfRenderer.Page mPDFPage = null;
        try {
            mPDFPage = pdfRenderer.openPage(pageNum);
            int whiteEdgeCut = pdfPrintEvent.getWhiteCropPadding();
            if (whiteEdgeCut != -1) {//需要去白边做特殊处理
                int whiteTrimmingSuccessWidth = mPDFPage.getWidth();
                int whiteTrimmingSuccessHeight = mPDFPage.getHeight();

                Bitmap PDFTempBitmap = Bitmap.createBitmap(whiteTrimmingSuccessWidth, whiteTrimmingSuccessHeight, Bitmap.Config.ARGB_8888);
                mPDFPage.render(PDFTempBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // 内部的去白逻辑
                Bitmap cutWhiteBitmap = ImageUtils.cropWhite(PDFTempBitmap, whiteEdgeCut);
                Bitmap scaleSrcBmp;

                // 满幅
                if (mFitPaperType == 2) {
                    scaleSrcBmp = ImageUtils.scaleBitmap(cutWhiteBitmap, pixelWidth, pixelHeight);
                } else {
                    int bitmapWidth = cutWhiteBitmap.getWidth();
                    int bitmapHeight = cutWhiteBitmap.getHeight();
                    // If the trimmed image is relatively wider (sw > sc), it is fitted to the
                    // label width, otherwise to the label height, so it never overflows. For
                    // example, a 200x100 image on a 400x240 label has sw 2.0 > sc 1.67, so it
                    // becomes 400x200.
                    float sw = (bitmapWidth * 10000.0f / bitmapHeight) / 10000.0f;
                    float sc = (pixelWidth * 10000.0f / pixelHeight) / 10000.0f;
                    boolean levelFirst = sw > sc;
                    if (levelFirst)
                        scaleSrcBmp = ImageUtils.scaleBitmap(cutWhiteBitmap, pixelWidth,
                                ((bitmapHeight * pixelWidth) * 10000.0f / bitmapWidth) / 10000.0f);
                    else
                        scaleSrcBmp = ImageUtils.scaleBitmap(cutWhiteBitmap,
                                ((bitmapWidth * pixelHeight) * 10000.0f / bitmapHeight) / 10000.0f, pixelHeight);
                }
                // In the 400x200 example the offsets are (400-400)/2 = 0 and (240-200)/2 = 20.
                canvas.drawBitmap(scaleSrcBmp, (pixelWidth - scaleSrcBmp.getWidth()) / 2, (pixelHeight - scaleSrcBmp.getHeight()) / 2, null);
            } else {//不去白边，按页面比例绘制
                int pageWidth = mPDFPage.getWidth();
                int pageHeight = mPDFPage.getHeight();
                int contentWidth;
                int contentHeight;
                // The same fit rule applies without trimming, but the page is rendered straight at
                // the content size. For example, a 600x800 page on a 400x240 label is
                // height-bound: width (int)(240*0.75) = 180, drawn at x = 110.
                if (mFitPaperType == 2) {
                    contentWidth = pixelWidth;
                    contentHeight = pixelHeight;
                } else if ((double) pageWidth / pageHeight > ((double) pixelWidth / pixelHeight)) {
                    contentHeight = (int) (pixelWidth / ((double) pageWidth / pageHeight));
                    contentWidth = pixelWidth;
                } else {
                    contentWidth = (int) (pixelHeight * ((double) pageWidth / pageHeight));
                    contentHeight = pixelHeight;
                }
                int startX = (pixelWidth - contentWidth) / 2;// 左上角x坐标
                int startY = (pixelHeight - contentHeight) / 2;// 左上角y坐标

                Bitmap PDFTempBitmap = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.ARGB_8888);
                mPDFPage.render(PDFTempBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                paint.setAntiAlias(false);
                paint.setFilterBitmap(false);
                paint.setDither(true);
                canvas.drawBitmap(PDFTempBitmap, startX, startY, paint);
            }
            // The conversion covers the whole label bitmap, including the white margins around the
            // page.
            if (printMode == 0) {
                backgroundBitmap = ImageUtils.convertBinaryImgByOTSU(backgroundBitmap);
            } else if (printMode == 1) {
                backgroundBitmap = ImageUtils.convertToGreyImgByFloydSteinberg(backgroundBitmap);
            }
            return backgroundBitmap;
        } catch (Throwable e1) {
            return null;
        } finally {
            // The page is closed whether or not an exception was thrown above.
            if (mPDFPage != null) {
                mPDFPage.close();
            }
        }
    }

    public void getCloudPrinterList() {

        getView().showLoading();

    }

    /**
     * The original mileage is passed back with the response so the view can match the result to
     * the value it sent.
     */
    public void checkUidAndMileage(String uid, String mileage, String params) {
        Log.e("checkUidAndMileage", "checkUidAndMileage: " + uid + " " + mileage + " " + params);
        getRxHandler().execute(printModel.checkUidAndMileage(uid, mileage, params), new KObserver<CheckUidMileageResponse>(getView()) {
            @Override
            protected void onSuccess(CheckUidMileageResponse response) {
                getView().checkUidAndMileageResult(response, mileage);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }
}
