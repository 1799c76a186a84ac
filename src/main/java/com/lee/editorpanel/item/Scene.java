/*
 * Tracks a rectangular scene frame and its background. originRect holds the reference frame and
 * currentRect holds the transformed one. offset, rotate and zoom change currentRect, and
 * getScaleX/getScaleY compare the two rects. Every transform resets and reuses one shared Matrix.
 * getMemento copies the state into a MementoScene, and resetByMemento writes the rects, background
 * and background type back from one.
 */
package com.lee.editorpanel.item;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.lee.editorpanel.utils.GraphicalUtils;
import com.lee.editorpanel.utils.RectUtils;

import java.util.Objects;

/**
 * 场景.每次操作单位会改变{@link Scene#originRect}, {@link Scene#currentRect}的大小和位置
 */
public class Scene {
    /**
     * Reference frame that getScaleX/getScaleY divide by. Only init, setOriginRect and
     * resetByMemento replace it.
     */
    private RectF originRect = new RectF();
    private RectF currentRect = new RectF();
    private Bitmap background, backgroundCanvas;
    private final Paint paint = new Paint();
    /**
     * Scratch matrix shared by offset, rotate and zoom. Each of them resets it first, so no
     * earlier transform carries over.
     */
    private final Matrix matrix = new Matrix();
    private int backgroundType;
    private boolean showCanvas;

    /**
     * Starts with a white paint, background type 0 and the canvas shown. Both rects stay empty
     * until init is called.
     */
    public Scene() {
        paint.setColor(Color.WHITE);
        backgroundType = 0;
        showCanvas = true;
    }

    public Bitmap getBackground() {
        return background;
    }

    public Bitmap getBackgroundCanvas() {
        return backgroundCanvas;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public RectF getCurrentRect() {
        return currentRect;
    }

    /**
     * Builds a snapshot of the current state; MementoScene's constructor decides which fields are
     * copied and which are shared.
     */
    public MementoScene getMemento() {
        return new MementoScene(this);
    }

    public RectF getOriginRect() {
        return originRect;
    }

    public Paint getPaint() {
        return paint;
    }

    /**
     * Ratio of current width to origin width: an origin 200 wide and a current rect 300 wide give
     * 1.5. With a zero-width origin the float division yields Infinity or NaN rather than
     * throwing.
     */
    public float getScaleX() {
        return currentRect.width() / originRect.width();
    }

    public float getScaleY() {
        return currentRect.height() / originRect.height();
    }

    /**
     * Copies the given rect into two fresh objects, so later changes to the caller's rect do not
     * move the scene, and the scale returns to 1.
     */
    public void init(RectF rect) {
        originRect = new RectF(rect);
        currentRect = new RectF(rect);
    }

    public boolean isShowCanvas() {
        return showCanvas;
    }

    /**
     * Translates currentRect in place. Both corners go through GraphicalUtils.getPointF with a
     * pure translation and are written back, so the size is kept and the same RectF object stays
     * referenced.
     */
    public void offset(float dx, float dy) {
        matrix.reset();
        matrix.setTranslate(dx, dy);

        PointF leftTop = GraphicalUtils.getPointF(new PointF(currentRect.left, currentRect.top), matrix);
        currentRect.left = leftTop.x;
        currentRect.top = leftTop.y;

        PointF rightBottom = GraphicalUtils.getPointF(new PointF(currentRect.right,currentRect.bottom), matrix);
        currentRect.right = rightBottom.x;
        currentRect.bottom = rightBottom.y;
    }

    /**
     * Restores both rects as fresh copies and the background as a new mutable copy of the
     * snapshot's bitmap, so later edits to the scene bitmap do not reach the memento.
     * backgroundCanvas and showCanvas are left as they are.
     */
    public void resetByMemento(MementoScene memento) {
        originRect = new RectF(memento.originRect);
        currentRect = new RectF(memento.currentRect);
        background = memento.background != null ? memento.background.copy(memento.background.getConfig(),true) : null;
        backgroundType = memento.backgroundType;
    }

    /**
     * Rotates both corners about the rect's own center and writes them back in place. The two
     * corners are symmetric about that center, so the returned point equals the center before the
     * call.
     */
    public PointF rotate(float degree) {
        matrix.reset();
        matrix.setRotate(degree, currentRect.centerX(),currentRect.centerY());

        PointF leftTop = GraphicalUtils.getPointF(new PointF(currentRect.left, currentRect.top), matrix);
        currentRect.left = leftTop.x;
        currentRect.top = leftTop.y;

        PointF rightBottom = GraphicalUtils.getPointF(new PointF(currentRect.right,currentRect.bottom), matrix);
        currentRect.right = rightBottom.x;
        currentRect.bottom = rightBottom.y;

        return new PointF(currentRect.centerX(), currentRect.centerY());
    }

    public void setBackground(Bitmap background) {
        this.background = background;
    }

    public void setBackgroundCanvas(Bitmap backgroundCanvas) {
        this.backgroundCanvas = backgroundCanvas;
    }

    public void setBackgroundType(int backgroundType) {
        this.backgroundType = backgroundType;
    }

    /**
     * Stores the given rect without copying, so the caller and the scene share the same object.
     */
    public void setCurrentRect(RectF currentRect) {
        this.currentRect = currentRect;
    }

    public void setOriginRect(RectF originRect) {
        this.originRect = originRect;
    }

    public void setShowCanvas(boolean showCanvas) {
        this.showCanvas = showCanvas;
    }

    /**
     * Scales currentRect about its center and replaces it with a new RectF, so a rect fetched
     * earlier through getCurrentRect no longer follows the scene. For example, (0,0,100,100)
     * scaled by 2,2 about (50,50) becomes (-50,-50,150,150). The call returns early only when both
     * factors are zero.
     */
    public void zoom(float scaleX, float scaleY) {
        if (scaleX == 0 && scaleY == 0) {
            return;
        }

        matrix.reset();

        float[] points = new float[] { currentRect.left, currentRect.top, currentRect.right, currentRect.bottom };

        matrix.postScale(scaleX, scaleY, currentRect.centerX(), currentRect.centerY());
        matrix.mapPoints(points);

        currentRect = new RectF(points[0], points[1], points[2], points[3]);
    }

    /**
     * 备忘录,保存场景信息
     */
    public class MementoScene {
        private RectF originRect, currentRect;
        private Bitmap background, backgroundCanvas;
        private int backgroundType;
        private boolean showCanvas;

        /**
         * Copies both rects, but keeps references to background and backgroundCanvas, so the
         * snapshot sees any later in-place change to those bitmaps.
         */
        public MementoScene(Scene scene) {
            originRect = new RectF(scene.originRect);
            currentRect = new RectF(scene.currentRect);
            background = scene.background;
            backgroundType = scene.backgroundType;
            backgroundCanvas = scene.backgroundCanvas;
            showCanvas = scene.showCanvas;
        }

        /**
         * Compares background type, both rects through RectUtils.isSameRect, and the background
         * with a null-safe Objects.equals. backgroundCanvas and showCanvas take no part.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MementoScene)) return false;
            MementoScene memento = (MementoScene) o;
            return backgroundType == memento.backgroundType &&
                RectUtils.isSameRect(originRect, memento.originRect)&&
                RectUtils.isSameRect(currentRect, memento.currentRect)&&
                Objects.equals(background, memento.background);
        }

        public Bitmap getBackground() {
            return background;
        }

        public Bitmap getBackgroundCanvas() {
            return backgroundCanvas;
        }

        public int getBackgroundType() {
            return backgroundType;
        }

        public RectF getCurrentRect() {
            return currentRect;
        }

        public RectF getOriginRect() {
            return originRect;
        }

        public boolean isShowCanvas() {
            return showCanvas;
        }

        public void setBackground(Bitmap background) {
            this.background = background;
        }

        public void setBackgroundCanvas(Bitmap backgroundCanvas) {
            this.backgroundCanvas = backgroundCanvas;
        }

        public void setBackgroundType(int backgroundType) {
            this.backgroundType = backgroundType;
        }

        public void setCurrentRect(RectF currentRect) {
            this.currentRect = currentRect;
        }

        public void setOriginRect(RectF originRect) {
            this.originRect = originRect;
        }

        public void setShowCanvas(boolean showCanvas) {
            this.showCanvas = showCanvas;
        }
    }
}
