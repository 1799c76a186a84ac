/*
 * Draws one editable outline shape (rectangle, rounded rectangle, ellipse, diamond or triangle)
 * inside the frame held in measure, and keeps a separate bound that also covers the stroke. The
 * setters change style fields and, when sendEvent is set, rebuild the paint through
 * resetGraphical, which calls resetPaint and ends with measure, then broadcast a change event.
 * onDraw only reads paint, path and measure, so a style change shows only after that rebuild.
 * MementoShape snapshots the style fields for undo, and resetByMemento writes them back and
 * rebuilds.
 */
package com.lee.editorpanel.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;

import com.lee.editorpanel.utils.CalculationUtils;
import com.lee.editorpanel.utils.GraphicalUtils;
import com.lee.editorpanel.utils.LiveEventSendUtils;

import java.util.Arrays;
import java.util.Objects;

public class GraphicalShape extends BaseGraphical {
    /**
     * Shape codes are switched on in onDraw and measure; any other value draws nothing and gets
     * the plain half-stroke bound.
     */
    public static final int RECTANGLE = 1;
    public static final int ROUND_RECT = 2;
    public static final int ELLIPSE = 3;
    public static final int DIAMOND = 4;
    public static final int TRIANGLE = 5;
    /**
     * Both defaults are pixels; onDraw passes the corner radius as both the x and the y radius.
     */
    public static final int DEFAULT_CORNER_RATIO = 10;
    public static final int DEFAULT_LINE_WIDTH = 5;
    /**
     * Static, so all instances share it: each resetPaint overwrites it with an effect built from
     * that instance's dashList, while each paint keeps the object it was handed.
     */
    private static DashPathEffect DOT;
    private static DashPathEffect SOLID;
    private Paint paint = new Paint();
    private Path path = new Path();
    private int shape;
    private float lineWidth;
    private float cornerRadius;
    /**
     * 是否为实心
     */
    private boolean fill;
    /**
     * 虚线路径设置 实线段画多长的值 和 空白段画多长的值
     */
    private float[] dashList;
    private boolean dot;

    /**
     * Default 300 by 200 frame at the origin; the delegated constructor has already set lineWidth
     * to DEFAULT_LINE_WIDTH, so both dash segments are 5.
     */
    public GraphicalShape(Context context) {
        this(context, 0, 0, 300, 200);
        dashList = new float[]{lineWidth, lineWidth};
    }

    public GraphicalShape(Context context, float x, float y, float width, float height) {
        super(context, x, y, width, height);
        this.shape = RECTANGLE;
        this.lineWidth = DEFAULT_LINE_WIDTH;
        this.cornerRadius = DEFAULT_CORNER_RATIO;
        this.dashList = new float[]{DEFAULT_LINE_WIDTH, DEFAULT_LINE_WIDTH};
        // Must run after the fields above are set, because resetPaint reads lineWidth, dashList,
        // dot and fill and finishes with measure.
        resetPaint();
    }

    /**
     * Sets no shape or width here, so shape and lineWidth keep Java's default of 0 and dashList
     * starts as {0, 0}.
     */
    public GraphicalShape(Context context, PointF pointLeftTop, PointF pointLeftBottom, PointF pointRightTop, PointF pointRightBottom) {
        super(context, pointLeftTop, pointLeftBottom, pointRightTop, pointRightBottom);
        dashList = new float[]{lineWidth, lineWidth};
    }

    /**
     * Replaces paint and path with new objects rather than editing them, so any reference taken
     * before a rebuild still points to the old ones.
     */
    private void resetPaint() {
        paint = new Paint();
        path = new Path();
        paint.setAntiAlias(true);
        // 绘制线宽
        paint.setStrokeWidth(lineWidth);
        // 虚线起始偏移量
        float step = 1;
        // 虚线路径设置 实线段画多长的值 和 空白段画多长的值
        DOT = new DashPathEffect(dashList, step);
        // The dash or solid effect is picked here, so toggling dot shows only after the next
        // rebuild.
        if (dot) {
            paint.setPathEffect(DOT);
        } else {
            paint.setPathEffect(SOLID);
        }
        //是否实心
        if (fill) {
            paint.setStyle(Paint.Style.FILL);
            status.setGuideLineSpace(4);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            status.setGuideLineSpace(4);
        }
        // doubleColor comes from the base class; Color.parseColor throws IllegalArgumentException
        // on a string it cannot parse, which ends the rebuild before measure runs.
        if (doubleColor == null) {
            paint.setColor(Color.BLACK);
        } else {
            paint.setColor(Color.parseColor(doubleColor));
        }
        // Recomputes bound last so it reflects the shape and lineWidth just applied.
        measure();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public float[] getDashList() {
        return dashList;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public BaseMemento getMemento() {
        return new MementoShape(this);
    }

    @Override
    public BaseMemento getRatioMemento(float ratio) {
        return new MementoShape(this, ratio);
    }

    public int getShape() {
        return shape;
    }

    @Override
    public int getGraphicalType() {
        // Type 2 matches MementoShape.getMementoType, which resetByMemento checks before casting.
        return 2;
    }

    public boolean isDot() {
        return dot;
    }

    public boolean isFill() {
        return fill;
    }

    @Override
    public void measure() {
        super.measure();

        // Widens the bound for the diamond's sharp side corners by width times lineWidth/2 divided
        // by width*height/diagonal. For 300 by 200 with lineWidth 5: diagonal is about 360.6, sin
        // about 166.4, cos about 0.015, so each side grows about 4.5 horizontally and 3.0
        // vertically.
        if (shape == DIAMOND) {
            float diagonal = (float) Math.sqrt(measure.width * measure.width + measure.height * measure.height);
            float sin = measure.width * measure.height / (diagonal / 2) / 2;
            float cos = lineWidth / 2 / sin;
            float inWidth = measure.width * cos;
            float inHeight = measure.height * cos;
            Log.d(TAG, "measure: " + measure + " inWidth: " + inWidth + " inHeight: " + inHeight + " lineWidth: " + lineWidth);
            bound.set(measure.startX - inWidth, measure.startY - inHeight, measure.endX + inWidth, measure.endY + inHeight);

        } else if (shape == TRIANGLE) {
            // Margins for an apex-up triangle: the sides get outWidth and the apex gets outHeight,
            // the base only half a line width. For 300 by 200 with lineWidth 5: cos = 1.875,
            // outWidth = 1.875 + sqrt(6.25 + 3.52) = 5.0, outHeight = 200*2*5/300 - 2.5 ≈ 4.17.
            float inWidth = lineWidth / 2;
            float cos = (measure.width * inWidth / 2) / measure.height;
            float outWidth = cos + (float) Math.sqrt(inWidth * lineWidth / 2 + cos * cos);
            float outHeight = (measure.height * 2 * outWidth / measure.width) - lineWidth / 2;
            Log.d(TAG, "measure: " + measure + " w: " + outWidth + " h: " + outHeight + " lineWidth: " + lineWidth);
            // Mirror type 1 draws the triangle apex-down, so the larger apex margin moves from the
            // top edge to the bottom.
            if (mirrorType == 1) {
                bound.set(measure.startX - outWidth, measure.startY - lineWidth / 2, measure.endX + outWidth, measure.endY + outHeight);
            } else {
                bound.set(measure.startX - outWidth, measure.startY - outHeight, measure.endX + outWidth, measure.endY + lineWidth / 2);
            }

        } else {
            // Rectangles, rounded rectangles and ellipses only need half the stroke on each side,
            // because the stroke is centred on the outline.
            bound.set(measure.startX - lineWidth / 2, measure.startY - lineWidth / 2, measure.endX + lineWidth / 2, measure.endY + lineWidth / 2);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        switch (shape) {
            case RECTANGLE:
                canvas.drawRect(measure.startX, measure.startY, measure.endX, measure.endY, paint);
                break;
            case ROUND_RECT:
                canvas.drawRoundRect(new RectF(measure.startX, measure.startY, measure.endX, measure.endY), cornerRadius, cornerRadius, paint);
                break;
            case ELLIPSE:
                canvas.drawOval(new RectF(measure.startX, measure.startY, measure.endX, measure.endY), paint);
                break;
            case DIAMOND:
                // The path is rebuilt from measure on every draw, going left, top, right, bottom,
                // so moving or resizing needs no separate path update.
                path.reset();
                path.moveTo(measure.startX, measure.centerY());
                path.lineTo(measure.centerX(), measure.startY);
                path.lineTo(measure.endX, measure.centerY());
                path.lineTo(measure.centerX(), measure.endY);
                // 绘制结束点到起始点之间的连线
                path.close();
                // A high miter limit keeps the pointed corners as sharp miters instead of bevels.
                paint.setStrokeMiter(100);
                canvas.drawPath(path, paint);
                break;
            case TRIANGLE:
                // Mirror type 1 draws the same apex-up path rotated 180 degrees about the frame
                // centre; save and restore keep that rotation from reaching anything drawn later.
                if (mirrorType == 1) {
                    path.reset();
                    path.moveTo(measure.centerX(), measure.startY);
                    path.lineTo(measure.endX, measure.endY);
                    path.lineTo(measure.startX, measure.endY);
                    // 绘制结束点到起始点之间的连线
                    path.close();
                    paint.setStrokeMiter(100);
                    canvas.save();
                    canvas.rotate(180, measure.centerX(), measure.centerY());
                    canvas.drawPath(path, paint);
                    canvas.restore();
                } else {
                    path.reset();
                    path.moveTo(measure.centerX(), measure.startY);
                    path.lineTo(measure.endX, measure.endY);
                    path.lineTo(measure.startX, measure.endY);
                    // 绘制结束点到起始点之间的连线
                    path.close();
                    paint.setStrokeMiter(100);
                    canvas.drawPath(path, paint);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void resetByMemento(BaseMemento memento) {
        // Frame state from the base memento is restored for any memento type; the style fields
        // below are applied only for type 2.
        resetByBaseMemento(memento);

        if (memento.getMementoType() != 2) {
            return;
        }
        MementoShape mementoShape = (MementoShape) memento;

        this.shape = mementoShape.shape;
        this.lineWidth = mementoShape.lineWidth;
        this.cornerRadius = mementoShape.cornerRadius;
        this.dot = mementoShape.dot;
        this.fill = mementoShape.fill;
        // Copied so that after a restore the shape and the memento never share one array.
        this.dashList = Arrays.copyOf(mementoShape.dashList, mementoShape.dashList.length);
        // Rebuilds paint and bound whatever sendEvent is, and sends no event.
        resetGraphical();
    }

    @Override
    protected void resetGraphical() {
        resetPaint();
    }

    /**
     * 调节圆角弯曲的角度
     */
    public void setCornerRadius(float cornerRadius) {
        // The setters share one pattern: an unchanged value is ignored, otherwise it is stored,
        // and only with sendEvent set is the paint rebuilt and a change broadcast; with sendEvent
        // off the value waits for a later resetGraphical.
        if (this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius;
            if (sendEvent) {
                // 重新设置画笔设置
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    public void setDashList(float[] dashList) {
        // Stores the caller's array itself, without a copy, even if the contents are equal;
        // resetPaint passes it to DashPathEffect, which needs an even number of at least two
        // intervals.
        this.dashList = dashList;
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    public void setDot(boolean dot) {
        if (this.dot != dot) {
            this.dot = dot;
            if (sendEvent) {
                // 重新设置画笔设置
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    public void setFill(boolean fill) {
        if (this.fill != fill) {
            this.fill = fill;
            // Filling scales the corner points about the centre by one line width, so the filled
            // shape covers the stroke's outer edge: width 300 with lineWidth 5 gives a factor of
            // 305/300 and a width of 305. The corners move whether or not sendEvent is set.
            if (fill) {
                //变大
                matrix.setScale((getWidth() + lineWidth) / getWidth(), (getHeight() + lineWidth) / getHeight(), measure.centerX(), measure.centerY());
                pointLT = GraphicalUtils.getPointF(pointLT, matrix);
                pointLB = GraphicalUtils.getPointF(pointLB, matrix);
                pointRT = GraphicalUtils.getPointF(pointRT, matrix);
                pointRB = GraphicalUtils.getPointF(pointRB, matrix);

            } else {
                //变小
                matrix.setScale((getWidth() - lineWidth) / getWidth(), (getHeight() - lineWidth) / getHeight(), measure.centerX(), measure.centerY());
                // Reverses the growth: with lineWidth 5, a 305-wide frame shrinks by 300/305 back
                // to 300.
                pointLT = GraphicalUtils.getPointF(pointLT, matrix);
                pointLB = GraphicalUtils.getPointF(pointLB, matrix);
                pointRT = GraphicalUtils.getPointF(pointRT, matrix);
                pointRB = GraphicalUtils.getPointF(pointRB, matrix);
            }
            if (sendEvent) {
                // 重新设置画笔设置
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    /**
     * 以边框的中心为基准，因此有一半宽度绘制到path之外
     */
    public void setLineWidth(float lineWidth) {
        if (this.lineWidth != lineWidth) {
            float[] tmp = new float[dashList.length];
            for (int i = 0; i < dashList.length; i++) {
                // Dash lengths are stored as multiples of the old line width so the pattern
                // scales with the new width; for example 10 at width 5 gives 2, which becomes 16
                // at width 8.
                tmp[i] = dashList[i] / this.lineWidth;
            }
            this.lineWidth = lineWidth;
            // Diamonds and triangles get a minimum size of one and a half line widths, for example
            // 15 for width 10; other shapes leave minWidth and minHeight alone.
            if (shape == DIAMOND || shape == TRIANGLE) {
                minWidth = lineWidth * 3 / 2;
                minHeight = lineWidth * 3 / 2;
            }
            float[] newDashList = new float[dashList.length];
            for (int i = 0; i < dashList.length; i++) {
                newDashList[i] = tmp[i] * lineWidth;
            }
            this.dashList = newDashList;
            //重新输出边界
            measure();
            // measure has already run above, so bound follows the new width even with sendEvent
            // off.
            if (sendEvent) {
                // 重新设置画笔设置
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    /**
     * 设置图形形状
     */
    public void setShape(int shape) {
        if (this.shape != shape) {
            this.shape = shape;
            // Switching to another shape later leaves these minimums in place.
            if (shape == DIAMOND || shape == TRIANGLE) {
                minWidth = lineWidth * 3 / 2;
                minHeight = lineWidth * 3 / 2;
            }
            if (sendEvent) {
                // 重新设置画笔设置
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    @Override
    public void zoomX(float value) {
        // A locked frame, or one with zoom off, ignores the request.
        if (status.isLock() || !status.isZoom()) {
            return;
        }

        // value is a change in pixels, turned into a scale factor by dividing it by the current
        // width and adding one: width 200 and value 50 give 1.25.
        float scaleValue = CalculationUtils.calcFloatValue(value, measure.width, "divide") + 1;
        matrix.reset();
        // Only an axis-aligned frame can stretch in x alone; a rotated one is scaled evenly,
        // because stretching its corner points along the screen axis would skew it. The start
        // corner stays fixed in both cases.
        if (degree % 90 == 0) {
            matrix.setScale(scaleValue, 1, measure.startX, measure.startY);
        } else {
            matrix.setScale(scaleValue, scaleValue, measure.startX, measure.startY);
        }

        // The points move only if sizeEnable accepts the matrix; otherwise nothing changes and no
        // event is sent.
        if (sizeEnable(matrix)) {
            resetPointsByMatrix(matrix);
            if (sendEvent) {
                //重置画笔
                resetGraphical();
                // Sends the size-change event, not the general change event the style setters use.
                LiveEventSendUtils.sendGraphicalSizeChange(mContext);
            }
        }
    }

    @Override
    public void zoomY(float value) {
        if (status.isLock() || !status.isZoom()) {
            return;
        }

        // Same as zoomX but measured against the height: height 200 and value -50 give 0.75.
        float scaleValue = CalculationUtils.calcFloatValue(value, measure.height, "divide") + 1;
        matrix.reset();
        if (degree % 90 == 0) {
            matrix.setScale(1, scaleValue, measure.startX, measure.startY);
        } else {
            matrix.setScale(scaleValue, scaleValue, measure.startX, measure.startY);
        }

        if (sizeEnable(matrix)) {
            resetPointsByMatrix(matrix);
            if (sendEvent) {
                //重置画笔
                resetGraphical();
                LiveEventSendUtils.sendGraphicalSizeChange(mContext);
            }
        }
    }

    /**
     * Undo snapshot of the style fields on top of BaseMemento's frame state; as a non-static inner
     * class, each instance also holds a reference to an enclosing GraphicalShape.
     */
    public class MementoShape extends BaseMemento {
        private int shape;
        private float lineWidth;
        private float cornerRadius;
        private boolean dot;
        private float[] dashList;
        private boolean fill;

        public MementoShape(GraphicalShape graphicalShape) {
            super(graphicalShape);
            this.shape = graphicalShape.shape;
            this.lineWidth = graphicalShape.lineWidth;
            this.cornerRadius = graphicalShape.cornerRadius;
            this.dot = graphicalShape.dot;
            // Keeps a reference to the shape's array, not a copy; setLineWidth swaps in a new
            // array instead of writing into this one, so a later width change leaves this
            // snapshot's dashes as they were.
            this.dashList = graphicalShape.dashList;
            this.fill = graphicalShape.fill;
        }

        public MementoShape(GraphicalShape graphicalShape, float ratio) {
            super(graphicalShape, ratio);
            this.shape = graphicalShape.shape;
            // Width and radius are scaled and then cut to whole pixels, so 5 at ratio 1.5 becomes
            // 7; the dash lengths below keep their fractions.
            this.lineWidth = (int) (graphicalShape.lineWidth * ratio);
            this.cornerRadius = (int) (graphicalShape.cornerRadius * ratio);
            this.dot = graphicalShape.dot;
            float[] dashList = new float[graphicalShape.dashList.length];
            for (int i = 0; i < dashList.length; i++) {
                dashList[i] = graphicalShape.dashList[i] * ratio;
            }
            this.dashList = dashList;
            this.fill = graphicalShape.fill;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MementoShape)) return false;
            if (!super.equals(o)) return false;
            MementoShape that = (MementoShape) o;
            // dashList is not compared, so snapshots that differ only in dash lengths are equal;
            // hashCode hashes the same fields and none from the base class, so equal objects still
            // get equal hashes.
            return shape == that.shape && Float.compare(that.lineWidth, lineWidth) == 0 && cornerRadius == that.cornerRadius && dot == that.dot && fill == that.fill;
        }

        public float getCornerRadius() {
            return cornerRadius;
        }

        public float getLineWidth() {
            return lineWidth;
        }

        public int getShape() {
            return shape;
        }

        @Override
        public int getMementoType() {
            return 2;
        }

        @Override
        public int hashCode() {
            return Objects.hash(shape, lineWidth, cornerRadius, dot, fill);
        }

        public boolean isDot() {
            return dot;
        }

        public boolean isFill() {
            return fill;
        }
    }

}
