/*
 * Defines the abstract base of every editable graphical element, keeping its shape as four corner
 * points that move, rotate and scale as one. Each transform builds a throw-away Matrix, runs the
 * corners through it in resetPointsByMatrix, then re-measures the axis-aligned box and the padded
 * hit bound. Hit testing maps a touch from the zoomed scene back to scene coordinates, then checks
 * drag handles, the bound and, in relative mirror mode, the point-reflected bound. Setters post
 * change events through LiveEventSendUtils only while sendEvent is true. Undo and caching use
 * BaseMemento snapshots that subclasses extend.
 */
package com.lee.editorpanel.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lee.editorpanel.StatusInformation;
import com.lee.editorpanel.utils.CalculationUtils;
import com.lee.editorpanel.utils.GraphicalUtils;
import com.lee.editorpanel.utils.LiveEventSendUtils;

import java.util.List;
import java.util.Objects;

public abstract class BaseGraphical {
    /**
     * Holds the runtime subclass name, so log lines from zoom name the concrete element type.
     */
    public final String TAG = this.getClass().getName();
    public static final String DEFAULT_NAME_HEAD = "Element_";
    public static final int BASE_GRAPHICAL = 0;
    public static final int GRAPHICAL_TEXT = 1;
    public static final int GRAPHICAL_SHAPE = 2;
    public static final int GRAPHICAL_IMAGE = 3;
    public static final int GRAPHICAL_BARCODE = 4;
    public static final int GRAPHICAL_QR_CODE = 5;
    public static final int GRAPHICAL_LINE = 6;
    public static final int GRAPHICAL_DATE_TEXT = 7;
    public static final int GRAPHICAL_TABLE = 8;
    public static final int DEFAULT_MIN_HEIGHT = 20;
    public static final int DEFAULT_MIN_WIDTH = 20;
    public static final int DEFAULT_WIDTH = 300;
    public static final int DEFAULT_HEIGHT = 200;
    /**
     * Range limits 0 to 255 for a sharpness value.
     */
    public static final int MIN_SHARPNESS = 0;
    public static final int MAX_SHARPNESS = 255;
    public static final int DEGREE_90 = 90;
    protected Context mContext;

    public final static int CHANGE_STATE_INC = 0;
    public final static int CHANGE_STATE_SUB = 1;
    /**
     * When false, setters and transforms still change state but skip both the event post and,
     * where they would call it, resetGraphical.
     */
    public boolean sendEvent = true;

    protected int threshold;
    /**
     * Holds one of the MIRROR_ codes below; only MIRROR_RELATIVE changes hit testing and moves.
     */
    protected int mirrorType;
    /**
     * Set by pointInGraphical when the last touch fell on the mirrored copy rather than the
     * element; move and moveToNoMoveState read it to reverse the drag.
     */
    protected boolean isMirrorsBounds;
    public static final int MIRROR_NONE = 0;
    public static final int MIRROR_VERTICAL = 1;
    public static final int MIRROR_RELATIVE = 2;

    /**
     * Delegates to the size constructor with a 300x200 box whose top-left corner is at the origin.
     */
    public BaseGraphical(Context context) {
        this(context, 0, 0, DEFAULT_WIDTH, DEFAULT_HEIGHT);
        this.mContext = context;
    }

    /**
     * initStatus must run before measure, because measure reads the Measure object and the status
     * that initStatus creates.
     */
    public BaseGraphical(Context context, PointF pointLT, PointF pointLB, PointF pointRT, PointF pointRB) {
        this.mContext = context;
        initStatus();
        this.pointLT = pointLT;
        this.pointLB = pointLB;
        this.pointRT = pointRT;
        this.pointRB = pointRB;
        measure();
    }

    /**
     * Builds an unrotated rectangle from a start corner and a size, then measures it.
     */
    public BaseGraphical(Context context, float startX, float startY, float width, float height) {
        this.mContext = context;
        initStatus();
        this.initPoint(startX, startY, width, height);
        measure();
    }

    /**
     * Creates every mutable helper the transforms share, so each constructor calls it before
     * setting corner points.
     */
    private void initStatus() {
        String time = String.valueOf(System.currentTimeMillis());
        // Keeps only the last eight digits of the millisecond clock, e.g. "123456789012" becomes
        // 56789012; two elements created in the same millisecond get the same id.
        this.id = Long.parseLong(time.substring(time.length() - 8));
        bindId = -1L;
        minWidth = DEFAULT_MIN_WIDTH;
        minHeight = DEFAULT_MIN_HEIGHT;
        bound = new RectF();
        dragX = new RectF();
        dragY = new RectF();
        dragXY = new RectF();
        matrix = new Matrix();
        status = new StatusInformation();
        measure = new Measure();
        this.mirrorType = MIRROR_NONE;
    }

    /**
     * Replaces all four corners with new PointF objects forming an axis-aligned rectangle; any
     * rotation must be applied afterwards.
     */
    protected void initPoint(float startX, float startY, float width, float height) {
        pointLT = new PointF(startX, startY);
        pointRT = new PointF(startX + width, startY);
        pointLB = new PointF(startX, startY + height);
        pointRB = new PointF(startX + width, startY + height);
    }

    /**
     * Axis-aligned bounding box of the four corners as last measured; it changes only when measure
     * or newMeasure runs.
     */
    public class Measure {
        float startX;
        float startY;
        float endX;
        float endY;
        float width;
        float height;

        private Measure() {
        }

        /**
         * Takes the minimum and maximum over all four corners, so a rotated element gets the box
         * that encloses it; a 300x200 element turned 90 degrees measures 200 wide and 300 high.
         */
        private void measure() {
            this.startX = GraphicalUtils.getMinValue(pointLT.x, pointLB.x, pointRT.x, pointRB.x);
            this.startY = GraphicalUtils.getMinValue(pointLT.y, pointLB.y, pointRT.y, pointRB.y);
            this.endX = GraphicalUtils.getMaxValue(pointLT.x, pointLB.x, pointRT.x, pointRB.x);
            this.endY = GraphicalUtils.getMaxValue(pointLT.y, pointLB.y, pointRT.y, pointRB.y);
            this.width = endX - startX;
            this.height = endY - startY;
        }

        public float centerX() {
            return (this.startX + this.endX) / 2.f;
        }

        public float centerY() {
            return (this.startY + this.endY) / 2.f;
        }

        public float getEndX() {
            return endX;
        }

        public float getEndY() {
            return endY;
        }

        public float getHeight() {
            return height;
        }

        public float getStartX() {
            return startX;
        }

        public float getStartY() {
            return startY;
        }

        public float getWidth() {
            return width;
        }

        /**
         * Builds a new RectF on each call, so changing the result leaves the measured box alone.
         */
        public RectF getRect() {
            return new RectF(startX, startY, endX, endY);
        }

        @Override
        public String toString() {
            return "Measure{" +
                    "startX=" + startX +
                    ", startY=" + startY +
                    ", endX=" + endX +
                    ", endY=" + endY +
                    ", width=" + width +
                    ", height=" + height +
                    '}';
        }

        /**
         * Measures where the corners would land under the given matrix without moving them,
         * returning a separate Measure and leaving this one unchanged.
         */
        public Measure newMeasure(Matrix matrix) {
            PointF LT = GraphicalUtils.getPointF(pointLT, matrix);
            PointF LB = GraphicalUtils.getPointF(pointLB, matrix);
            PointF RT = GraphicalUtils.getPointF(pointRT, matrix);
            PointF RB = GraphicalUtils.getPointF(pointRB, matrix);
            Measure measure = new Measure();
            measure.startX = GraphicalUtils.getMinValue(LT.x, LB.x, RT.x, RB.x);
            measure.startY = GraphicalUtils.getMinValue(LT.y, LB.y, RT.y, RB.y);
            measure.endX = GraphicalUtils.getMaxValue(LT.x, LB.x, RT.x, RB.x);
            measure.endY = GraphicalUtils.getMaxValue(LT.y, LB.y, RT.y, RB.y);
            measure.width = measure.endX - measure.startX;
            measure.height = measure.endY - measure.startY;
            return measure;
        }
    }

    /**
     * Replaced by initStatus only; every later re-measure writes into this same object, so a
     * reference held by callers sees updates.
     */
    Measure measure;

    public Measure getMeasure() {
        return measure;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    long id;

    public long getId() {
        return id;
    }

    /**
     * Ids longer than eight digits are cut to their last eight, matching initStatus; e.g.
     * 123456789012 is stored as 56789012, while 42 stays 42.
     */
    public void setId(long id) {
        String time = String.valueOf(id);
        if (time.length() > 8) {
            this.id = Long.parseLong(time.substring(time.length() - 8));
        } else {
            this.id = id;
        }
    }

    /*档案内的 id*/
    long bindId;

    public long getBindId() {
        return bindId;
    }

    /**
     * Posts a bind-change event carrying the new value, not the generic change event the other
     * setters send.
     */
    public void setBindId(long bindId) {
        this.bindId = bindId;
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalBindChange(mContext, bindId);
        }
    }

    /**
     * The base version returns the given polygon unchanged, as the area that counts as a click.
     */
    public List<PointF> clickArea(List<PointF> polygon, Scene scene) {
        return polygon;
    }

    /**
     * Rotates the target 180 degrees about the centre of the scene's original rect scaled by
     * ratio; e.g. a 400x300 origin rect with ratio 2 pivots at (400, 300). Reuses the shared
     * matrix.
     */
    public RectF getMirrorsRect(Scene scene, RectF target, float ratio) {
        RectF rectF = scene.getOriginRect();
        float px = rectF.width() * ratio / 2;
        float py = rectF.height() * ratio / 2;
        matrix.reset();
        matrix.setRotate(180, px, py);
        return GraphicalUtils.getRectF(target, matrix);
    }
    /**
     * Same reflection at ratio 1, pivoting on the centre of the original scene rect.
     */
    public RectF getMirrorsRect(Scene scene, RectF target) {
        RectF rectF = scene.getOriginRect();
        float px = rectF.width() / 2;
        float py = rectF.height() / 2;
        matrix.reset();
        matrix.setRotate(180, px, py);
        return GraphicalUtils.getRectF(target, matrix);
    }

    /**
     * Reflects this element's LT-to-RB rect about the original scene centre.
     */
    public RectF getMirrorsRect(Scene scene) {
        RectF rectF = scene.getOriginRect();
        float px = rectF.width() / 2;
        float py = rectF.height() / 2;
        matrix.reset();
        matrix.setRotate(180, px, py);
        return GraphicalUtils.getRectF(getRect(), matrix);
    }

    /**
     * Reflects this element's LT-to-RB rect about the original scene centre scaled by ratio.
     */
    public RectF getMirrorsRect(Scene scene, float ratio) {
        RectF rectF = scene.getOriginRect();
        float px = rectF.width() * ratio / 2;
        float py = rectF.height() * ratio / 2;
        matrix.reset();
        matrix.setRotate(180, px, py);
        return GraphicalUtils.getRectF(getRect(), matrix);
    }

    /**
     * Point-reflects a single point about the scaled scene centre; a point at the pivot maps onto
     * itself.
     */
    public PointF getMirrorsPoint(PointF pointF, Scene scene, float ratio) {
        RectF rectF = scene.getOriginRect();
        float px = rectF.width() * ratio / 2;
        float py = rectF.height() * ratio / 2;
        matrix.reset();
        matrix.setRotate(180, px, py);
        return GraphicalUtils.getPointF(pointF, matrix);
    }

    public PointF getMirrorsPoint(PointF pointF, Scene scene) {
        RectF rectF = scene.getOriginRect();
        float px = rectF.width() / 2;
        float py = rectF.height() / 2;
        matrix.reset();
        matrix.setRotate(180, px, py);
        return GraphicalUtils.getPointF(pointF, matrix);
    }

    public int getMirrorType() {
        return mirrorType;
    }

    /**
     * resetGraphical runs before the event, so listeners reacting to the change see rebuilt
     * drawing state.
     */
    public void setMirrorType(int mirrorType) {
        this.mirrorType = mirrorType;
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    public abstract int getGraphicalType();

    public abstract void onDraw(Canvas canvas);

    protected abstract void resetGraphical();

    public boolean isLock() {
        return status.isLock();
    }

    public int getShowType() {
        return showType;
    }

    public void setLock(boolean lock) {
        status.setLock(lock);
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    String name;

    /**
     * A null or empty name falls back to the list position, e.g. position 3 gives "Element_3", so
     * the label changes whenever setPositionInList does.
     */
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return DEFAULT_NAME_HEAD + positionInList;
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    public int getPositionInList() {
        return positionInList;
    }

    /**
     * Sends no event, unlike the other setters, so reordering alone does not notify listeners.
     */
    public void setPositionInList(int positionInList) {
        this.positionInList = positionInList;
    }

    int positionInList;
    String doubleColor;

    public String getDoubleColor() {
        return doubleColor;
    }

    /**
     * Changing this colour rebuilds the subclass drawing state through resetGraphical before
     * notifying.
     */
    public void setDoubleColor(String doubleColor) {
        this.doubleColor = doubleColor;
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    int showType;
    /**
     * Like setDoubleColor, rebuilds drawing state before posting the change.
     */
    public void setShowType(int showType) {
        this.showType = showType;
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    public int getThreshold() {
        return threshold;
    }

    /**
     * Posts a change but does not call resetGraphical.
     */
    public void setThreshold(int threshold) {
        this.threshold = threshold;
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    /**
     * One scratch matrix shared by every transform, hit test and mirror helper; each method resets
     * it first, so nothing may keep its contents across calls.
     */
    Matrix matrix;

    PointF pointLT;
    PointF pointRT;
    PointF pointRB;
    PointF pointLB;

    /**
     * 试图内的宽高
     **/
    public float getStartX() {
        // These read the measured axis-aligned box, which for a rotated element is larger than its
        // true size.
        return measure.getStartX();
    }

    public float getStartY() {
        return measure.getStartY();
    }

    public float getEndX() {
        return measure.getEndX();
    }

    public float getEndY() {
        return measure.getEndY();
    }

    public float getWidthInMeasure() {
        return measure.getWidth();
    }

    public float getHeightInMeasure() {
        return measure.getHeight();
    }

    /**
     * 图形真实宽高：按顶点间距计算
     **/
    public float getWidth() {
        // Distance from LT to RT, so it stays the true side length under rotation; at 90 degrees a
        // 300x200 element still returns 300 here while getWidthInMeasure returns 200.
        return GraphicalUtils.getPointDistance(pointLT, pointRT);
    }

    public float getHeight() {
        return GraphicalUtils.getPointDistance(pointLT, pointLB);
    }

    public PointF getPointLT() {
        return pointLT;
    }

    public PointF getPointRT() {
        return pointRT;
    }

    public PointF getPointRB() {
        return pointRB;
    }

    public PointF getPointLB() {
        return pointLB;
    }

    /**
     * Spans the stored LT and RB corners as they are, which matches the bounding box only when the
     * element is unrotated and unmirrored.
     */
    public RectF getRect() {
        return new RectF(pointLT.x, pointLT.y, pointRB.x, pointRB.y);
    }

    float degree;
    float minWidth;
    float minHeight;

    public float getMinWidth() {
        return minWidth;
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public float getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    float maxWidth;
    float maxHeight;

    /**
     * Takes an int but stores a float; sizeEnable compares against it on every zoom.
     */
    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    public float getMinHeight() {
        return minHeight;
    }

    public float getDegree() {
        return degree;
    }

    /**
     * Only records the angle and notifies; the corners are not turned, unlike rotate and
     * modifyDegree.
     */
    public void setDegree(float degree) {
        this.degree = degree;
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    boolean select;
    StatusInformation status;


    public boolean isSelect() {
        return select;
    }

    /**
     * Deselecting empties the three handle rects, so pointInGraphical can no longer report a drag
     * hit for this element; selecting does not rebuild them here.
     */
    public void setSelect(boolean select) {
        this.select = select;
        if (!select) {
            dragX.set(0, 0, 0, 0);
            dragY.set(0, 0, 0, 0);
            dragXY.set(0, 0, 0, 0);
        }
    }

    RectF dragX;
    RectF dragY;
    RectF dragXY;
    /**
     * Measured box padded on every side by the status guide-line space; hit tests and rotate use
     * it.
     */
    RectF bound;

    public RectF getDragX() {
        return dragX;
    }

    public RectF getDragY() {
        return dragY;
    }

    public RectF getDragXY() {
        return dragXY;
    }

    public RectF getBound() {
        return bound;
    }

    public StatusInformation getStatus() {
        return status;
    }

    /**
     * 元素内部坐标处理：重置实例内的坐标
     **/
    protected void resetPointsByMatrix(Matrix matrix) {
        // Assigns each corner the result of mapping it through the matrix, then re-measures so the
        // box and bound follow.
        pointLB = GraphicalUtils.getPoint(pointLB, matrix);
        pointLT = GraphicalUtils.getPoint(pointLT, matrix);
        pointRB = GraphicalUtils.getPoint(pointRB, matrix);
        pointRT = GraphicalUtils.getPoint(pointRT, matrix);
        measure();
    }

    /**
     * Checks the size the transform would produce, not the current one: both the LT-RT and LT-LB
     * distances after mapping must reach the minimums, or the caller drops the whole transform.
     */
    protected boolean sizeEnable(Matrix matrix) {
        PointF LT = GraphicalUtils.getPoint(pointLT, matrix);
        PointF LB = GraphicalUtils.getPoint(pointLB, matrix);
        PointF RT = GraphicalUtils.getPoint(pointRT, matrix);
        boolean widthEnough = minWidth <= GraphicalUtils.getPointDistance(LT, RT);
        boolean heightEnough = minHeight <= GraphicalUtils.getPointDistance(LT, LB);
        return widthEnough && heightEnough;
    }

    /**
     * Refreshes the box, then pads it by guide-line space into bound; e.g. a box from (10,10) to
     * (110,60) with space 5 gives a bound from (5,5) to (115,65).
     */
    public void measure() {
        measure.measure();
        this.bound.set(measure.startX - status.getGuideLineSpace(), measure.startY - status.getGuideLineSpace(),
                measure.endX + status.getGuideLineSpace(), measure.endY + status.getGuideLineSpace());
    }

    public boolean isSendEvent() {
        return sendEvent;
    }

    public void setSendEvent(boolean sendEvent) {
        this.sendEvent = sendEvent;
    }

    /*====================================================================================*/
    public void restoreByCache() {
        // Failures while restoring are swallowed, and the cache is kept, so the same snapshot can
        // be restored again until clearCache.
        if (cache == null) return;
        try {
            resetByMemento(cache);
        } catch (Exception e) {
        }
    }

    /**
     * Replaces any earlier snapshot with a fresh getMemento of the current state.
     */
    public void buildCache() {
        this.cache = getMemento();
    }

    public void clearCache() {
        this.cache = null;
    }

    public boolean haveCache() {
        return cache != null;
    }

    private BaseMemento cache;
    /**
     * Hit results returned by pointInGraphical; outside is 0.
     */
    public final static byte POINT_OUTSIDE = 0;

    /**
     * Every inside code has the 0b10000 bit set (values 16 to 20), so a nonzero AND with 0b10000
     * means the touch landed on the element or one of its handles.
     */
    public final static byte POINT_INSIDE = 0b10000;
    public final static byte POINT_INSIDE_MIRRORS = 0b10001;
    public final static byte POINT_DRAG_X = 0b10010;
    public final static byte POINT_DRAG_Y = 0b10011;
    public final static byte POINT_DRAG_BOTTOM_RIGHT = 0b10100;

    /**
     * 元素是否点击命中
     *
     * @param pointF 点坐标
     * @param scene  场景，为 null 时不做坐标换算
     * @return 命中区域类型
     */
    public byte pointInGraphical(PointF pointF, final Scene scene) {
        // Works on a copy so the caller's point is never changed.
        PointF touchF = new PointF(pointF.x, pointF.y);
        if (scene != null) {
            RectF originRect = scene.getOriginRect();
            RectF nowRect = scene.getCurrentRect();
            matrix.reset();
            // Shifts the touch by the offset between the original and current scene centres, then
            // divides out the scene zoom about the original centre, giving coordinates in the
            // unzoomed scene where the corners live.
            matrix.postTranslate(originRect.centerX() - nowRect.centerX(), originRect.centerY() - nowRect.centerY());
            matrix.postScale(1 / scene.getScaleX(), 1 / scene.getScaleY(), originRect.centerX(), originRect.centerY());

            // 计算出正常状态下的相关坐标
            touchF = GraphicalUtils.getPointF(touchF, matrix);
        }

        // Handles are tested before the body in the order X, Y, corner, so a handle overlapping
        // the bound wins the touch.
        if (dragX.contains(touchF.x, touchF.y)) {
            return POINT_DRAG_X;
        } else if (dragY.contains(touchF.x, touchF.y)) {
            return POINT_DRAG_Y;
        } else if (dragXY.contains(touchF.x, touchF.y)) {
            return POINT_DRAG_BOTTOM_RIGHT;
        } else {
            if (bound.contains(touchF.x, touchF.y)) {
                // Inside the bound the mirror flag stays set only if the touch also lies in the
                // reflected bound and the flag was already set; otherwise the real element takes
                // the touch and the flag clears.
                if (pointInMirrorsGraphical(scene, touchF) && this.isMirrorsBounds) {
                    return POINT_INSIDE;
                } else {
                    isMirrorsBounds = false;
                    return POINT_INSIDE;
                }
            } else {
                // Outside the real bound, a hit on the reflected copy still counts as inside and
                // sets the flag so the next move is reversed.
                if (pointInMirrorsGraphical(scene, touchF)) {
                    isMirrorsBounds = true;
                    return POINT_INSIDE;
                } else {isMirrorsBounds = false;
                    return POINT_OUTSIDE;
                }
            }
        }
    }

    public boolean pointInMirrorsGraphical(final Scene scene, PointF touchF) {
        // Only relative mirroring with a known scene produces a reflected copy; every other case
        // reports no hit.
        if (this.mirrorType != MIRROR_RELATIVE || scene == null) return false;
        RectF originRect = scene.getOriginRect();

        matrix.reset();
        // Rotating 180 degrees about the centre of the original scene rect mirrors the bound on
        // both axes.
        matrix.setRotate(180, originRect.width() / 2, originRect.height() / 2);
        // The reflected rect comes from the padded bound, so the guide-line margin also applies
        // around the mirror.
        RectF rectF = GraphicalUtils.getRectF(bound, matrix);
        return rectF.contains(touchF.x, touchF.y);
    }

    /**
     * 从备忘录重置基础属性
     *
     * @param baseMemento 重置的来源
     */
    protected void resetByBaseMemento(BaseMemento baseMemento) {

        // Copies shared base fields only; subclasses call this from resetByMemento and restore
        // their own fields themselves.
        this.id = baseMemento.id;
        this.bindId = baseMemento.bindId;
        this.name = baseMemento.name;
        this.minWidth = baseMemento.minWidth;
        this.minHeight = baseMemento.minHeight;
        this.degree = baseMemento.degree;
        this.positionInList = baseMemento.positionInList;
        this.doubleColor = baseMemento.doubleColor;
        this.showType = baseMemento.showType;
        this.threshold = baseMemento.threshold;
        // Takes the memento's PointF objects as they are, so later in-place edits of those objects
        // would reach both.
        this.pointLT = baseMemento.pointLT;
        this.pointLB = baseMemento.pointLB;
        this.pointRT = baseMemento.pointRT;
        this.pointRB = baseMemento.pointRB;


        // A memento with no status keeps the current status object rather than clearing it.
        if (baseMemento.status != null) {
            this.status = baseMemento.status.clone();
        }

        this.select = baseMemento.select;

        mirrorType = baseMemento.mirrorType;


        // Re-measures last so box and bound match the restored corners.
        measure();
    }

    public abstract void resetByMemento(BaseMemento memento);

    public abstract BaseMemento getMemento();

    //交给子类实现
    public abstract BaseMemento getRatioMemento(float ratio);

    /**
     * Snapshot of the base fields; subclasses add their own and report a kind through
     * getMementoType.
     */
    public abstract class BaseMemento {
        protected long id = -1;
        protected long bindId = -1;
        /*名称*/
        protected String name;
        /*最小宽*/
        protected float minWidth;
        /*最小高*/
        protected float minHeight;
        /*旋转角*/
        protected float degree;
        /*元素顺序*/
        protected int positionInList;
        /*双出背景色*/
        private String doubleColor;
        /*四个点位置坐标*/
        protected PointF pointLT;
        protected PointF pointRT;
        protected PointF pointRB;
        protected PointF pointLB;
        /*展示类型：二维码、一维码展示方式*/
        private int showType;
        /*阈值*/
        protected int threshold;
        /*基础内容：非基础内容--->重写*/
        /*状态*/
        protected StatusInformation status;
        /*是否选中*/
        protected boolean select;
        /*镜像*/
        protected int mirrorType;

        /**
         * Scales all geometry by ratio while copying, e.g. ratio 0.5 turns LT (100,40) into
         * (50,20) and minWidth 20 into 10; degree and every other field are copied unscaled.
         */
        BaseMemento(BaseGraphical graphical, float ratio) {
            this.id = graphical.id;
            this.bindId = graphical.bindId;
            this.name = graphical.name;
            this.minWidth = graphical.minWidth * ratio;
            this.minHeight = graphical.minHeight * ratio;
            this.degree = graphical.degree;
            this.positionInList = graphical.positionInList;
            this.doubleColor = graphical.doubleColor;
            this.showType = graphical.showType;
            this.threshold = graphical.threshold;

            // Builds new PointF objects here, unlike the one-argument constructor, which keeps the
            // element's own references.
            this.pointLT = new PointF(graphical.pointLT.x * ratio, graphical.pointLT.y * ratio);
            this.pointRT = new PointF(graphical.pointRT.x * ratio, graphical.pointRT.y * ratio);
            this.pointLB = new PointF(graphical.pointLB.x * ratio, graphical.pointLB.y * ratio);
            this.pointRB = new PointF(graphical.pointRB.x * ratio, graphical.pointRB.y * ratio);

            if (graphical.status != null) {
                this.status = graphical.status.clone();
            }

            this.select = graphical.select;

            mirrorType = graphical.mirrorType;
        }

        /**
         * Copies without scaling and stores the element's own PointF references; status is still
         * cloned.
         */
        BaseMemento(BaseGraphical graphical) {
            this.id = graphical.id;
            this.bindId = graphical.bindId;
            this.name = graphical.name;
            this.minWidth = graphical.minWidth;
            this.minHeight = graphical.minHeight;
            this.degree = graphical.degree;
            this.positionInList = graphical.positionInList;
            this.doubleColor = graphical.doubleColor;
            this.pointLT = graphical.pointLT;
            this.pointRT = graphical.pointRT;
            this.pointRB = graphical.pointRB;
            this.pointLB = graphical.pointLB;
            this.showType = graphical.showType;
            this.threshold = graphical.threshold;

            if (graphical.status != null) {
                this.status = graphical.status.clone();
            }

            this.select = graphical.select;

            mirrorType = graphical.mirrorType;
        }

        public long getBindId() {
            return bindId;
        }

        public void setBindId(long bindId) {
            this.bindId = bindId;
        }

        public PointF getPointLB() {
            return pointLB;
        }

        public PointF getPointLT() {
            return pointLT;
        }

        public PointF getPointRB() {
            return pointRB;
        }

        public PointF getPointRT() {
            return pointRT;
        }

        public RectF getRect() {
            return new RectF(pointLT.x, pointLT.y, pointRB.x, pointRB.y);
        }

        public float getDegree() {
            return degree;
        }

        public float getMinWidth() {
            return minWidth;
        }

        public long getId() {
            return id;
        }

        public float getMinHeight() {
            return minHeight;
        }

        public String getName() {
            return name;
        }

        public int getThreshold() {
            return threshold;
        }

        public StatusInformation getStatus() {
            return status;
        }

        public int getPositionInList() {
            return positionInList;
        }

        public boolean isSelect() {
            return select;
        }

        public String getDoubleColor() {
            return doubleColor;
        }

        public int getShowType() {
            return showType;
        }

        public int getMirrorType() {
            return mirrorType;
        }

        public void setId(long id) {
            this.id = id;
        }

        public abstract int getMementoType();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof BaseMemento) {
                BaseMemento that = (BaseMemento) o;
                // Corners count as equal when the distance between them is zero; floats use
                // Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
                return this.id == that.id &&
                        bindId == that.bindId &&
                        Float.compare(that.minWidth, minWidth) == 0 &&
                        Float.compare(that.minHeight, minHeight) == 0 &&
                        Float.compare(that.degree, degree) == 0 &&
                        positionInList == that.positionInList &&
                        showType == that.showType &&
                        select == that.select &&
                        Objects.equals(name, that.name) &&
                        GraphicalUtils.getPointDistance(pointLT, that.pointLT) == 0 &&
                        GraphicalUtils.getPointDistance(pointRT, that.pointRT) == 0 &&
                        GraphicalUtils.getPointDistance(pointLB, that.pointLB) == 0 &&
                        GraphicalUtils.getPointDistance(pointRB, that.pointRB) == 0 &&
                        Objects.equals(status, that.status) &&
                        Objects.equals(doubleColor, that.doubleColor) &&
                        (Integer.valueOf(mirrorType).equals(that.mirrorType)) &&
                        (Integer.valueOf(this.threshold).equals(that.threshold));
            } else {
                return false;
            }
        }
    }


/*==============================move,zoom,rotate===================================*/
    public void move(float dx, float dy) {
        // Does nothing while the status is locked or disallows translation.
        if (!status.isLock() && status.isTranslate()) {
            matrix.reset();
            // The mirror is a 180-degree point reflection, so dragging it by (dx, dy) moves the
            // real element by (-dx, -dy); e.g. dx 10 shifts the element 10 left and its mirror 10
            // right.
            if (this.mirrorType == MIRROR_RELATIVE && this.isMirrorsBounds) {
                matrix.setTranslate(-dx, -dy);
            } else {
                matrix.setTranslate(dx, dy);
            }
            resetPointsByMatrix(matrix);
            if (sendEvent) {
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    /**
     * @param otherControl 为 true 时不发送变更事件
     */
    public void move(float dx, float dy, boolean otherControl) {
        // Same guards and mirror reversal as move; the event depends only on otherControl and
        // ignores sendEvent.
        if (!status.isLock() && status.isTranslate()) {
            matrix.reset();
            if (this.mirrorType == MIRROR_RELATIVE && this.isMirrorsBounds) {
                matrix.setTranslate(-dx, -dy);
            } else {
                matrix.setTranslate(dx, dy);
            }
            resetPointsByMatrix(matrix);
            if (!otherControl) {
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    /**
     * Aligns the box's top-left with the target with no lock, translate or mirror check and no
     * event.
     */
    protected void moveForReset(float targetX, float targetY) {
        matrix.reset();
        matrix.setTranslate(targetX - this.measure.startX, targetY - this.measure.startY);
        resetPointsByMatrix(matrix);
    }

    /**
     * Converts an absolute target for the box's top-left into a delta, so lock, translate and
     * mirror rules of move still apply.
     */
    public void moveTo(float targetX, float targetY) {
        move(targetX - measure.startX, targetY - measure.startY);
    }

    /**
     * Same as moveTo, with otherControl choosing whether the change event is sent.
     */
    public void moveTo(float targetX, float targetY, boolean otherControl) {
        move(targetX - measure.startX, targetY - measure.startY, otherControl);
    }

    // 不受锁定和平移状态限制的移动
    private void moveToNoMoveState(float targetX, float targetY) {
        // Delta from the box's top-left to the target; the mirror reversal still applies even
        // though lock and translate checks do not.
        float dx = targetX - measure.startX;
        float dy = targetY - measure.startY;
        matrix.reset();
        if (this.mirrorType == MIRROR_RELATIVE && this.isMirrorsBounds) {
            matrix.setTranslate(-dx, -dy);
        } else {
            matrix.setTranslate(dx, dy);
        }
        resetPointsByMatrix(matrix);
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    /**
     * Leaves the element unchanged while it is locked or rotation is disabled.
     */
    public void rotate(float degree) {
        if (!status.isLock() && status.isRotate()) {
            this.degree += degree;
            // Java remainder keeps the sign, so 350 plus 20 gives 10 while -30 stays -30.
            this.degree = this.degree % 360;
            matrix.reset();
            // Turns by the step, not the stored total, about the bound centre, which equals the
            // box centre because bound is padded evenly.
            matrix.setRotate(degree, bound.centerX(), bound.centerY());
            resetPointsByMatrix(matrix);
            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalSizeChange(mContext);
            }
        }
    }

    /**
     * Same step rotation about a caller-supplied pivot, which also shifts the element when the
     * pivot is off-centre.
     */
    public void rotate(float degree, PointF pointF) {
        if (!status.isLock() && status.isRotate()) {
            this.degree += degree;
            this.degree = this.degree % 360;
            matrix.reset();
            matrix.setRotate(degree, pointF.x, pointF.y);
            resetPointsByMatrix(matrix);
            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalSizeChange(mContext);
            }
        }
    }

    /**
     * Turns by the difference to reach an absolute angle, e.g. stored 30 and target 90 rotate by
     * 60; lock and rotate rules of rotate apply.
     */
    public void modifyDegree(float degree) {
        float angle = degree - this.degree;
        rotate(angle);
    }

    /**
     * Scales both axes about the box's top-left corner, so that corner stays fixed while the
     * element grows right and down.
     */
    public void zoom(float dx, float dy) {
        if (!status.isLock() && status.isZoom()) {
            // Factor is dx over the measured width plus one; a width of 200 and dx 50 gives 1.25,
            // and dx -200 would collapse the width to zero.
            float incW = CalculationUtils.calcFloatValue(dx, measure.width, "divide") + 1;
            float incH = CalculationUtils.calcFloatValue(dy, measure.height, "divide") + 1;
            matrix.reset();
            Log.e(TAG, measure.toString());
            matrix.setScale(incW, incH, measure.startX, measure.startY);
            // When the result would fall below either minimum, the whole zoom is dropped rather
            // than clamped.
            if (sizeEnable(matrix)) {
                resetPointsByMatrix(matrix);
                if (sendEvent) {
                    resetGraphical();
                    LiveEventSendUtils.sendGraphicalSizeChange(mContext);
                }
            }
        }
    }

    /**
     * Width-only scale by dx over the measured width plus one, anchored at the box's top-left.
     */
    public void zoomX(float dx) {
        if (!status.isLock() && status.isZoom()) {
            float incW = CalculationUtils.calcFloatValue(dx, measure.width, "divide") + 1;
            matrix.reset();
            Log.e(TAG, measure.toString());
            // At a multiple of 90 degrees the sides are parallel to the axes, so scaling only x
            // keeps a rectangle; at other angles a one-axis scale would shear it, so both axes
            // scale by the same factor.
            if (this.degree % DEGREE_90 == 0) {
                matrix.setScale(incW, 1, measure.startX, measure.startY);
            } else {
                matrix.setScale(incW, incW, measure.startX, measure.startY);
            }
            if (sizeEnable(matrix)) {
                resetPointsByMatrix(matrix);
                if (sendEvent) {
                    resetGraphical();
                    LiveEventSendUtils.sendGraphicalSizeChange(mContext);
                }
            }
        }
    }

    /**
     * Height-only counterpart of zoomX, using dy over the measured height.
     */
    public void zoomY(float dy) {
        if (!status.isLock() && status.isZoom()) {
            float incH = CalculationUtils.calcFloatValue(dy, measure.height, "divide") + 1;
            matrix.reset();
            Log.e(TAG, measure.toString());
            // Uniform scaling at off-axis angles keeps the rotated rectangle from turning into a
            // parallelogram.
            if (this.degree % DEGREE_90 == 0) {
                matrix.setScale(1, incH, measure.startX, measure.startY);
            } else {
                matrix.setScale(incH, incH, measure.startX, measure.startY);
            }
            if (sizeEnable(matrix)) {
                resetPointsByMatrix(matrix);
                if (sendEvent) {
                    resetGraphical();
                    LiveEventSendUtils.sendGraphicalSizeChange(mContext);
                }
            }
        }
    }

    /**
     * Re-measures and rebuilds drawing state without posting any bus event.
     */
    public void refresh() {
        refresh(null);
    }

    /**
     * Re-measures always; resetGraphical and the post of a null payload under eventKey happen only
     * while sendEvent is true, and the post also needs a non-null key.
     */
    public void refresh(String eventKey) {
        measure();
        if (sendEvent) {
            resetGraphical();
            if (eventKey != null) {
                LiveEventBus.get(eventKey).post(null);
            }
        }
    }

    /**
     * Same rebuild as setWidth but repositions through moveToNoMoveState, so a locked element is
     * still moved back into place.
     */
    public void setWidthNoMove(float width) {
        float startX = measure.startX;
        float startY = measure.startY;
        // getHeight is read from the old corners before initPoint replaces them, keeping the
        // current true height with the new width.
        initPoint(0, 0, width, getHeight());
        matrix.reset();
        // Turns the fresh rectangle about the origin to restore the stored angle before it is
        // moved back.
        matrix.setRotate(degree);
        resetPointsByMatrix(matrix);
        // Puts the new box's top-left where the old one was, so the element grows from that
        // corner.
        moveToNoMoveState(startX, startY);
        measure();
    }

    /**
     * Rebuilds the element at the new true width with its height and angle kept, then moves the
     * box back through moveTo, which obeys lock, translate and mirror rules.
     */
    public void setWidth(float width) {
        float startX = measure.startX;
        float startY = measure.startY;
        initPoint(0, 0, width, getHeight());
        matrix.reset();
        matrix.setRotate(degree);
        resetPointsByMatrix(matrix);
        // The box start saved before the rebuild is the target, so the visible top-left stays put.
        moveTo(startX, startY);
        measure();
    }

    /**
     * Mirror of setWidth: keeps the true width from getWidth, applies the new height, re-rotates
     * about the origin and moves the box back to its old top-left.
     */
    public void setHeight(float height) {
        float startX = measure.startX;
        float startY = measure.startY;
        initPoint(0, 0, getWidth(), height);
        matrix.reset();
        matrix.setRotate(degree);
        resetPointsByMatrix(matrix);
        moveTo(startX, startY);
        measure();
    }
}
