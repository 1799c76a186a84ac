/*
 * Turns a source bitmap into a drawable, editable item on the panel. originImage is scaled to the
 * item's current size and filtered by the display mode, and optionally recoloured, into
 * cacheImage. resetGraphical then scales and rotates cacheImage into displayImage, which onDraw
 * paints. Except for setScaleType, the setters rebuild the cache first and then the display, and
 * post a change event when sendEvent is set. In proportional scale type, zooms use one factor for
 * both axes and resetSize fits the box to the image's aspect ratio. MementoImage snapshots the
 * image fields so resetByMemento can restore them.
 */
package com.lee.editorpanel.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.Log;

import com.lee.editorpanel.utils.CalculationUtils;
import com.allavio.base.utils.ChangeIconColorUtils;
import com.lee.editorpanel.utils.ImageUtils;
import com.lee.editorpanel.utils.LiveEventSendUtils;

import java.util.Objects;

public class GraphicalImage extends BaseGraphical {
    public final static int SCALE_TYPE_DEFAULT = 0;

    public final static int SCALE_TYPE_PROPORTIONAL_SCALING = 1;
    private final static int SCALE_TYPE_FILL = 2;
    /**
     * Display modes pack a selector in the high byte, tested by resetCacheImage as displayMode &
     * 0xff00, and for BINARY a threshold in the low byte; COLORFUL (0x300) matches no case there,
     * so it keeps the scaled colour image.
     */
    public static final int FLOYD = 512;
    public static final int GRAY = 1024;
    public static final int BINARY = 384;
    public static final int BINARY_WITH_OTSU = 1280;
    public static final int COLORFUL = 768;
    private Bitmap originImage;
    private Bitmap cacheImage;
    private Bitmap displayImage;
    private String oriPath; // 原图的缓存路径
    /**
     * When true, the next resetGraphical rebuilds cacheImage from originImage before producing
     * displayImage.
     */
    private boolean refreshCache;
    // 图片的显示模式
    private int displayMode;
    private int scaleType;

    private int fillType;


    public GraphicalImage(Context context) {
        this(context, 0, 0, 300, 200);
    }

    /**
     * No source bitmap is set here, so cacheImage and displayImage stay null until setOriginImage
     * or a memento supplies one.
     */
    public GraphicalImage(Context context, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        super(context, topLeft, topRight, bottomRight, bottomLeft);
        scaleType = SCALE_TYPE_DEFAULT;
        fillType = 0;
    }

    /**
     * Starts from a blank transparent ARGB_8888 bitmap whose size is the box rounded to whole
     * pixels; the no-argument constructor uses a 300x200 box at 0,0.
     */
    public GraphicalImage(Context context, float x, float y, float width, float height) {
        this(context, x, y, width, height,
                Bitmap.createBitmap(Math.round(width), Math.round(height), Bitmap.Config.ARGB_8888));
    }

    public GraphicalImage(Context context, float x, float y, float width, float height,
                           Bitmap originImage) {
        super(context, x, y, width, height);
        this.fillType = 0;
        this.originImage = originImage;
        this.displayMode = BINARY_WITH_OTSU;
        this.scaleType = SCALE_TYPE_PROPORTIONAL_SCALING;
        this.threshold = 127;
        // The cache must be built before resetGraphical, which only derives displayImage from an
        // existing cacheImage.
        resetCacheImage();
        resetGraphical();
    }

    private void resetCacheImage() {
        if (originImage == null) {
            return;
        }
        cacheImage = ImageUtils.scaleBitmapWithInterpolation(originImage,
                Math.round(getWidth()),
                Math.round(getHeight()),
                false);
        // the high byte selects the mode, the low byte carries the binary threshold
        switch (displayMode & 0xff00) {
            // Worked example: BINARY is 384 (0x180), so the high byte 0x100 selects this case and
            // the low byte 0x80 gives threshold 128; a caller can pass 0x100 plus any threshold
            // from 0 to 255.
            case BINARY & 0xff00:
                cacheImage = ImageUtils.convertBinaryImg(cacheImage, displayMode & 0xff);
                break;
            case FLOYD:
                cacheImage = ImageUtils.convertToGreyImageWithFloydWithAlpha(cacheImage);
                break;
            case GRAY:
                cacheImage = ImageUtils.convertToGreyImage(cacheImage);
                break;
            case BINARY_WITH_OTSU:
                cacheImage = ImageUtils.convertBinaryImgByOTSU(cacheImage);
                break;
        }
        // With a single colour set, the image is first forced to two levels with Otsu unless FLOYD
        // or Otsu already produced it, then converted to alpha and tinted with the ARGB colour
        // string.
        if (doubleColor != null) {
            if (displayMode != FLOYD && displayMode != BINARY_WITH_OTSU) {
                cacheImage = ImageUtils.convertBinaryImgByOTSU(cacheImage);
            }
            cacheImage = ImageUtils.convertImageAlpha(cacheImage);
            cacheImage = ChangeIconColorUtils.INSTANCE.setSingleColorImageByARGB(cacheImage, doubleColor);
        }
    }

    public Bitmap getCacheImage() {
        return cacheImage;
    }

    public Bitmap getDisplayImage() {
        return displayImage;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    @Override
    public BaseMemento getMemento() {
        return new MementoImage(this);
    }


    public String getOriPath() {
        return oriPath;
    }

    public Bitmap getOriginImage() {
        return originImage;
    }

    @Override
    public BaseMemento getRatioMemento(float ratio) {
        return new MementoImage(this, ratio);
    }

    public int getScaleType() {
        return scaleType;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With a threshold from 1 to 255 and a mode other than FLOYD or COLORFUL, the cache is
        // bypassed and the bitmap is rebuilt from originImage on every draw. Otherwise the
        // prepared displayImage is drawn as is.
        if (threshold > 0 && threshold <= 255 &&
                displayMode != FLOYD
                && displayMode != COLORFUL) {
            Bitmap img = ImageUtils.changeThreshold(mContext, originImage, threshold);
            img = ImageUtils.scaleBitmap(img, Math.round(getWidth()), Math.round(getHeight()));
            // Rotation comes after scaling, so the rotated bitmap's size follows the scaled width
            // and height; mirroring is applied last.
            img = ImageUtils.rotateBitmap(img, degree);
            img = ImageUtils.convertImage(img, displayMode);
            if (doubleColor != null) {
                img = ImageUtils.convertImageAlpha(img);
                img = ChangeIconColorUtils.INSTANCE.setSingleColorImageByARGB(img, doubleColor);
            }
            if (mirrorType == 1) {
                img = ImageUtils.toVerticalMirror(img);
            }

            canvas.drawBitmap(img, measure.startX, measure.startY, null);
        } else {
            // Mirror type 1 makes a vertically mirrored copy on each draw; displayImage itself is
            // never mirrored.
            if (mirrorType == 1) {
                Bitmap bitmap = ImageUtils.toVerticalMirror(displayImage);
                canvas.drawBitmap(bitmap, measure.startX, measure.startY, null);
            } else {
                canvas.drawBitmap(displayImage, measure.startX, measure.startY, null);
            }
        }

    }

    @Override
    public void resetByMemento(BaseMemento baseMemento) {
        resetByBaseMemento(baseMemento);
        // Base geometry is always restored; the image fields are taken only from a memento of type
        // 3, the same value getGraphicalType returns for this class.
        if (baseMemento.getMementoType() != 3) {
            return;
        }
        MementoImage memento = (MementoImage) baseMemento;
        this.originImage = memento.originImage;
        this.oriPath = memento.oriPath;
        this.displayMode = memento.displayMode;
        this.scaleType = memento.scaleType;
        this.threshold = memento.threshold;
        // The fields must be assigned before this call, because resetCacheImage reads originImage
        // and displayMode.
        resetCacheImage();
        resetGraphical();
    }

    @Override
    protected void resetGraphical() {
        // Fast path: reuse the cache, then scale it to the rounded box size and rotate it by
        // degree.
        if (!refreshCache && cacheImage != null) {
            displayImage = ImageUtils.scaleBitmap(
                    cacheImage, Math.round(getWidth()),
                    Math.round(getHeight()));
            displayImage = ImageUtils.rotateBitmap(displayImage, degree);
        } else {
            // The flag is cleared before rebuilding, so the recursive call takes the fast path and
            // recurses at most once. If originImage is null the cache stays null and displayImage
            // is left unchanged.
            refreshCache = false;
            resetCacheImage();
            if (cacheImage != null) {
                resetGraphical();
            }
        }

    }

    public void resetSize() {
        if (originImage == null) {
            return;
        }
        float imgW = originImage.getWidth();
        float imgH = originImage.getHeight();
        float width = getWidth();
        float height = getHeight();
        // Both branches of width > height do the same thing, so only the image's orientation
        // matters. Example: a 300x200 box with a 400x100 image keeps width 300 and sets height to
        // 300*100/400 = 75. A 100x400 image keeps height 200 and sets width to 200*100/400 = 50.
        if (imgW != 0 && imgH != 0) {

            if (width > height) {
                if (imgW > imgH) {
                    height = width * imgH / imgW;
                } else {
                    width = height * imgW / imgH;
                }
            } else {
                if (imgW > imgH) {
                    height = width * imgH / imgW;
                } else {
                    width = height * imgW / imgH;
                }
            }
            setWidth(width);
            setHeight(height);
            resetCacheImage();
            resetGraphical();
            if (sendEvent) {
                LiveEventSendUtils.sendGraphicalSizeChange(mContext);
            }
        }
    }

    /**
     * For BINARY, the threshold travels in the low byte of this value rather than in the threshold
     * field.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        resetCacheImage();
        resetGraphical();
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    @Override
    public void setDoubleColor(String doubleColor) {
        this.doubleColor = doubleColor;
        resetCacheImage();
        resetGraphical();
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    public void setOriPath(String oriPath) {
        this.oriPath = oriPath;
    }

    public void setOriginImage(Bitmap originImage) {
        this.originImage = originImage;
        // Proportional mode refits the box to the new image's aspect ratio; resetSize does the
        // rebuild itself, but skips it when the image has a zero dimension.
        if (scaleType == SCALE_TYPE_PROPORTIONAL_SCALING) {
            resetSize();
        } else {
            resetCacheImage();
            resetGraphical();
        }
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    /**
     * Only stores the type; nothing is rebuilt until the next setOriginImage or zoom reads it.
     */
    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public void zoom(float x, float y) {
        if (scaleType == SCALE_TYPE_PROPORTIONAL_SCALING) {
            if (status.isLock() || !status.isZoom()) return;
            // The axis with the larger absolute drag decides the factor, and that one factor
            // scales both axes about the bound's centre, so the aspect ratio is kept.
            boolean direction = Math.abs(x) > Math.abs(y);
            float scaleX = CalculationUtils.calcFloatValue(x, measure.width, "divide") + 1;
            float scaleY = CalculationUtils.calcFloatValue(y, measure.height, "divide") + 1;
            float scale = direction ? scaleX : scaleY;
            matrix.reset();
            matrix.setScale(scale, scale, bound.centerX(), bound.centerY());
            // sizeEnable can veto the scale, and then the points and images are left unchanged.
            if (sizeEnable(matrix)) {
                resetPointsByMatrix(matrix);
                resetCacheImage();
                // When sendEvent is false, the cache is resized but displayImage keeps its old
                // size until the next resetGraphical call.
                if (sendEvent) {
                    resetGraphical();
                    LiveEventSendUtils.sendGraphicalSizeChange(mContext);
                }
            }

        } else {
            super.zoom(x, y);
        }
    }

    @Override
    public void zoomX(float x) {
        if (scaleType == SCALE_TYPE_PROPORTIONAL_SCALING) {

            if (status.isLock() || !status.isZoom()) return;
            // Horizontal drag alone drives the zoom, so the factor always comes from x against the
            // measured width.
            boolean direction = true;
            float scaleX = CalculationUtils.calcFloatValue(x, measure.width, "divide") + 1;
            float scaleY = CalculationUtils.calcFloatValue(x, measure.height, "divide") + 1;
            float scale = direction ? scaleX : scaleY;
            matrix.reset();
            Log.e(TAG, measure.toString());
            matrix.setScale(scale, scale, bound.centerX(), bound.centerY());
            if (sizeEnable(matrix)) {
                resetPointsByMatrix(matrix);
                resetCacheImage();
                if (sendEvent) {
                    resetGraphical();
                    LiveEventSendUtils.sendGraphicalSizeChange(mContext);
                }
            }
        } else {
            super.zoomX(x);
        }
    }

    @Override
    public void zoomY(float y) {
        if (scaleType == SCALE_TYPE_PROPORTIONAL_SCALING) {
            if (status.isLock() || !status.isZoom()) return;
            boolean direction = Math.abs(y) > Math.abs(y);
            float scaleX = CalculationUtils.calcFloatValue(y, measure.width, "divide") + 1;
            float scaleY = CalculationUtils.calcFloatValue(y, measure.height, "divide") + 1;
            // For a vertical drag the factor is taken from scaleY, y against the measured height.
            float scale = direction ? scaleX : scaleY;
            matrix.reset();
            Log.e(TAG, measure.toString());
            matrix.setScale(scale, scale, bound.centerX(), bound.centerY());
            if (sizeEnable(matrix)) {
                resetPointsByMatrix(matrix);
                resetCacheImage();
                if (sendEvent) {
                    resetGraphical();
                    LiveEventSendUtils.sendGraphicalSizeChange(mContext);
                }
            }
        } else {
            super.zoomY(y);
        }
    }


    @Override
    public int getGraphicalType() {
        return 3;
    }

    /**
     * Holds the image-specific state next to the base geometry kept by BaseMemento. originImage is
     * copied by reference, so the snapshot shares the bitmap with the item.
     */
    public class MementoImage extends BaseMemento {
        private Bitmap originImage;
        private String oriPath;
        private int displayMode;
        private int scaleType;


        public MementoImage(GraphicalImage graphicalImage) {
            super(graphicalImage);
            this.originImage = graphicalImage.originImage;
            this.oriPath = graphicalImage.oriPath;
            this.displayMode = graphicalImage.displayMode;
            this.scaleType = graphicalImage.scaleType;
            this.threshold = graphicalImage.threshold;
        }

        /**
         * Same fields as the plain snapshot; ratio is passed only to BaseMemento.
         */
        public MementoImage(GraphicalImage graphicalImage, float ratio) {
            super(graphicalImage, ratio);
            this.originImage = graphicalImage.originImage;
            this.oriPath = graphicalImage.oriPath;
            this.displayMode = graphicalImage.displayMode;
            this.scaleType = graphicalImage.scaleType;
            this.threshold = graphicalImage.threshold;
        }

        @Override
        public int getMementoType() {
            // Must match the type check in resetByMemento, or restoring the image fields is
            // skipped.
            return 3;
        }

        public int getDisplayMode() {
            return displayMode;
        }

        public Bitmap getOriginImage() {
            return originImage;
        }


        public int getScaleType() {
            return scaleType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MementoImage)) return false;
            // Equality needs the base geometry to match as well. For a non-array Bitmap,
            // Objects.deepEquals falls back to the bitmap's own equals.
            if (!super.equals(o)) return false;
            MementoImage that = (MementoImage) o;
            return displayMode == that.displayMode
                    && Objects.deepEquals(originImage, that.originImage)
                    && Objects.equals(oriPath, that.oriPath)
                    && scaleType == that.scaleType;
        }

        @Override
        public int hashCode() {
            // Only the image fields are hashed, so mementos that differ only in base state can
            // share a hash while being unequal, which the equals/hashCode contract allows.
            return Objects.hash(originImage, oriPath,
                    displayMode, scaleType);
        }
    }
}
